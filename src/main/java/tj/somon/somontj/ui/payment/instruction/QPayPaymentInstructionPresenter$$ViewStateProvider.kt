package tj.somon.somontj.ui.payment.instruction

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by its generated class name
class `QPayPaymentInstructionPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * A new state object is created for each call.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `QPayPaymentInstructionView$$State`()
    }
}
