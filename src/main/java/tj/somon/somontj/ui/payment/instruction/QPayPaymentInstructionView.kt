/*
 * Adds the QPay screen calls to BasePaymentView. The interface-level AddToEndSingleStrategy and
 * the matching per-method annotations make these four calls replay their latest value to a
 * reattached view, which the generated state class mirrors.
 */
package tj.somon.somontj.ui.payment.instruction

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import tj.somon.somontj.ui.payment.BasePaymentView

@StateStrategyType(AddToEndSingleStrategy::class)
interface QPayPaymentInstructionView : BasePaymentView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showQPayBanksToPay(viewData: QPayModel)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showRetryButton(show: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPaymentSuccess(text: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPaymentFailure()
}
