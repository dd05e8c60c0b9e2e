/*
 * Supplies Moxy with a fresh FavoriteListView$$State whenever it needs this presenter's view
 * state.
 */
package tj.somon.somontj.presentation.favorites.list

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `FavoriteListPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `FavoriteListView$$State`()
    }
}
