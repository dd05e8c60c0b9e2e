/*
 * Supplies Moxy with a new generated PublishAdvertView state object for PublishAdvertPresenter.
 */
package tj.somon.somontj.presentation.pay

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PublishAdvertPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `PublishAdvertView$$State`()
    }
}
