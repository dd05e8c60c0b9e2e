/*
 * Declares what a presenter can ask the publish-advert screen to do. It can bind an advert with
 * its city and districts into a premium, top, regular or free layout, put amounts on the publish
 * buttons, and report whether the balance covers each tier. It can also set default tariffs, open
 * tariff pickers and hide blocks. The view-state class beside it delivers these calls.
 */
package tj.somon.somontj.presentation.pay

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import tj.somon.somontj.domain.entity.MyAdvert
import tj.somon.somontj.domain.entity.TariffEntity
import tj.somon.somontj.model.City
import tj.somon.somontj.model.District
import tj.somon.somontj.model.advert.PublishBlock
import tj.somon.somontj.ui.payment.BasePaymentView

/**
 * Every method declared in this interface runs on an attached view once and is then forgotten. A
 * call made while no view is attached waits until a view attaches.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface PublishAdvertView : BasePaymentView {

    fun bindPremiumAdvert(advert: MyAdvert, city: City, districts: List<District>, isJobRubric: Boolean, block: PublishBlock?)
    fun bindTopAdvert(advert: MyAdvert, city: City, districts: List<District>, isJobRubric: Boolean, block: PublishBlock?)
    fun bindRegularAdvert(advert: MyAdvert, city: City, districts: List<District>, isJobRubric: Boolean, block: PublishBlock?)
    fun bindFreeAdvert(advert: MyAdvert, city: City, districts: List<District>, isJobRubric: Boolean)

    fun bindContinueBlock(advert: MyAdvert)
    fun bindPremiumPublishBtn(toPay: String)
    fun bindTopPublishBtn(toPay: String)
    fun bindRegularPublishBtn(toPay: String)
    fun bindBreadcrumbs(breadCrumbs: String)

    fun moneyEnoughToPremium(enough: Boolean)
    fun moneyEnoughToTop(enough: Boolean)
    fun moneyEnoughToPayment(enough: Boolean)

    fun setPremiumDefaultTariff(tariff: TariffEntity)
    fun setTopDefaultTariff(tariff: TariffEntity)
    fun setPaymentDefaultTariff(tariff: TariffEntity)
    fun bindDiscounts(show: Boolean, discounts: List<String>)

    fun showPremiumPriceDialog(premiums: List<TariffEntity>, selected: TariffEntity?)
    fun showTopPriceDialog(tops: List<TariffEntity>, topPrice: TariffEntity?)
    fun showPaymentPriceDialog(payments: List<TariffEntity>, regularPrice: TariffEntity?)

    fun hidePremiumBlock()
    fun hideTopBlock()
    fun hideRegularPrice()
}
