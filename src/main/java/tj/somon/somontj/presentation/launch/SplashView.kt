/*
 * Declares the splash screen's two view calls, each kept by the one-execution strategy until a
 * view has run it once.
 */
package tj.somon.somontj.presentation.launch

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface SplashView : MvpView {
    fun startWorking()
    fun showError(string: String)
}
