/*
 * Declares the commands the presenter can send to the favourites screen. All of them are kept for
 * replay under AddToEndSingleStrategy except openAdvertScreen, which is skipped so navigation does
 * not repeat on reattach.
 */
package tj.somon.somontj.presentation.favorites.list

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import tj.somon.somontj.ui.base.AdChanges

@StateStrategyType(AddToEndSingleStrategy::class)
interface FavoriteListView : MvpView {

    fun showList(aAdChanges: AdChanges, aTimeZone: String)

    fun showEmptyView()

    fun hideEmptyView()

    fun showLoadingProgress()

    fun hideLoadingProgress()

    @StateStrategyType(value = SkipStrategy::class)
    fun openAdvertScreen(adId: Int)
}
