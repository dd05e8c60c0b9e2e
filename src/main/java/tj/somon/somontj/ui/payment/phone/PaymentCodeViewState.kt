/*
 * Stands between the presenter and its attached views: each PaymentCodeView call becomes a command
 * object that is recorded in viewCommands and then run on every attached view. Recording happens
 * before the no-view check, so calls made while no view is attached are still kept and replayed
 * later according to each command's strategy. The methods declared in PaymentCodeView use
 * AddToEndSingleStrategy. showProgress, sendStatistic, openPaymentScreen and closeScreen use
 * OneExecutionStateStrategy, and both showError overloads use SkipStrategy.
 * PaymentCodePresenter$$ViewStateProvider creates this class.
 */
package tj.somon.somontj.ui.payment.phone

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import tj.somon.somontj.domain.entity.TariffEntity

/**
 * Implements PaymentCodeView itself, so the presenter can call view methods on this object whether
 * or not a view is attached.
 */
class `PaymentCodeView$$State` : MvpViewState<PaymentCodeView>(), PaymentCodeView {

    override fun bindDescription(phone: String) {
        val command: ViewCommand<PaymentCodeView> =
            BindDescriptionCommand(phone)
        // beforeApply lets the strategy update the stored queue; for AddToEndSingleStrategy it
        // removes any earlier bindDescription command and appends this one.
        viewCommands.beforeApply(command)
        // With no view attached the method returns after recording, so the phone number is still
        // shown once a view attaches.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.bindDescription(phone)
        }
        // afterApply runs only after delivery to the live views; one-execution commands use this
        // step to remove themselves from the queue.
        viewCommands.afterApply(command)
    }

    inner class BindDescriptionCommand(val phone: String) :
        ViewCommand<PaymentCodeView>("bindDescription", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentCodeView) {
            view.bindDescription(phone)
        }
    }

    override fun showFieldError(error: String) {
        val command: ViewCommand<PaymentCodeView> =
            ShowFieldErrorCommand(error)
        // Only the latest field error is kept: when two server error keys match, a reattached view
        // sees only the second message.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showFieldError(error)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowFieldErrorCommand(val error: String) :
        ViewCommand<PaymentCodeView>("showFieldError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentCodeView) {
            view.showFieldError(error)
        }
    }

    override fun handleSuccessResult() {
        val command: ViewCommand<PaymentCodeView> =
            HandleSuccessResultCommand()
        // The command stays queued after delivery, so a view recreated after success is told about
        // it again.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.handleSuccessResult()
        }
        viewCommands.afterApply(command)
    }

    inner class HandleSuccessResultCommand :
        ViewCommand<PaymentCodeView>("handleSuccessResult", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentCodeView) {
            view.handleSuccessResult()
        }
    }

    override fun enableSendBtn(isClickable: Boolean) {
        val command: ViewCommand<PaymentCodeView> =
            EnableSendBtnCommand(isClickable)
        // Replay keeps the button state: once a countdown starts, a recreated view gets
        // enableSendBtn(false) until the terminating step records true.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.enableSendBtn(isClickable)
        }
        viewCommands.afterApply(command)
    }

    inner class EnableSendBtnCommand(val isClickable: Boolean) :
        ViewCommand<PaymentCodeView>("enableSendBtn", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentCodeView) {
            view.enableSendBtn(isClickable)
        }
    }

    override fun resendTimeComplete() {
        val command: ViewCommand<PaymentCodeView> =
            ResendTimeCompleteCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.resendTimeComplete()
        }
        viewCommands.afterApply(command)
    }

    inner class ResendTimeCompleteCommand :
        ViewCommand<PaymentCodeView>("resendTimeComplete", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentCodeView) {
            view.resendTimeComplete()
        }
    }

    override fun updateCountDownTime(time: Long) {
        val command: ViewCommand<PaymentCodeView> =
            UpdateCountDownTimeCommand(time)
        // Each tick replaces the previous stored command, so after 60 ticks the queue holds one
        // entry with the latest remaining seconds, not 60 entries.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.updateCountDownTime(time)
        }
        viewCommands.afterApply(command)
    }

    inner class UpdateCountDownTimeCommand(val time: Long) :
        ViewCommand<PaymentCodeView>("updateCountDownTime", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentCodeView) {
            view.updateCountDownTime(time)
        }
    }

    override fun showProgress(show: Boolean) {
        val command: ViewCommand<PaymentCodeView> =
            ShowProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showProgress(show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * If no view is attached, the command waits in the queue and runs once on the next attach,
     * after which afterApply removes it. A show and a hide sent while detached are both kept, in
     * order.
     */
    inner class ShowProgressCommand(val show: Boolean) :
        ViewCommand<PaymentCodeView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PaymentCodeView) {
            view.showProgress(show)
        }
    }

    override fun sendStatistic(tariff: TariffEntity) {
        val command: ViewCommand<PaymentCodeView> = SendStatisticCommand(tariff)
        // Delivered once; a view attached later does not receive the same statistic again.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.sendStatistic(tariff)
        }
        viewCommands.afterApply(command)
    }

    inner class SendStatisticCommand(val tariff: TariffEntity) :
        ViewCommand<PaymentCodeView>("sendStatistic", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PaymentCodeView) {
            view.sendStatistic(tariff)
        }
    }

    /**
     * Replayed at most once, so recreating the screen after it has run does not open the payment
     * screen a second time.
     */
    override fun openPaymentScreen(advertId: Int, tariff: TariffEntity?, slug: String?) {
        val command: ViewCommand<PaymentCodeView> = OpenPaymentScreenCommand(advertId, tariff, slug)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openPaymentScreen(advertId, tariff, slug)
        }
        viewCommands.afterApply(command)
    }

    inner class OpenPaymentScreenCommand(val advertId: Int, val tariff: TariffEntity?, val slug: String?) :
        ViewCommand<PaymentCodeView>("openPaymentScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PaymentCodeView) {
            view.openPaymentScreen(advertId, tariff, slug)
        }
    }

    override fun closeScreen() {
        val command: ViewCommand<PaymentCodeView> = CloseScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.closeScreen()
        }
        viewCommands.afterApply(command)
    }

    inner class CloseScreenCommand :
        ViewCommand<PaymentCodeView>("closeScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PaymentCodeView) {
            view.closeScreen()
        }
    }

    override fun showError(error: String) {
        val command: ViewCommand<PaymentCodeView> = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError(error)
        }
        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy never stores the command, so an error raised while no view is attached is lost,
     * and afterApply has nothing to remove.
     */
    inner class ShowErrorCommand(val error: String) :
        ViewCommand<PaymentCodeView>("showError", SkipStrategy::class.java) {
        override fun apply(view: PaymentCodeView) {
            view.showError(error)
        }
    }

    override fun showError(error: Int) {
        val command: ViewCommand<PaymentCodeView> = ShowError1Command(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError(error)
        }
        viewCommands.afterApply(command)
    }

    /**
     * A separate class for the Int overload of showError, sharing the "showError" tag and the skip
     * strategy with ShowErrorCommand.
     */
    inner class ShowError1Command(val error: Int) :
        ViewCommand<PaymentCodeView>("showError", SkipStrategy::class.java) {
        override fun apply(view: PaymentCodeView) {
            view.showError(error)
        }
    }
}
