/*
 * Gives Moxy a new PaymentMainView state object to hold PaymentMainPresenter's view commands.
 */
package tj.somon.somontj.ui.payment.main

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PaymentMainPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `PaymentMainView$$State`()
}
