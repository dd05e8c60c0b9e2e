/*
 * Declares what a presenter can ask the payment-success screen to do: bind an advert in premium,
 * top or vacancy form, show breadcrumbs and the payment period, toggle progress and show a button.
 */
package tj.somon.somontj.ui.payment.success

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import tj.somon.somontj.domain.entity.MyAdvert
import tj.somon.somontj.model.City
import tj.somon.somontj.model.District

/**
 * Each method is delivered once and is not kept for replay to views that attach later.
 */
@StateStrategyType(value = OneExecutionStateStrategy::class)
interface PaymentSuccessView : MvpView {

    fun bindPremiumView(advert: MyAdvert, city: City, districts: List<District>)
    fun bindTopAdvert(advert: MyAdvert, city: City, districts: List<District>, isTop: Boolean)
    fun bindVacancyView(advert: MyAdvert, city: City, districts: List<District>, isPremium: Boolean, isTop: Boolean)

    fun bindBreadcrumbs(breadcrumbs: String)
    fun bindPaymentPeriod(resource: Int, period: String)

    fun showProgress(show: Boolean)

    fun showAdventBtn()

}
