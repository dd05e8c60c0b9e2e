/*
 * Declares the menu screen's commands: entry visibility, ad count, welcome, balance, loading and
 * one-off actions. By default Moxy keeps each command's latest call and replays it to a reattached
 * view.
 */
package tj.somon.somontj.presentation.menu

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface MenuView : MvpView {

    fun showDebugVersion(visible: Boolean, text: String?)
    fun showMyAds(visible: Boolean, adCount: Int)
    fun showSettings(visible: Boolean)
    fun showPayments(visible: Boolean)

    fun showUserWelcome(userName: String)
    fun showBalance(visible: Boolean, balance: String?)

    /**
     * Runs once, then is dropped and never replayed.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun sendLog()

    fun openPaymentScreen()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLoading(show: Boolean)
}
