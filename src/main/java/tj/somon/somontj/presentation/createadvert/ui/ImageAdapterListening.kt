/*
 * Callbacks from the ad image list for removing, opening, dragging and reordering images.
 */
package tj.somon.somontj.presentation.createadvert.ui

import androidx.recyclerview.widget.RecyclerView
import tj.somon.somontj.model.AdImage

interface ImageAdapterListening {
    fun onItemRemove(image: AdImage)
    fun onItemClick(image: AdImage)
    fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
    fun onItemMoved(items: List<AdImage>)
}
