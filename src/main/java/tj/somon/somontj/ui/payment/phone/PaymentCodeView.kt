/*
 * Lists the calls PaymentCodePresenter makes on its screen beyond those inherited from
 * BasePaymentView.
 */
package tj.somon.somontj.ui.payment.phone

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import tj.somon.somontj.ui.payment.BasePaymentView

/**
 * Methods declared here use AddToEndSingleStrategy, so only the latest call of each kind is
 * replayed to a reattached view.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface PaymentCodeView: BasePaymentView {

    fun bindDescription(phone: String)

    fun showFieldError(error: String)

    fun handleSuccessResult()

    fun enableSendBtn(isClickable: Boolean)

    fun updateCountDownTime(time: Long)

    fun resendTimeComplete()
}
