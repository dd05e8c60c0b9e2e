/*
 * Implements the menu view as a Moxy view state that records every call as a command and forwards
 * it to the attached views. Each method wraps its arguments in an inner command and hands it to
 * the command queue. It then calls every attached view directly and reports completion, so the
 * queue can drop one-shot commands. When no view is attached, the call stops after queuing, and
 * the queued command is applied once a view attaches. Each command carries the method name as its
 * tag and the same strategy as the interface method.
 */
package tj.somon.somontj.presentation.menu

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class MenuViewState : MvpViewState<MenuView>(), MenuView {

    /**
     * With AddToEndSingle, queuing this command removes an earlier one with the same tag. After
     * calls (true, "a") then (false, null), only the second is replayed.
     */
    override fun showDebugVersion(visible: Boolean, text: String?) {
        val command = ShowDebugVersionCommand(visible, text)
        viewCommands.beforeApply(command)

        // Returning here keeps the command queued without calling afterApply, so a one-shot
        // command survives until a view attaches.
        if(hasNotView())
            return

        views.forEach {
            it.showDebugVersion(visible, text)
        }

        // For OneExecution commands this removes the command from the queue once every attached
        // view has run it; AddToEndSingle commands stay queued.
        viewCommands.afterApply(command)
    }

    override fun showMyAds(visible: Boolean, adCount: Int) {
        val command = ShowMyAdsCommand(visible, adCount)
        viewCommands.beforeApply(command)

        if(hasNotView())
            return

        views.forEach {
            it.showMyAds(visible, adCount)
        }

        viewCommands.afterApply(command)
    }

    override fun showSettings(visible: Boolean) {
        val command = ShowSettingsCommand(visible)
        viewCommands.beforeApply(command)

        if(hasNotView())
            return

        views.forEach {
            it.showSettings(visible)
        }

        viewCommands.afterApply(command)
    }

    override fun showPayments(visible: Boolean) {
        val command = ShowPaymentsCommand(visible)
        viewCommands.beforeApply(command)

        if(hasNotView())
            return

        views.forEach {
            it.showPayments(visible)
        }

        viewCommands.afterApply(command)
    }

    override fun showUserWelcome(userName: String) {
        val command = ShowUserWelcomeCommand(userName)
        viewCommands.beforeApply(command)

        if(hasNotView())
            return

        views.forEach {
            it.showUserWelcome(userName)
        }

        viewCommands.afterApply(command)
    }

    override fun showBalance(visible: Boolean, balance: String?) {
        val command = ShowBalanceCommand(visible, balance)
        viewCommands.beforeApply(command)

        if(hasNotView())
            return

        views.forEach {
            it.showBalance(visible, balance)
        }

        viewCommands.afterApply(command)
    }

    override fun sendLog() {
        val command = SendLogCommand()
        viewCommands.beforeApply(command)

        if(hasNotView())
            return

        views.forEach {
            it.sendLog()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Inherits the interface's default strategy, so the command stays queued and is applied again
     * to a reattached view.
     */
    override fun openPaymentScreen() {
        val command = OpenPaymentScreenCommand()
        viewCommands.beforeApply(command)

        if(hasNotView())
            return

        views.forEach {
            it.openPaymentScreen()
        }

        viewCommands.afterApply(command)
    }

    override fun showLoading(show: Boolean) {
        val command = ShowLoadingCommand(show)
        viewCommands.beforeApply(command)

        if(hasNotView())
            return

        views.forEach {
            it.showLoading(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Replays the call with the stored arguments; the tag string is what the strategy matches on
     * when replacing earlier calls.
     */
    inner class ShowDebugVersionCommand(val visible: Boolean, val text: String?)
        : ViewCommand<MenuView>("showDebugVersion", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: MenuView) {
            mvpView.showDebugVersion(visible, text)
        }
    }

    inner class ShowMyAdsCommand(val visible: Boolean, val adCount: Int)
        : ViewCommand<MenuView>("showMyAds", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: MenuView) {
            mvpView.showMyAds(visible, adCount)
        }
    }

    inner class ShowSettingsCommand(val visible: Boolean)
        : ViewCommand<MenuView>("showSettings", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MenuView) {
            mvpView.showSettings(visible)
        }
    }

    inner class ShowPaymentsCommand(val visible: Boolean)
        : ViewCommand<MenuView>("showPayments", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MenuView) {
            mvpView.showPayments(visible)
        }
    }

    inner class ShowUserWelcomeCommand(val userName: String)
        : ViewCommand<MenuView>("showUserWelcome", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MenuView) {
            mvpView.showUserWelcome(userName)
        }
    }

    inner class ShowBalanceCommand(val visible: Boolean, val balance: String?)
        : ViewCommand<MenuView>("showBalance", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: MenuView) {
            mvpView.showBalance(visible, balance)
        }
    }

    /**
     * Tagged with the OneExecution strategy to match the interface, so attached views run it once
     * and it is not replayed.
     */
    inner class SendLogCommand
        : ViewCommand<MenuView>("sendLog", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: MenuView) {
            mvpView.sendLog()
        }
    }

    inner class OpenPaymentScreenCommand
        : ViewCommand<MenuView>("openPaymentScreen", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: MenuView) {
            mvpView.openPaymentScreen()
        }
    }

    /**
     * Matches the interface's OneExecution strategy, so a loading state shown before rotation is
     * not restored to the new view.
     */
    inner class ShowLoadingCommand(val show: Boolean)
        : ViewCommand<MenuView>("showLoading", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: MenuView) {
            mvpView.showLoading(show)
        }
    }
}
