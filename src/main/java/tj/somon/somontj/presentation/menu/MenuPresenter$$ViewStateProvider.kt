/*
 * Gives Moxy a view state for the presenter, creating a new MenuViewState on each call.
 */
package tj.somon.somontj.presentation.menu

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `MenuPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = MenuViewState()
}
