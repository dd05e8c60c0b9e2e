/*
 * Records splash view calls as commands and passes them to attached views. Each method wraps its
 * call in a command and registers it before applying it. When no view is attached it returns
 * early, so the command stays kept for a view that attaches later.
 */
package tj.somon.somontj.presentation.launch

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `SplashView$$State` : MvpViewState<SplashView>(), SplashView {
    override fun startWorking() {
        val command = StartWorkingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.startWorking()
        }

        // afterApply lets the one-execution strategy drop the command once the attached views have
        // run it.
        viewCommands.afterApply(command)
    }

    override fun showError(string: String) {
        val command = ShowErrorCommand(string)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(string)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Replayed on a view that attaches while this command is still kept.
     */
    inner class StartWorkingCommand : ViewCommand<SplashView>("startWorking", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SplashView) {
            mvpView.startWorking()
        }
    }

    /**
     * Holds the message, so a view that attaches later receives the same text.
     */
    inner class ShowErrorCommand(val string: String) : ViewCommand<SplashView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SplashView) {
            mvpView.showError(string)
        }

    }

}
