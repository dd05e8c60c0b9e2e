/*
 * Fills the view fields of a CardNativeAdTopViewModel.LiteAdViewHolder from its item view, and
 * clears them again on unbind. The constructor keeps the holder as target. unbind drops that
 * reference before nulling the fields, so it can run only once.
 */
package tj.somon.somontj.ui.listing.yandex

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import com.syverix.pin.R
import com.yandex.mobile.ads.nativeads.MediaView

class `CardNativeAdTopViewModel$LiteAdViewHolder_ViewBinding`(
    target: CardNativeAdTopViewModel.LiteAdViewHolder,
    source: View
) : Unbinder {
  private var target: CardNativeAdTopViewModel.LiteAdViewHolder? = target

  /**
   * Each lookup is optional, so an id missing from the layout leaves its field null instead of
   * failing. The quoted text names the field in any error.
   */
  init {
    target.title = Utils.findOptionalViewAsType<TextView>(source, R.id.tvTitle,
        "field 'title'", TextView::class.java)
    // Only this id comes from the app's own R. The rest come from com.syverix.pin.R.
    target.image = Utils.findOptionalViewAsType<ImageView>(source, tj.somon.somontj.R.id.ivThumbnail,
        "field 'image'", ImageView::class.java)
    target.media = Utils.findOptionalViewAsType<MediaView>(source, R.id.media,
        "field 'media'", MediaView::class.java)
    target.price = Utils.findOptionalViewAsType<TextView>(source, R.id.tvPrice, "field 'price'",
        TextView::class.java)
    target.sponsored = Utils.findOptionalViewAsType<TextView>(source, R.id.sponsored,
        "field 'sponsored'", TextView::class.java)
    target.ageView = Utils.findOptionalViewAsType<TextView>(source, R.id.tv_photo_count,
        "field 'ageView'", TextView::class.java)
    target.feedback = Utils.findOptionalViewAsType<TextView>(source, R.id.tv_feedback,
        "field 'feedback'", TextView::class.java)
    target.warning = Utils.findOptionalViewAsType<TextView>(source, R.id.tvWarning,
        "field 'warning'", TextView::class.java)
    target.callToAction = Utils.findOptionalViewAsType<TextView>(source, R.id.callToAction,
        "field 'callToAction'", TextView::class.java)
  }

  override fun unbind() {
    // A second unbind finds target already null and throws.
    val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
    this.target = null

    // Nulling every field leaves the holder with no references to the views of its old item view.
    target.title = null
    target.image = null
    target.media = null
    target.price = null
    target.sponsored = null
    target.ageView = null
    target.feedback = null
    target.warning = null
    target.callToAction = null
  }
}
