/*
 * Gives Moxy a fresh PaymentCodeView$$State to serve as PaymentCodePresenter's viewState.
 */
package tj.somon.somontj.ui.payment.phone

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PaymentCodePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PaymentCodeView$$State`()
}
