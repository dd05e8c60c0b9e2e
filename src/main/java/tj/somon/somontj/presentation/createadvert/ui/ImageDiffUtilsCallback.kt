/*
 * DiffUtil rules for ad images: the timestamp identifies an item, while url, localOrder and
 * timestamp decide whether it must be rebound. For example, equal timestamps with localOrder 1
 * versus 2 count as one changed item.
 */
package tj.somon.somontj.presentation.createadvert.ui

import androidx.recyclerview.widget.DiffUtil
import tj.somon.somontj.model.AdImage

class ImageDiffUtilsCallback : DiffUtil.ItemCallback<AdImage>() {
    override fun areItemsTheSame(oldItem: AdImage, newItem: AdImage): Boolean {
        return oldItem.timestamp == newItem.timestamp
    }

    override fun areContentsTheSame(oldItem: AdImage, newItem: AdImage): Boolean {
        return oldItem.url == newItem.url
                && oldItem.localOrder == newItem.localOrder
                && oldItem.timestamp == newItem.timestamp
    }
}
