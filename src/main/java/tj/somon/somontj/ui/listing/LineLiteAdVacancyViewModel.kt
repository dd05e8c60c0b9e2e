/*
 * Wraps one LiteAd as a FastAdapter list item that draws it through the VacancyAdView inside the
 * ad_item_vacancy layout. The item keeps the ad, an optional time zone and an optional listing
 * callback. The time zone and callback are copied into a view holder when FastAdapter asks for a
 * new one, while the ad is passed again on every bind. The with-methods return the item itself so
 * they can be chained while the list is being built.
 */
package tj.somon.somontj.ui.listing

import android.view.View
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import com.mikepenz.fastadapter.items.AbstractItem

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.ad_item_vacancy.view.*

import tj.somon.somontj.R
import tj.somon.somontj.model.LiteAd
import tj.somon.somontj.view.VacancyAdView

class LineLiteAdVacancyViewModel() : AbstractItem<LineLiteAdVacancyViewModel, LineLiteAdVacancyViewModel.LiteAdViewHolder>(), AdViewModel {

    private var timeZone: String? = null

    private var listingUICallback: ListingUICallback? = null

    /**
     * Only the secondary constructor or withLiteAd sets this, so an item made with the no-argument
     * constructor throws on getLiteAd, getIdentifier or bindView until withLiteAd has been called.
     */
    private lateinit var liteAd: LiteAd
    override fun getLiteAd(): LiteAd = liteAd

    constructor(liteAd: LiteAd) : this() {
        this.liteAd = liteAd
    }

    override fun getLayoutRes(): Int = R.layout.ad_item_vacancy

    override fun getType(): Int = R.id.list_ad_item_vacancy_id

    /**
     * Items whose internalKey strings are equal get the same identifier, which FastAdapter uses to
     * match items across list updates.
     */
    override fun getIdentifier(): Long {
        return liteAd.internalKey.hashCode().toLong()
    }

    /**
     * The payloads are ignored, so every bind redraws the whole ad.
     */
    override fun bindView(holder: LiteAdViewHolder, payloads: List<Any>) {
        holder.bind(liteAd)
    }

    override fun unbindView(holder: LiteAdViewHolder) {
        holder.unbindView()
    }

    /**
     * The holder keeps the time zone and callback it receives here, so later calls to withTimeZone
     * or withListingUICallBack do not reach holders that already exist.
     */
    override fun getViewHolder(v: View): LiteAdViewHolder {
        return LiteAdViewHolder(v, timeZone, listingUICallback)
    }

    fun withListingUICallBack(aListingUICallback: ListingUICallback): AdViewModel {
        listingUICallback = aListingUICallback
        return this
    }

    override fun withTimeZone(aTimeZone: String?): LineLiteAdVacancyViewModel {
        timeZone = aTimeZone
        return this
    }

    override fun withLiteAd(aLiteAd: LiteAd): LineLiteAdVacancyViewModel {
        liteAd = aLiteAd
        return this
    }

    class LiteAdViewHolder(
        override val containerView: View,
        private val timeZone: String?,
        private val listingUICallback: ListingUICallback?
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * The callback is assigned again on every bind because the same VacancyAdView is reused
         * for different items as the list scrolls.
         */
        fun bind(liteAd: LiteAd) {
            (containerView.vacancy_view as VacancyAdView).bind(liteAd, timeZone)
            (containerView.vacancy_view as VacancyAdView).listingUICallback = listingUICallback
        }

        fun unbindView() {
            (containerView.vacancy_view as VacancyAdView).unbindView()
        }

        fun getFavoriteCheckBox(): CheckBox = (containerView.vacancy_view as VacancyAdView).getFavoriteCheckBox()
    }
}
