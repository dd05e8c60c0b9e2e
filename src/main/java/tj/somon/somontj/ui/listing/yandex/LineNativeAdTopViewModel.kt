/*
 * Presents a Yandex native ad as a FastAdapter item whose views come from
 * LineNativeAdTopViewHolder, with the list_top_yandex_ad_item_id view type and the
 * layout_top_yandex_ad layout. Binding maps the holder's views onto a NativeAdViewBinder and asks
 * the stored NativeAd to fill them. The item becomes visible only if an ad is present and binding
 * raises no NativeAdException. The ad may be set later through withNativeAd, and recycling a
 * holder hides the item.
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
import tj.somon.somontj.ui.listing.yandex.holder.LineNativeAdTopViewHolder

class LineNativeAdTopViewModel(
    var nativeAd: NativeAd?,
    val ad: LiteAd
) : AbstractItem<LineNativeAdTopViewModel, LineNativeAdTopViewHolder>(), NativeAdContainer {

    override fun bindView(holder: LineNativeAdTopViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        // When ads are switched off at build time, nothing is bound and visibility stays as it
        // was.
        if (BuildConfig.ADS_ENABLED.not()) return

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
            // A null ad means no binding, and the next line hides the item. If the bind fails, the
            // catch hides it.
            nativeAd?.bindNativeAd(binder)
            itemVisible(holder.itemView, nativeAd != null)
        } catch (e: NativeAdException) {
            itemVisible(holder.itemView, false)
        }
    }

    /**
     * This only stores the ad, so it shows once the item is bound again.
     */
    override fun withNativeAd(aNativeAd: NativeAd) {
        nativeAd = aNativeAd
    }

    override fun getIdentifier() = ad.internalKey.hashCode().toLong()

    override fun getType(): Int {
        return R.id.list_top_yandex_ad_item_id
    }

    override fun getLayoutRes(): Int {
        return R.layout.layout_top_yandex_ad
    }

    override fun getViewHolder(v: View): LineNativeAdTopViewHolder {
        return LineNativeAdTopViewHolder(v)
    }

    override fun unbindView(holder: LineNativeAdTopViewHolder) {
        super.unbindView(holder)
        // Hiding the item on recycle means a reused holder shows no stale ad before its next bind.
        itemVisible(holder.itemView, false)
    }

    // A hidden item also collapses to zero size so it leaves no gap in the list
    fun itemVisible(view: View, visible: Boolean) {
        if (visible) {
            view.visibility = View.VISIBLE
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
