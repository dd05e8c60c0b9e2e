/*
 * Shows one advert photo as a FastAdapter list item. bindView hands the item's AdImage to its
 * ViewHolder, which loads the image URL into the view with Glide and rounds the corners.
 * unbindView clears that Glide request, so a recycled holder neither shows nor receives an old
 * image.
 */
package tj.somon.somontj.model.advert

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.mikepenz.fastadapter.items.AbstractItem

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.ad_edit_photo_item.*

import tj.somon.somontj.R
import tj.somon.somontj.model.AdImage

class AdEditPhotoItem(var adImage: AdImage) : AbstractItem<AdEditPhotoItem, AdEditPhotoItem.ViewHolder>() {

    /**
     * FastAdapter compares this id to tell item types apart when it picks a view holder.
     */
    override fun getType(): Int = R.id.ad_image_item_id

    override fun getLayoutRes(): Int = R.layout.ad_edit_photo_item

    override fun getViewHolder(v: View): ViewHolder = ViewHolder(v)

    override fun bindView(holder: ViewHolder, aPayloads: List<Any>) {
        super.bindView(holder, aPayloads)
        holder.bind(adImage)
    }

    override fun unbindView(holder: ViewHolder) {
        super.unbindView(holder)
        holder.unbind()
    }

    class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(adImage: AdImage) {
            val cornerRadius = itemView.context.resources.getDimensionPixelOffset(R.dimen.corner_radius)
            val requestOptions = RequestOptions().transform(RoundedCorners(cornerRadius))

            with(Glide.with(itemView.context)) {
                // Cancels any earlier load into this reused view before starting a new one. Memory
                // and disk caching are both turned off, so every bind fetches the URL again.
                clear(image)
                load(adImage.url)
                    .apply(requestOptions)
                    .apply(RequestOptions.skipMemoryCacheOf(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                    .into(image)
            }
        }

        fun unbind() {
            Glide.with(itemView.context).clear(image)
        }
    }
}
