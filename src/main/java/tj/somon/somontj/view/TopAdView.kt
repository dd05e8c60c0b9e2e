/*
 * A FrameLayout that inflates the top-ad card layout and fills it from a LiteAd for a listing.
 * Each constructor calls init, and the layout must be inflated before bind or unBindView touch any
 * child view. bind sets text, visibility and colors and loads a preview image with Glide.
 * unBindView resets part of that state so the view can be reused for another ad. Clicks on the
 * card go to listingUICallback, which must be assigned for a click to have any effect.
 */
package tj.somon.somontj.view

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import kotlinx.android.synthetic.main.layout_top_ad.view.*

import tj.somon.somontj.R
import tj.somon.somontj.extension.convertToListingPrice
import tj.somon.somontj.model.LiteAd
import tj.somon.somontj.model.interactor.setSingleOnClickListener
import tj.somon.somontj.ui.listing.Formats
import tj.somon.somontj.ui.listing.ListingUICallback

class TopAdView : FrameLayout {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    /**
     * Inflates with this as the parent, so the layout's children are attached to this view and the
     * synthetic view properties can find them.
     */
    fun init() {
        inflate(context, R.layout.layout_top_ad, this)
    }

    fun bind(liteAd: LiteAd, timezone: String?) {
        // The callback always receives position 0, whatever the card's place in the list, and
        // nothing happens if the callback is still null.
        root.setSingleOnClickListener { listingUICallback?.onItemClicked(liteAd, 0) }
        tvTitle.text = liteAd.title
        tvDesc.text = liteAd.description
        tvDesc.isVisible = !liteAd.description.isNullOrEmpty()
        tvCredit.isVisible = liteAd.isInCreditBank
        tvPrice.text = liteAd.price?.convertToListingPrice(context, liteAd.price_description)
        // thumbUrl is preferred, and the first gallery image is used only when thumbUrl is null or
        // empty. If both are missing, thumbUrl is passed to Glide as is, and the placeholder
        // drawable shows.
        val imageLink = if (liteAd.thumbUrl.isNullOrEmpty() && liteAd.getImages().size > 0) {
            liteAd.getImages()[0]
        } else {
            liteAd.thumbUrl
        }
        Glide.with(context)
            .load(imageLink)
            .apply(RequestOptions.centerCropTransform())
            .placeholder(R.drawable.photo_placeholder)
            .error(R.drawable.photo_placeholder)
            .fallback(R.drawable.photo_placeholder)
            .into(iv_preview)
        tv_photo_count.text = liteAd.imagesCount.toString()
        // The counter is shown only for two or more images, so an ad with imagesCount 1 shows no
        // badge.
        photoCountGroup.isVisible = liteAd.imagesCount > 1
        top_label.isVisible = liteAd.isTop
        cb_favorite.isChecked = liteAd.isFavorite
        textPlace.text = Formats.formatCityTime(
            context,
            liteAd.raised,
            liteAd.city,
            liteAd.districts,
            timezone
        )
        iv_verify.isVisible = liteAd.isUserVerified
        textPhoneVerified.isVisible = liteAd.isImeiChecked
        textFloorPlan.isVisible = liteAd.isFloorPlanEnabled
        textVirtualPlan.isVisible = !liteAd.virtualTourLink.isNullOrEmpty()

        // The viewed or new label is hidden when any feature badge is shown. For example, an ad
        // that is viewed and IMEI-checked shows the phone badge but no viewed label.
        val showViewedLabel =
            !(liteAd.isImeiChecked ||
                    liteAd.isFloorPlanEnabled ||
                    !liteAd.virtualTourLink.isNullOrEmpty())

        tvViewed.isVisible = (liteAd.isNewAd || liteAd.isViewed) && showViewedLabel
        // isNewAd wins when both flags are set.
        tvViewed.setText(if (liteAd.isNewAd) R.string.new_ad_in_search else R.string.viewed)

        // Viewed ads get the dimmer title color, and the same color is applied to both the title
        // and the price.
        val titleColor = ContextCompat.getColor(
            context, if (liteAd.isViewed) R.color.viewed_title_color else R.color.ad_list_item_title_text_color
        )
        tvTitle.setTextColor(titleColor)
        tvPrice.setTextColor(titleColor)
    }

    /**
     * Resets only the top label, price, favorite state, viewed label and place text. Title, image
     * and the other badges stay until the next bind overwrites them.
     */
    fun unBindView() {
        top_label.isVisible = false
        tvPrice.text = null
        cb_favorite.isChecked = false
        tvViewed.isVisible = false
        textPlace.text = null
    }

    var listingUICallback: ListingUICallback? = null

    fun getFavoriteCheckBox(): CheckBox = cb_favorite
}
