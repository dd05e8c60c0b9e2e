/*
 * Holds the views of a top line native ad row. Each view is looked up by id once, at construction,
 * so the adapter can bind ad assets without repeated searches.
 */
package tj.somon.somontj.ui.listing.yandex.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.yandex.mobile.ads.nativeads.MediaView

import tj.somon.somontj.R

class LineNativeAdTopViewHolder(aItemView: View) : RecyclerView.ViewHolder(aItemView) {

    /**
     * Unlike the other fields, title is non-null, so the layout must contain tvTitle. If that id
     * is missing, constructing the holder throws.
     */
    var title: TextView = aItemView.findViewById(R.id.tvTitle)
    var desc: TextView? = aItemView.findViewById(R.id.tvDesc)
    var image: ImageView? = aItemView.findViewById(R.id.image)
    var media: MediaView? = aItemView.findViewById(R.id.media)
    var price: TextView? = aItemView.findViewById(R.id.tvPrice)
    var sponsored: TextView? = aItemView.findViewById(R.id.sponsored)
    var ageView: TextView? = aItemView.findViewById(R.id.tv_photo_count)
    var feedback: TextView? = aItemView.findViewById(R.id.tv_feedback)
    var warning: TextView? = aItemView.findViewById(R.id.tvWarning)
    var callToAction: TextView? = aItemView.findViewById(R.id.callToAction)

}
