/*
 * Shared error calls, by resource id or by text; the skip strategy sends them only to views
 * attached now and never replays them.
 */
package tj.somon.somontj.presentation.global

import moxy.MvpView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

interface BaseMvpView : MvpView {

    @StateStrategyType(SkipStrategy::class)
    fun showError(error: Int)

    @StateStrategyType(SkipStrategy::class)
    fun showError(error: String)
}
