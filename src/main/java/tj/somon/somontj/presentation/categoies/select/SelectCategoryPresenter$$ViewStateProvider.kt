/*
 * Supplies Moxy with a new SelectCategoryView$$State whenever it needs a view state for the
 * category selection presenter.
 */
package tj.somon.somontj.presentation.categoies.select

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SelectCategoryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SelectCategoryView$$State`()
    }
}
