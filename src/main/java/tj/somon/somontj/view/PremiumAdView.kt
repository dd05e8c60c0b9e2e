/*
 * Inflates a premium listing card into this FrameLayout and fills it from a LiteAd: text fields,
 * visibility flags, a horizontally paged image strip with a dot indicator and an "n/total"
 * counter, and an optional company logo loaded with Glide. Every constructor runs init to set up
 * the image RecyclerView. Each bind then rewrites the views and installs a fresh image adapter.
 * unBindView resets part of the card and expects bind to have run first. Phone and image clicks go
 * to listingUICallback and are dropped while it is null.
 */
package tj.somon.somontj.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import com.mikepenz.fastadapter.listeners.ClickEventHook
import kotlinx.android.synthetic.main.layout_premium_ad.view.*
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator
import tj.somon.somontj.R
import tj.somon.somontj.extension.convertToListingPrice
import tj.somon.somontj.model.LiteAd
import tj.somon.somontj.model.User
import tj.somon.somontj.model.interactor.visible
import tj.somon.somontj.statistic.EventLogger
import tj.somon.somontj.ui.listing.Formats
import tj.somon.somontj.ui.listing.ImageViewModel
import tj.somon.somontj.ui.listing.ListingUICallback
import tj.somon.somontj.utils.SomonRecyclerViewAttacher

class PremiumAdView : FrameLayout {

    var listingUICallback: ListingUICallback? = null

    /**
     * Runs in every constructor after the FrameLayout super call, so the inflated child views
     * exist before any bind.
     */
    init {
        init()
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private fun init() {
        // Passing this as the root attaches the layout's children directly to this view.
        inflate(context, R.layout.layout_premium_ad, this)

        rv_images.layoutManager = LinearLayoutManager(rv_images.context, LinearLayoutManager.HORIZONTAL, false)
        rv_images.isNestedScrollingEnabled = false
        rv_images.setHasFixedSize(true)
        // Snapping makes each fling settle on exactly one image, so the strip behaves like a
        // pager.
        PagerSnapHelper().attachToRecyclerView(rv_images)
    }

    /**
     * Sets each view's state for this ad so a reused card does not keep the previous ad's flags;
     * timeZone is only passed on to Formats.formatCityTime.
     */
    fun bind(liteAd: LiteAd, timeZone: String? = null) {

        tvTitle.text = liteAd.title
        tvDesc.text = liteAd.description

        tvDesc.visibility = if(liteAd.description.isNullOrEmpty()) View.GONE else View.VISIBLE

        // A null price leaves the text null, which shows as empty.
        tvPrice.text = liteAd.price?.convertToListingPrice(context, liteAd.price_description)
        tvCredit.visibility = if(liteAd.isInCreditBank) View.VISIBLE else View.GONE

        bindImages(liteAd)

        val imagesCount = liteAd.imagesCount
        // The counter shows only for two or more images: 3 images gives "1/3" until the indicator
        // callback updates it, while 1 image hides it.
        photoCountGroup.visibility = if (imagesCount > 1) View.VISIBLE else View.GONE
        tv_photo_count.text = "1/$imagesCount"

        premium_label.visibility = if (liteAd.isPremium) View.VISIBLE else View.GONE

        cb_favorite.isChecked = liteAd.isFavorite

        textPlace.text = Formats.formatCityTime(context, liteAd, timeZone)

        val iconCheck : Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_check)
        textName.setCompoundDrawablesWithIntrinsicBounds(null, null, if(liteAd.isUserVerified) iconCheck else null, null)

        textPhoneVerified.visibility = if(liteAd.isImeiChecked) View.VISIBLE else View.GONE

        textFloorPlan.visibility = if (liteAd.isFloorPlanEnabled) View.VISIBLE else View.GONE

        textVirtualPlan.visibility = if(liteAd.virtualTourLink.isNullOrEmpty().not()) View.VISIBLE else View.GONE

        iconPhone.visibility = if (liteAd.isPhoneHidden) View.GONE else View.VISIBLE

        // The listener is replaced on every bind and captures this ad; it does nothing, and logs
        // nothing, if the user, the phone or the callback is null.
        iconPhone.setOnClickListener {
            liteAd.user?.phone?.let {
                listingUICallback?.run {
                    EventLogger.logEvent("ListingCallButtonPressed")
                    onPhoneClicked(liteAd.id, it)
                }
            }
        }

        liteAd.user?.let { user: User ->
            textName.text = user.title
            // A logo is shown only for a non-default user with a non-empty logo; otherwise the
            // view is hidden so a reused card shows no stale logo.
            if (user.isNotDefaultUser() && !user.logo.isNullOrEmpty()) {
                iv_company_logo.visible(true)
                Glide.with(context.applicationContext)
                    .load(user.logo)
                    .apply(RequestOptions.centerInsideTransform())
                    .into(iv_company_logo)
            } else {
                iv_company_logo.visible(false)
            }
        } ?: run {
            iv_company_logo.visible(false)
        }
    }

    private fun bindImages(liteAd: LiteAd) {
        // A new adapter per bind discards the previous ad's items and click hook, which captured
        // the old ad.
        val imageAdapter = FastItemAdapter<ImageViewModel>()

        rv_images.adapter = imageAdapter
        imageAdapter.withEventHook(object : ClickEventHook<ImageViewModel>() {
            override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                // Returning itemView makes the whole image cell the click target; other holder
                // types get no hook.
                return when (viewHolder) {
                    is ImageViewModel.ViewHolder -> {
                        viewHolder.itemView
                    }
                    else -> null
                }
            }

            override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<ImageViewModel>, item: ImageViewModel) {
                // position indexes the adapter items, which match the ad's image list in order;
                // the placeholder item reports 0.
                listingUICallback?.onItemClicked(liteAd, position)
            }
        })

        imageAdapter.add(getImageViewModel(liteAd.images))
        imageAdapter.notifyAdapterDataSetChanged()

        // Runs on page changes: landing on index 1 of 3 sets the counter to "2/3".
        rvIndicator.attachToPager(rv_images, SomonRecyclerViewAttacher { position, count ->
            tv_photo_count.text = "${position + 1}/$count"
        })
    }

    /**
     * Null or empty input yields a single ImageViewModel without a url, so the strip always has
     * one page; otherwise there is one item per url in the list's order.
     */
    private fun getImageViewModel(images: List<String>?): List<ImageViewModel> {
        return ArrayList<ImageViewModel>().also {
            if (images.isNullOrEmpty()) {
                // Placeholder item when the ad has no images
                it.add(ImageViewModel())
            } else {
                images.forEach { imageUrl ->
                    ImageViewModel().also {
                        it.url = imageUrl
                    }.run { it.add(this) }
                }
            }
        }
    }

    /**
     * Must follow bind: the cast below needs the FastItemAdapter that bindImages installed.
     */
    fun unBindView() {
        premium_label.visibility = View.GONE
        tvPrice.text = ""
        cb_favorite.isChecked = false
        textPlace.text = ""
        rvIndicator.detachFromPager()

        (rv_images?.adapter as FastItemAdapter<*>).clear()

        iv_company_logo.setImageBitmap(null)
        iv_company_logo.visible(false)
    }

    /**
     * Lets callers attach listeners; bind and unBindView set isChecked, which fires a change
     * listener when the value changes.
     */
    val favoriteCheckBox: CheckBox get() = cb_favorite

}
