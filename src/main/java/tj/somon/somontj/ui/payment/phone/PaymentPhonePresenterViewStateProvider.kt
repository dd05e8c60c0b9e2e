/*
 * Gives Moxy a new PaymentPhoneView$$State whenever the presenter needs a view state.
 */
package tj.somon.somontj.ui.payment.phone

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PaymentPhonePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PaymentPhoneView$$State`()
}
