/*
 * Renders a premium advert preview card from a MyAdvert. Every constructor calls init, which
 * inflates the layout and sets up a horizontally paging image strip, so the views bind uses exist
 * before bind runs. bind then fills the title, description, price, image pages and counter, place
 * line, verified mark and company logo. Each bind call installs a new image adapter, so the strip
 * only ever shows the latest advert's images.
 */
package tj.somon.somontj.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import com.mikepenz.fastadapter.listeners.ClickEventHook
import com.mikepenz.fastadapter.FastAdapter
import kotlinx.android.synthetic.main.layout_success_preview_premium_ad.view.*
import tj.somon.somontj.R
import tj.somon.somontj.domain.entity.MyAdvert
import tj.somon.somontj.extension.convertToListingPrice
import tj.somon.somontj.model.City
import tj.somon.somontj.model.District
import tj.somon.somontj.model.LiteAd
import tj.somon.somontj.model.interactor.visible
import tj.somon.somontj.ui.listing.Formats
import tj.somon.somontj.ui.listing.ImageViewModel
import tj.somon.somontj.utils.SomonRecyclerViewAttacher

class SuccessPreviewPremiumAdView : FrameLayout {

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

    private fun init() {
        inflate(context, R.layout.layout_success_preview_premium_ad, this)

        rv_images.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
        }
        // Snaps scrolling so one image page settles at a time, keeping the indicator's current
        // position on a whole page.
        PagerSnapHelper().attachToRecyclerView(rv_images)
    }

    /**
     * Safe to call again for another advert: a fresh adapter replaces the old one instead of
     * appending to it.
     */
    fun bind(advert: MyAdvert, city: City, districts: List<District>) {
        tvTitle.text = advert.title
        tvDesc.text = advert.description
        // Description is hidden when it is null or empty.
        tvDesc.visible(advert.description?.isNotEmpty() == true)

        // The favourite toggle is shown but cannot be changed in this preview.
        cb_favorite.isEnabled = false

        // With no price the expression is null, which leaves tvPrice empty.
        tvPrice.text = advert.price?.convertToListingPrice(context, advert.priceDescription)
        val imagesCount = advert.images.size

        val imagesAdapter = FastItemAdapter<ImageViewModel>()
        rv_images.adapter = imagesAdapter

        // With no images one blank ImageViewModel is added so the strip still has a page; 3 images
        // give 3 pages in the same order as advert.images.
        when {
            imagesCount == 0 -> imagesAdapter.add(ImageViewModel())
            imagesCount > 0 -> {
                repeat(imagesCount) {
                    imagesAdapter.add(ImageViewModel().apply { url = advert.images[it].url })
                }
            }
        }

        imagesAdapter.notifyAdapterDataSetChanged()
        // The counter callback shows a one-based position, so the second of 4 pages reads "2/4".
        rvIndicator.attachToPager(rv_images, SomonRecyclerViewAttacher { currentPosition, itemCount ->
            tv_photo_count.text = "${currentPosition + 1}/$itemCount"
        })
        tv_photo_count.text = imagesCount.toString()
        // The counter group appears only with two or more images; a single real image or the blank
        // page hides it.
        photoCountGroup.visible(imagesCount > 1)

        premium_label.visible(true)

        textPlace.text = Formats.formatCityTime(context, advert.publicationDate, city, districts, null)

        val verifiedIcon = ContextCompat.getDrawable(context, R.drawable.ic_check)

        // The check icon goes in textName's end slot only for a verified user; otherwise the slot
        // is cleared, so a reused view does not keep an earlier icon.
        textName.setCompoundDrawablesWithIntrinsicBounds(
            null, null,
            if (advert.user?.isVerified == true) verifiedIcon else null,
            null
        )

        iconPhone.visible(!advert.isPhoneHidden)

        // The logo is shown only for a non-default user with a non-empty logo; every other case,
        // including a null user, hides it.
        advert.user?.let {
            textName.text = it.title
            if (it.isNotDefaultUser() && !TextUtils.isEmpty(it.logo)) {
                iv_company_logo.visible(true)
                iv_company_logo.let { view ->
                    val requestOptions = RequestOptions.centerInsideTransform()

                    // Loads with the application context, so the request is not tied to the
                    // hosting screen's lifecycle; centre-inside keeps the whole logo visible.
                    Glide.with(context.applicationContext)
                        .load(it.logo)
                        .apply(requestOptions)
                        .into(view)
                }
            } else {
                iv_company_logo.visible(false)
            }
        } ?: run {
            iv_company_logo.visible(false)
        }

    }


    private fun bindImages(liteAd: LiteAd) {
        val imagesAdapter = FastItemAdapter<ImageViewModel>()
        rv_images.adapter = imagesAdapter

        imagesAdapter.withEventHook(object : ClickEventHook<ImageViewModel>() {
            override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                return if (viewHolder is ImageViewModel.ViewHolder) {
                    viewHolder.itemView
                } else {
                    null
                }
            }

            override fun onClick(
                v: View,
                position: Int,
                fastAdapter: FastAdapter<ImageViewModel>,
                item: ImageViewModel
            ) {
            }
        })

        val images = getImageViewModel(liteAd.images)
        imagesAdapter.add(images)

        imagesAdapter.notifyAdapterDataSetChanged()

        rvIndicator.attachToPager(rv_images, SomonRecyclerViewAttacher { currentPosition, itemCount ->
            tv_photo_count.text = "${currentPosition + 1}/$itemCount"
        })
    }

    /**
     * A null or empty list yields one blank model so the pager always has a page; otherwise there
     * is one model per URL, in order.
     */
    private fun getImageViewModel(images: List<String>?): List<ImageViewModel> {
        val imgs = mutableListOf<ImageViewModel>()
        if (images.isNullOrEmpty()) {
            imgs += ImageViewModel()
        } else {
            images.forEach {
                imgs += ImageViewModel().apply {
                    url = it
                }
            }
        }
        return imgs
    }
}
