/*
 * Declares no view methods, so its one-execution strategy default applies to no command.
 */
package tj.somon.somontj.presentation.main

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface MainView : MvpView
