/*
 * Declares what the saved-search presenter can ask its screen to do. Most calls are kept in the
 * state as the latest copy, and login and delete run only once.
 */
package tj.somon.somontj.presentation.favorites.search

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import tj.somon.somontj.ui.favorites.search.SavedSearchItem

@StateStrategyType(AddToEndSingleStrategy::class)
interface SavedSearchView : MvpView {

    fun showEmpty()

    fun showList(aResults: ArrayList<SavedSearchItem>)

    fun hideLoading()

    /**
     * Overrides the interface-wide strategy so navigation is not replayed when a view is
     * recreated.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLoginActivity()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onDelete(aId: Int)

}
