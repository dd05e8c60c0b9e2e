/*
 * Wraps a LiteAd as a FastAdapter list item drawn by a PremiumAdView. The ad is given through the
 * constructor or withLiteAd, and withTimeZone and withListingUICallBack may be chained after it.
 * bindView hands the ad and time zone to the holder, which passes them, along with the callback,
 * on to the view. The holder takes the callback when getViewHolder builds it, so a later change to
 * it does not reach holders already made.
 */
package tj.somon.somontj.ui.listing.viewmodel

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.items.AbstractItem
import kotlinx.android.extensions.LayoutContainer
import tj.somon.somontj.R
import tj.somon.somontj.model.LiteAd
import tj.somon.somontj.ui.listing.AdViewModel
import tj.somon.somontj.ui.listing.ListingUICallback
import tj.somon.somontj.view.PremiumAdView

class PremiumLineLiteAdViewModel : AbstractItem<PremiumLineLiteAdViewModel, PremiumLineLiteAdViewModel.ViewHolder>, AdViewModel {

    /**
     * The no-arg constructor leaves this unset, so withLiteAd must run before getLiteAd,
     * getIdentifier or bindView, or an UninitializedPropertyAccessException is thrown.
     */
    private lateinit var liteAd: LiteAd
    override fun getLiteAd(): LiteAd = liteAd
    private var timeZone: String? = null
    private var listingUICallback: ListingUICallback? = null

    constructor()

    constructor(liteAd: LiteAd) {
        this.liteAd = liteAd
    }

    override fun getLayoutRes(): Int = R.layout.layout_premium_ad_item

    override fun getType(): Int = R.id.list_premium_ad_item_id


    /**
     * Derived from internalKey's hash widened to Long, so two items with equal keys get the same
     * id.
     */
    override fun getIdentifier(): Long {
        return liteAd.internalKey.hashCode().toLong()
    }


    override fun bindView(holder: ViewHolder, payloads: List<Any?>) {
        super.bindView(holder, payloads)
        holder.bind(liteAd, timeZone)
    }

    /**
     * itemView is cast to PremiumAdView here and in the holder, so the layout's root must be that
     * view or the cast throws ClassCastException.
     */
    override fun unbindView(holder: ViewHolder) {
        super.unbindView(holder)
        (holder.itemView as PremiumAdView).unBindView()
    }

    override fun getViewHolder(v: View): ViewHolder {
        // Passes the callback held at this moment; one set later reaches only holders built
        // afterwards.
        return ViewHolder(v, listingUICallback)
    }

    override fun withTimeZone(timeZone: String?): PremiumLineLiteAdViewModel {
        this.timeZone = timeZone
        return this
    }

    override fun withLiteAd(aLiteAd: LiteAd): PremiumLineLiteAdViewModel {
        this.liteAd = aLiteAd
        return this
    }


    //HOLDER CLASS

    open class ViewHolder(override val containerView: View, private val listingUICallback: ListingUICallback?) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun getFavoriteCheckBox(): CheckBox {
            return (itemView as PremiumAdView).favoriteCheckBox
        }


        /**
         * Each bind sets the holder's callback on the view again, so a recycled view does not keep
         * a callback from an earlier bind.
         */
        fun bind(liteAd: LiteAd, timeZone: String?) {
            (itemView as PremiumAdView).bind(liteAd, timeZone)
            (itemView as PremiumAdView).listingUICallback = listingUICallback
        }

    }

    /**
     * Returns AdViewModel rather than this class, so calls chained after it see only AdViewModel's
     * members.
     */
    fun withListingUICallBack(aListingUICallback: ListingUICallback): AdViewModel {
        listingUICallback = aListingUICallback
        return this
    }

}
