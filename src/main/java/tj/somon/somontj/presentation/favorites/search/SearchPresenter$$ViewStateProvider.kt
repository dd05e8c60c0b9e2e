/*
 * Supplies a new SavedSearchView state that queues and replays view commands.
 */
package tj.somon.somontj.presentation.favorites.search

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SearchPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SavedSearchView$$State`()
    }
}
