/*
 * Wraps a Yandex native ad as a FastAdapter list item with its own layout and view type, using
 * LineNativeAdPremiumViewHolder for the views. bindView maps the holder's views, including desc as
 * the body view, onto a NativeAdViewBinder and lets the stored NativeAd fill them. The item is
 * shown only if this succeeds. withNativeAd swaps in an ad later, and unbindView hides the item
 * whenever its holder is recycled.
 */
package tj.somon.somontj.ui.listing.yandex

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mikepenz.fastadapter.items.AbstractItem
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdException
import com.yandex.mobile.ads.nativeads.NativeAdView
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder

import tj.somon.somontj.BuildConfig
import tj.somon.somontj.R
import tj.somon.somontj.model.LiteAd
import tj.somon.somontj.ui.listing.yandex.holder.LineNativeAdPremiumViewHolder

class LineNativeAdPremiumViewModel(
    var nativeAd: NativeAd?,
    val ad: LiteAd
) : AbstractItem<LineNativeAdPremiumViewModel, LineNativeAdPremiumViewHolder>(), NativeAdContainer {

    override fun bindView(holder: LineNativeAdPremiumViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        // When ads are switched off at build time, the method returns before binding and leaves
        // visibility unchanged.
        if (BuildConfig.ADS_ENABLED.not()) return

        // The layout's root must be a NativeAdView, or this cast throws ClassCastException.
        val binder = NativeAdViewBinder.Builder(holder.itemView as NativeAdView)
            .setAgeView(holder.ageView)
            .setBodyView(holder.desc)
            .setCallToActionView(holder.callToAction)
            .setFeedbackView(holder.feedback)
            .setIconView(holder.image)
            .setMediaView(holder.media)
            .setPriceView(holder.price)
            .setSponsoredView(holder.sponsored)
            .setTitleView(holder.title)
            .setWarningView(holder.warning)
            .build()
        try {
            // With no ad, nothing is bound and the item is hidden. A NativeAdException from a
            // failed bind also leaves it hidden.
            nativeAd?.bindNativeAd(binder)
            itemVisible(holder.itemView, nativeAd != null)
        } catch (e: NativeAdException) {
            itemVisible(holder.itemView, false)
        }
    }

    /**
     * This only stores the ad, so the new ad appears once the item is bound again.
     */
    override fun withNativeAd(aNativeAd: NativeAd) {
        nativeAd = aNativeAd
    }

    /**
     * Items that share an internalKey share an identifier.
     */
    override fun getIdentifier() = ad.internalKey.hashCode().toLong()

    override fun getType(): Int {
        return R.id.list_premium_yandex_ad_item_id
    }

    override fun getLayoutRes(): Int {
        return R.layout.layout_premium_yandex_ad
    }

    override fun getViewHolder(v: View): LineNativeAdPremiumViewHolder {
        return LineNativeAdPremiumViewHolder(v)
    }

    override fun unbindView(holder: LineNativeAdPremiumViewHolder) {
        super.unbindView(holder)
        itemVisible(holder.itemView, false)
    }

    // A hidden item also collapses to zero size so it leaves no gap in the list
    fun itemVisible(view: View, visible: Boolean) {
        if (visible) {
            view.visibility = View.VISIBLE
            // New params replace the old ones, which drops any margins the previous params
            // carried.
            view.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        } else {
            view.visibility = View.GONE
            view.layoutParams = RecyclerView.LayoutParams(0, 0)
        }
    }

}
