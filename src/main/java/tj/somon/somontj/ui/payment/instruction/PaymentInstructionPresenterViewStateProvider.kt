/*
 * Gives Moxy a new view state object for the instruction presenter on each call.
 */
package tj.somon.somontj.ui.payment.instruction

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PaymentInstructionPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PaymentInstructionView$$State`()

}
