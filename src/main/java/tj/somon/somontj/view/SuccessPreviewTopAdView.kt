/*
 * Renders a top-listing advert preview with a single picture instead of an image pager. Each
 * constructor runs init to inflate the layout once. bind then fills the title, description, price,
 * preview image, photo count, label, verification mark and place text.
 */
package tj.somon.somontj.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import kotlinx.android.synthetic.main.layout_success_preview_top_ad.view.*
import tj.somon.somontj.R
import tj.somon.somontj.domain.entity.MyAdvert
import tj.somon.somontj.extension.convertToListingPrice
import tj.somon.somontj.model.City
import tj.somon.somontj.model.District
import tj.somon.somontj.model.interactor.visible
import tj.somon.somontj.ui.listing.Formats

class SuccessPreviewTopAdView : FrameLayout {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs,
        defStyleAttr) {

        init()
    }

    fun init() {
        inflate(context, R.layout.layout_success_preview_top_ad, this)
    }

    /**
     * isTop defaults to true, so callers that omit it get the top label shown.
     */
    fun bind(advert: MyAdvert, city: City, districts: List<District>, isTop: Boolean = true) {
        tvTitle.text = advert.title
        tvDesc.text = advert.description
        tvDesc.visible(advert.description?.isNotEmpty() == true)

        cb_favorite.isEnabled = false

        tvPrice.text = advert.price?.convertToListingPrice(context, advert.priceDescription)
        val imagesCount = advert.images.size

        // Uses adImage when it is non-empty; a null or empty value falls back to mainImageUrl().
        val listingImage = advert.adImage?.takeIf { it.isNotEmpty() } ?: advert.mainImageUrl()
        // The camera icon shows while the image loads and again if the load fails.
        Glide.with(context)
            .load(listingImage)
            .apply(
                RequestOptions.centerCropTransform()
                    .error(R.drawable.ic_camera)
                    .placeholder(R.drawable.ic_camera)
            )
            .into(ScaleErrorImageViewTarget.errorCenter(iv_preview))

        // Shows the raw image count, and only when there is more than one image.
        tv_photo_count.text = imagesCount.toString()
        photoCountGroup.visible(imagesCount > 1)
        top_label.visible(isTop)
        iv_verify.visible(advert.user?.isVerified == true)

        // Safe call, so nothing happens when tvViewed is null.
        tvViewed?.visible(false)
        textPlace.text = Formats.formatCityTime(context, advert.publicationDate, city, districts, null)
    }
}
