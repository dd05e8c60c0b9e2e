/*
 * Turns every presenter call on the view into a Moxy command, forwards it to the attached views,
 * and keeps it for replay according to its strategy. Each method follows the same order: build the
 * command, call beforeApply to queue it, return if no view is attached, otherwise call each view
 * and then afterApply. The four QPay commands use AddToEndSingleStrategy. The inherited progress,
 * statistic, navigation and close commands use OneExecutionStateStrategy, and both showError
 * overloads use SkipStrategy.
 */
package tj.somon.somontj.ui.payment.instruction

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import tj.somon.somontj.domain.entity.TariffEntity

class `QPayPaymentInstructionView$$State` :
    MvpViewState<QPayPaymentInstructionView>(),
    QPayPaymentInstructionView {

    override fun showQPayBanksToPay(viewData: QPayModel) {
        val command = ShowQPayBanksToPayCommand(viewData)
        // beforeApply runs before the view check, so the command is stored even with no view
        // attached and is replayed when a view attaches later.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, leaving the queued command untouched until a view
        // arrives.
        if (hasNotView()) return
        views.forEach { it.showQPayBanksToPay(viewData) }
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingle replaces the earlier command of this kind, so a recreated view receives only
     * the newest bank list.
     */
    inner class ShowQPayBanksToPayCommand(val viewData: QPayModel) :
        ViewCommand<QPayPaymentInstructionView>(
            "showQPayBanksToPay",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: QPayPaymentInstructionView) {
            mvpView.showQPayBanksToPay(viewData)
        }
    }

    override fun showRetryButton(show: Boolean) {
        val command = ShowRetryButtonCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showRetryButton(show) }
        viewCommands.afterApply(command)
    }

    /**
     * Only the last visibility survives: calls with true and then false leave a reattached view
     * with the button hidden.
     */
    inner class ShowRetryButtonCommand(val show: Boolean) :
        ViewCommand<QPayPaymentInstructionView>(
            "showRetryButton",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: QPayPaymentInstructionView) {
            mvpView.showRetryButton(show)
        }
    }

    override fun showPaymentSuccess(text: Int) {
        val command = ShowPaymentSuccessCommand(text)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showPaymentSuccess(text) }
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingle keeps this command after it runs, so each newly attached view shows the
     * success message again.
     */
    inner class ShowPaymentSuccessCommand(val text: Int) :
        ViewCommand<QPayPaymentInstructionView>(
            "showPaymentSuccess",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: QPayPaymentInstructionView) {
            mvpView.showPaymentSuccess(text)
        }
    }

    override fun showPaymentFailure() {
        val command = ShowPaymentFailureCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showPaymentFailure() }
        viewCommands.afterApply(command)
    }

    /**
     * Like success, the failure command stays queued and is replayed to every view that attaches
     * afterwards.
     */
    inner class ShowPaymentFailureCommand :
        ViewCommand<QPayPaymentInstructionView>(
            "showPaymentFailure",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: QPayPaymentInstructionView) {
            mvpView.showPaymentFailure()
        }
    }

    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showProgress(show) }

        viewCommands.afterApply(command)
    }

    /**
     * OneExecution: afterApply drops the command once it has run. If no view is attached, it waits
     * in the queue and runs once on the next attach.
     */
    inner class ShowProgressCommand(val show: Boolean) :
        ViewCommand<QPayPaymentInstructionView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: QPayPaymentInstructionView) {
            mvpView.showProgress(show)
        }
    }

    override fun sendStatistic(tariff: TariffEntity) {
        val command = SendStatisticCommand(tariff)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.sendStatistic(tariff) }

        viewCommands.afterApply(command)
    }

    /**
     * One-shot like progress, so a statistic event is delivered to a view once rather than on
     * every reattach.
     */
    inner class SendStatisticCommand(val tariff: TariffEntity) :
        ViewCommand<QPayPaymentInstructionView>("sendStatistic", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: QPayPaymentInstructionView) {
            mvpView.sendStatistic(tariff)
        }
    }

    override fun openPaymentScreen(advertId: Int, tariff: TariffEntity?, slug: String?) {
        val command = OpenPaymentScreenCommand(
            advertId,
            tariff,
            slug
        )

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openPaymentScreen(advertId, tariff, slug) }

        viewCommands.afterApply(command)
    }

    /**
     * The nullable tariff and slug are passed to the view exactly as received.
     */
    inner class OpenPaymentScreenCommand(val advertId: Int, val tariff: TariffEntity?, val slug: String?) :
        ViewCommand<QPayPaymentInstructionView>(
            "openPaymentScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: QPayPaymentInstructionView) {
            mvpView.openPaymentScreen(advertId, tariff, slug)
        }
    }

    override fun closeScreen() {
        val command = CloseScreenCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.closeScreen() }

        viewCommands.afterApply(command)
    }

    inner class CloseScreenCommand :
        ViewCommand<QPayPaymentInstructionView>("closeScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: QPayPaymentInstructionView) {
            mvpView.closeScreen()
        }
    }

    override fun showError(error: String) {
        val command = ShowErrorCommand(error)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showError(error) }

        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy stores nothing, so an error raised while no view is attached is lost.
     */
    inner class ShowErrorCommand(val error: String) :
        ViewCommand<QPayPaymentInstructionView>("showError", SkipStrategy::class.java) {
        override fun apply(mvpView: QPayPaymentInstructionView) {
            mvpView.showError(error)
        }
    }

    override fun showError(error: Int) {
        val command = ShowError1Command(error)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showError(error) }

        viewCommands.afterApply(command)
    }

    /**
     * Int overload of showError with its own command class but the same "showError" tag; it is
     * also skipped when no view is attached.
     */
    inner class ShowError1Command(val error: Int) :
        ViewCommand<QPayPaymentInstructionView>("showError", SkipStrategy::class.java) {
        override fun apply(mvpView: QPayPaymentInstructionView) {
            mvpView.showError(error)
        }
    }
}
