/*
 * Supplies CategoryPresenter's view state as a new `CategoriesView$$State` instance.
 */
package tj.somon.somontj.presentation.categoies

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CategoryPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `CategoriesView$$State`()

}
