/*
 * Commands the payment presenter sends to its screen. OneExecutionStateStrategy delivers each
 * command once and does not replay it when a view reattaches.
 */
package tj.somon.somontj.ui.payment

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import tj.somon.somontj.domain.entity.TariffEntity
import tj.somon.somontj.presentation.global.BaseMvpView

@StateStrategyType(OneExecutionStateStrategy::class)
interface BasePaymentView : BaseMvpView {
    fun showProgress(show: Boolean)
    fun closeScreen()
    fun openPaymentScreen(advertId: Int, tariff: TariffEntity? = null, slug: String? = null)
    fun sendStatistic(tariff: TariffEntity)
}
