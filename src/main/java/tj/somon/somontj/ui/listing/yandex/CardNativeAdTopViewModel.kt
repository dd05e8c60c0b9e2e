/*
 * Turns one Yandex native ad into a FastAdapter list item, using ButterKnife to find the views in
 * LiteAdViewHolder. The adapter inflates the layout and builds the holder, then bindView maps the
 * holder's views onto a NativeAdViewBinder and passes it to the stored NativeAd. The item is shown
 * only when that binding succeeds. withNativeAd can replace the ad after the item is created, and
 * unbindView hides the item again when its holder is recycled.
 */
package tj.somon.somontj.ui.listing.yandex

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.mikepenz.fastadapter.items.AbstractItem
import com.yandex.mobile.ads.nativeads.MediaView
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdException
import com.yandex.mobile.ads.nativeads.NativeAdView
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder

import tj.somon.somontj.BuildConfig
import tj.somon.somontj.R
import tj.somon.somontj.model.LiteAd

class CardNativeAdTopViewModel(
    var nativeAd: NativeAd?,
    val ad: LiteAd
) : AbstractItem<CardNativeAdTopViewModel, CardNativeAdTopViewModel.LiteAdViewHolder>(), NativeAdContainer {

    override fun bindView(holder: LiteAdViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        // When ads are switched off at build time, nothing is bound and the item's visibility is
        // left as it was.
        if (BuildConfig.ADS_ENABLED.not()) return
        // The cast needs the inflated layout's root to be a NativeAdView, or it throws
        // ClassCastException here.
        val binder = NativeAdViewBinder.Builder(holder.itemView as NativeAdView)
            .setAgeView(holder.ageView)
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
            // A null ad skips binding, and the next line hides the item. A failed bind throws
            // NativeAdException, and the catch hides the item instead.
            nativeAd?.bindNativeAd(binder)
            itemVisible(holder.itemView, nativeAd != null)
        } catch (e: NativeAdException) {
            itemVisible(holder.itemView, false)
        }
    }

    /**
     * This only stores the ad, so the new ad appears at the next bindView.
     */
    override fun withNativeAd(aNativeAd: NativeAd) {
        nativeAd = aNativeAd
    }

    /**
     * Two items with the same internalKey get the same identifier.
     */
    override fun getIdentifier() = ad.internalKey.hashCode().toLong()

    override fun getType(): Int {
        return R.id.card_top_yandex_ad_item_id
    }

    override fun getLayoutRes(): Int {
        return R.layout.layout_card_premium_yandex_ad
    }

    override fun getViewHolder(v: View): LiteAdViewHolder {
        return LiteAdViewHolder(v)
    }

    /**
     * Hiding the item on recycle keeps a reused holder from showing the previous ad before it is
     * bound again.
     */
    override fun unbindView(holder: LiteAdViewHolder) {
        super.unbindView(holder)
        itemVisible(holder.itemView, false)
    }

    // A hidden item also collapses to zero size so it leaves no gap in the list
    fun itemVisible(view: View, visible: Boolean) {
        if (visible) {
            view.visibility = View.VISIBLE
            // New params replace the old ones, so any margins set on the previous params are not
            // kept.
            view.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        } else {
            view.visibility = View.GONE
            view.layoutParams = RecyclerView.LayoutParams(0, 0)
        }
    }

    class LiteAdViewHolder(aItemView: View) : RecyclerView.ViewHolder(aItemView) {
        @BindView(com.syverix.pin.R.id.tvTitle)
        @JvmField
        var title: TextView? = null

        @BindView(R.id.ivThumbnail)
        @JvmField
        var image: ImageView? = null

        @BindView(com.syverix.pin.R.id.media)
        @JvmField
        var media: MediaView? = null

        @BindView(com.syverix.pin.R.id.tvPrice)
        @JvmField
        var price: TextView? = null

        @BindView(com.syverix.pin.R.id.sponsored)
        @JvmField
        var sponsored: TextView? = null

        @BindView(com.syverix.pin.R.id.tv_photo_count)
        @JvmField
        var ageView: TextView? = null

        @BindView(com.syverix.pin.R.id.tv_feedback)
        @JvmField
        var feedback: TextView? = null

        @BindView(com.syverix.pin.R.id.tvWarning)
        @JvmField
        var warning: TextView? = null

        @BindView(com.syverix.pin.R.id.callToAction)
        @JvmField
        var callToAction: TextView? = null

        init {
            ButterKnife.bind(this, aItemView)
        }
    }
}
