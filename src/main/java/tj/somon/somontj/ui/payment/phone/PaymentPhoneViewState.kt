/*
 * Implements PaymentPhoneView as a Moxy view state that records calls as commands and forwards
 * them to every attached view. Each method builds a command and passes it to
 * viewCommands.beforeApply, where the command's strategy updates the stored queue. If no view is
 * attached, the method stops there. Otherwise it calls the same method on each view and then
 * afterApply. AddToEndSingleStrategy commands keep only their newest instance and are replayed
 * when a view attaches. SkipStrategy commands are never stored, so errors raised while no view is
 * attached are not shown later.
 */
package tj.somon.somontj.ui.payment.phone

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

class `PaymentPhoneView$$State` : MvpViewState<PaymentPhoneView>(), PaymentPhoneView {
    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        viewCommands.beforeApply(command)

        // Returning after beforeApply still leaves AddToEndSingle commands queued for the next
        // attach; skip commands are simply dropped.
        if (hasNotView()) return

        for (view in views) view.showProgress(visible)
        viewCommands.afterApply(command)
    }

    override fun bindPhonesPrefix(phonesPrefix: List<String>) {
        val command = BindPhonesPrefixCommand(phonesPrefix)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.bindPhonesPrefix(phonesPrefix)
        viewCommands.afterApply(command)
    }

    override fun showPhonesPrefixNoLoadMessage() {
        val command = ShowPhonesPrefixNoLoadMessageCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showPhonesPrefixNoLoadMessage()
        viewCommands.afterApply(command)
    }

    override fun bindPhone(phone: String) {
        val command = BindPhoneCommand(phone)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.bindPhone(phone)
        viewCommands.afterApply(command)
    }

    override fun bindDescription(price: String) {
        val command = BindDescriptionCommand(price)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.bindDescription(price)
        viewCommands.afterApply(command)
    }

    override fun showFieldError(error: String) {
        val command = ShowFieldErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showFieldError(error)
        viewCommands.afterApply(command)
    }

    override fun showError(error: String) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showError(error)
        viewCommands.afterApply(command)
    }

    /**
     * This overload takes a string resource id. Its command class is named ShowError1Command so it
     * does not clash with the String overload's class, yet both carry the "showError" tag.
     */
    override fun showError(error: Int) {
        val command = ShowError1Command(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showError(error)
        viewCommands.afterApply(command)
    }

    /**
     * Both showError commands use SkipStrategy rather than the interface default, so these
     * messages are never replayed after re-attach or rotation.
     */
    inner class ShowError1Command(val error: Int) : ViewCommand<PaymentPhoneView>("showError", SkipStrategy::class.java) {
        override fun apply(mvpView: PaymentPhoneView) {
            mvpView.showError(error)
        }
    }

    inner class ShowErrorCommand(val error: String) : ViewCommand<PaymentPhoneView>("showError", SkipStrategy::class.java) {
        override fun apply(mvpView: PaymentPhoneView) {
            mvpView.showError(error)
        }
    }

    inner class ShowFieldErrorCommand(val error: String) : ViewCommand<PaymentPhoneView>("showFieldError", SkipStrategy::class.java) {
        override fun apply(mvpView: PaymentPhoneView) {
            mvpView.showFieldError(error)
        }
    }

    inner class BindDescriptionCommand(val price: String) : ViewCommand<PaymentPhoneView>("bindDescription", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PaymentPhoneView) {
            mvpView.bindDescription(price)
        }
    }

    inner class BindPhoneCommand(val phone: String) : ViewCommand<PaymentPhoneView>("bindPhone", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PaymentPhoneView) {
            mvpView.bindPhone(phone)
        }
    }

    /**
     * Carries no data, so replacing an earlier instance only keeps one copy. A later
     * bindPhonesPrefix is a different command and does not remove this one, so both can be
     * replayed on attach.
     */
    inner class ShowPhonesPrefixNoLoadMessageCommand : ViewCommand<PaymentPhoneView>("showPhonesPrefixNoLoadMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PaymentPhoneView) {
            mvpView.showPhonesPrefixNoLoadMessage()
        }
    }

    inner class BindPhonesPrefixCommand(val phonesPrefix: List<String>) : ViewCommand<PaymentPhoneView>("bindPhonesPrefix", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PaymentPhoneView) {
            mvpView.bindPhonesPrefix(phonesPrefix)
        }
    }

    /**
     * Replaying the last stored value restores the progress indicator on re-attach. A false call
     * replaces an earlier true, so a finished load does not bring the spinner back.
     */
    inner class ShowProgressCommand(val visible: Boolean) : ViewCommand<PaymentPhoneView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PaymentPhoneView) {
            mvpView.showProgress(visible)
        }
    }
}
