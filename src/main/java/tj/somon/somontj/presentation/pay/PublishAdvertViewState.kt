/*
 * Turns each call a presenter makes on the publish-advert screen into a command object, so the
 * call is not lost while no view is attached. Every override takes the same path. It builds a
 * command holding the arguments and passes it to viewCommands.beforeApply. If no view is attached
 * it returns at once. Otherwise it forwards the call to every attached view and then calls
 * afterApply. Under Moxy's OneExecutionStateStrategy, beforeApply appends the command and
 * afterApply removes it, so a call made without a view stays queued and is applied once when a
 * view attaches. Only the two showError commands use SkipStrategy, and they are never kept.
 */
package tj.somon.somontj.presentation.pay

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

import tj.somon.somontj.domain.entity.MyAdvert
import tj.somon.somontj.domain.entity.TariffEntity
import tj.somon.somontj.model.City
import tj.somon.somontj.model.District
import tj.somon.somontj.model.advert.PublishBlock

/**
 * Implements the view contract itself, so a presenter can use this object as its view. The views
 * set and the viewCommands queue come from MvpViewState, and every override below shares them.
 */
class `PublishAdvertView$$State` : MvpViewState<PublishAdvertView>(), PublishAdvertView {

    override fun bindPremiumAdvert(
        advert: MyAdvert,
        city: City,
        districts: List<District>,
        isJobRubric: Boolean,
        block: PublishBlock?
    ) {
        // The command is built before the attachment check, so it exists to be queued even when no
        // view can take the call now.
        val command = BindPremiumAdvertCommand(advert, city, districts, isJobRubric, block)
        // With OneExecutionStateStrategy this appends the command to the end of the queue. Only
        // the later afterApply takes it out again.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so the queued command survives. Moxy applies it when a
        // view attaches and then removes it.
        if (hasNotView()) return

        // More than one view can be attached to one state, and each attached view gets the same
        // five arguments.
        for (view in views) {
            view.bindPremiumAdvert(advert, city, districts, isJobRubric, block)
        }

        // Dropping the command after direct delivery means a view attaching later does not get the
        // premium advert bound a second time.
        viewCommands.afterApply(command)
    }

    /**
     * Keeps the call's arguments by reference, not as copies. The districts list is the same
     * object the presenter passed, so changes made to it before replay show up when the command is
     * applied. The string tag is the method name.
     */
    inner class BindPremiumAdvertCommand(
        val advert: MyAdvert,
        val city: City,
        val districts: List<District>,
        val isJobRubric: Boolean,
        val block: PublishBlock?
    ) : ViewCommand<PublishAdvertView>("bindPremiumAdvert", OneExecutionStateStrategy::class.java) {
        /**
         * Runs when Moxy replays a queued command on a newly attached view. It repeats the
         * original call with the stored arguments, and afterApply then removes the command.
         */
        override fun apply(mvpView: PublishAdvertView) {
            mvpView.bindPremiumAdvert(advert, city, districts, isJobRubric, block)
        }

    }

    /**
     * Takes the same queue-then-deliver path as bindPremiumAdvert, with its own command. A pending
     * premium bind and a pending top bind can both wait in the queue and replay in the order they
     * were called.
     */
    override fun bindTopAdvert(
        advert: MyAdvert,
        city: City,
        districts: List<District>,
        isJobRubric: Boolean,
        block: PublishBlock?
    ) {
        val command = BindTopAdvertCommand(advert, city, districts, isJobRubric, block)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.bindTopAdvert(advert, city, districts, isJobRubric, block)
        }

        viewCommands.afterApply(command)
    }

    inner class BindTopAdvertCommand(
        val advert: MyAdvert,
        val city: City,
        val districts: List<District>,
        val isJobRubric: Boolean,
        val block: PublishBlock?
    ) : ViewCommand<PublishAdvertView>("bindTopAdvert", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PublishAdvertView) {
            mvpView.bindTopAdvert(advert, city, districts, isJobRubric, block)
        }

    }

    /**
     * The block argument is nullable here, as in the premium and top variants, and is stored and
     * forwarded without any check.
     */
    override fun bindRegularAdvert(
        advert: MyAdvert,
        city: City,
        districts: List<District>,
        isJobRubric: Boolean,
        block: PublishBlock?
    ) {
        val command = BindRegularAdvertCommand(advert, city, districts, isJobRubric, block)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.bindRegularAdvert(advert, city, districts, isJobRubric, block)
        }

        viewCommands.afterApply(command)
    }

    inner class BindRegularAdvertCommand(
            val advert: MyAdvert,
            val city: City,
            val districts: List<District>,
            val isJobRubric: Boolean,
            val block: PublishBlock?
    ) : ViewCommand<PublishAdvertView>("bindRegularAdvert", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PublishAdvertView) {
            mvpView.bindRegularAdvert(advert, city, districts, isJobRubric, block)
        }

    }

    /**
     * The free variant takes no PublishBlock, so its command holds four values instead of five.
     */
    override fun bindFreeAdvert(
        advert: MyAdvert,
        city: City,
        districts: List<District>,
        isJobRubric: Boolean
    ) {
        val command = BindFreeAdvertCommand(advert, city, districts, isJobRubric)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.bindFreeAdvert(advert, city, districts, isJobRubric)
        }

        viewCommands.afterApply(command)
    }

    inner class BindFreeAdvertCommand(
        val advert: MyAdvert,
        val city: City,
        val districts: List<District>,
        val isJobRubric: Boolean
    ) : ViewCommand<PublishAdvertView>("bindFreeAdvert", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PublishAdvertView) {
            mvpView.bindFreeAdvert(advert, city, districts, isJobRubric)
        }

    }

    /**
     * Only the advert reference is stored. A replay after a detached call passes that same object,
     * in whatever state it has by then.
     */
    override fun bindContinueBlock(advert: MyAdvert) {
        val command = BindContinueBlockCommand(advert)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.bindContinueBlock(advert)
        }

        viewCommands.afterApply(command)
    }

    inner class BindContinueBlockCommand(val advert: MyAdvert)
        : ViewCommand<PublishAdvertView>("bindContinueBlock", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PublishAdvertView) {
            mvpView.bindContinueBlock(advert)
        }

    }

    /**
     * The amount arrives as a ready-made string. This class neither formats nor checks it, and
     * passes it to the view exactly as given.
     */
    override fun bindPremiumPublishBtn(toPay: String) {
        val command = BindPremiumPublishBtnCommand(toPay)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.bindPremiumPublishBtn(toPay)
        }

        viewCommands.afterApply(command)
    }

    inner class BindPremiumPublishBtnCommand(val toPay: String)
        : ViewCommand<PublishAdvertView>("bindPremiumPublishBtn", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PublishAdvertView) {
            mvpView.bindPremiumPublishBtn(toPay)
        }

    }

    /**
     * Follows the same one-shot path as the premium button. The two button commands are separate
     * classes, so neither replaces the other in the queue.
     */
    override fun bindTopPublishBtn(toPay: String) {
        val command = BindTopPublishBtnCommand(toPay)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.bindTopPublishBtn(toPay)
        }

        viewCommands.afterApply(command)
    }

    inner class BindTopPublishBtnCommand(val toPay: String)
        : ViewCommand<PublishAdvertView>("bindTopPublishBtn", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PublishAdvertView) {
            mvpView.bindTopPublishBtn(toPay)
        }

    }

    /**
     * Breadcrumbs are queued like every other bind. Two calls made while detached replay in call
     * order, and the view ends on the second string.
     */
    override fun bindBreadcrumbs(breadCrumbs: String) {
        val command = BindBreadcrumbsCommand(breadCrumbs)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.bindBreadcrumbs(breadCrumbs)
        }

        viewCommands.afterApply(command)
    }

    inner class BindBreadcrumbsCommand(val breadCrumbs: String)
        : ViewCommand<PublishAdvertView>("bindBreadcrumbs", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PublishAdvertView) {
            mvpView.bindBreadcrumbs(breadCrumbs)
        }

    }

    /**
     * Repeated calls are not merged. For example, false then true while detached queues two
     * commands, and on attach the view receives false and then true, each once.
     */
    override fun moneyEnoughToPremium(enough: Boolean) {
        val command = MoneyEnoughToPremiumCommand(enough)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.moneyEnoughToPremium(enough)
        }

        viewCommands.afterApply(command)
    }

    inner class MoneyEnoughToPremiumCommand(val enough: Boolean)
        : ViewCommand<PublishAdvertView>("moneyEnoughToPremium", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PublishAdvertView) {
            mvpView.moneyEnoughToPremium(enough)
        }

    }

    /**
     * Same one-shot delivery as the premium flag. Each tier's flag travels in its own command, so
     * the three flags can be pending at once.
     */
    override fun moneyEnoughToTop(enough: Boolean) {
        val command = MoneyEnoughToTopCommand(enough)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.moneyEnoughToTop(enough)
        }

        viewCommands.afterApply(command)
    }

    inner class MoneyEnoughToTopCommand(val enough: Boolean)
        : ViewCommand<PublishAdvertView>("moneyEnoughToTop", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PublishAdvertView) {
            mvpView.moneyEnoughToTop(enough)
        }

    }

    /**
     * Reports the regular tier's flag the same way. A value delivered directly to an attached view
     * is not kept for later views.
     */
    override fun moneyEnoughToPayment(enough: Boolean) {
        val command = MoneyEnoughToPaymentCommand(enough)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.moneyEnoughToPayment(enough)
        }

        viewCommands.afterApply(command)
    }

    inner class MoneyEnoughToPaymentCommand(val enough: Boolean)
        : ViewCommand<PublishAdvertView>("moneyEnoughToPayment", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PublishAdvertView) {
            mvpView.moneyEnoughToPayment(enough)
        }

    }

    /**
     * Stores the tariff reference and replays it once on attach when called while detached. A
     * direct delivery leaves nothing queued.
     */
    override fun setPremiumDefaultTariff(tariff: TariffEntity) {
        val command = SetPremiumDefaultTariffCommand(tariff)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setPremiumDefaultTariff(tariff)
        }

        viewCommands.afterApply(command)
    }

    inner class SetPremiumDefaultTariffCommand(val tariff: TariffEntity)
        : ViewCommand<PublishAdvertView>("setPremiumDefaultTariff", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PublishAdvertView) {
            mvpView.setPremiumDefaultTariff(tariff)
        }

    }

    /**
     * Same path as setPremiumDefaultTariff, for the top tier.
     */
    override fun setTopDefaultTariff(tariff: TariffEntity) {
        val command = SetTopDefaultTariffCommand(tariff)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setTopDefaultTariff(tariff)
        }

        viewCommands.afterApply(command)
    }

    inner class SetTopDefaultTariffCommand(val tariff: TariffEntity)
        : ViewCommand<PublishAdvertView>("setTopDefaultTariff", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PublishAdvertView) {
            mvpView.setTopDefaultTariff(tariff)
        }

    }

    /**
     * Same path as the other default-tariff setters, for the regular payment tier.
     */
    override fun setPaymentDefaultTariff(tariff: TariffEntity) {
        val command = SetPaymentDefaultTariffCommand(tariff)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setPaymentDefaultTariff(tariff)
        }

        viewCommands.afterApply(command)
    }

    inner class SetPaymentDefaultTariffCommand(val tariff: TariffEntity)
        : ViewCommand<PublishAdvertView>("setPaymentDefaultTariff", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PublishAdvertView) {
            mvpView.setPaymentDefaultTariff(tariff)
        }
    }

    /**
     * The show flag and the list travel in one command, so a replay restores both together. An
     * empty list is forwarded unchanged.
     */
    override fun bindDiscounts(show: Boolean, discounts: List<String>) {
        val command = BindDiscountsCommand(show, discounts)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.bindDiscounts(show, discounts)
        }

        viewCommands.afterApply(command)
    }

    inner class BindDiscountsCommand(val show: Boolean, val discounts: List<String>)
        : ViewCommand<PublishAdvertView>("bindDiscounts", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PublishAdvertView) {
            mvpView.bindDiscounts(show, discounts)
        }
    }

    /**
     * The selected tariff is nullable and forwarded as is. A request made while detached opens the
     * dialog on the next attach only, not on every later one.
     */
    override fun showPremiumPriceDialog(premiums: List<TariffEntity>, selected: TariffEntity?) {
        val command = ShowPremiumPriceDialogCommand(premiums, selected)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showPremiumPriceDialog(premiums, selected)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowPremiumPriceDialogCommand(
        val premiums: List<TariffEntity>,
        val selected: TariffEntity?
    ) : ViewCommand<PublishAdvertView>("showPremiumPriceDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PublishAdvertView) {
            mvpView.showPremiumPriceDialog(premiums, selected)
        }

    }

    /**
     * Works like the premium dialog. Here the nullable preselection is named topPrice.
     */
    override fun showTopPriceDialog(tops: List<TariffEntity>, topPrice: TariffEntity?) {
        val command = ShowTopPriceDialogCommand(tops, topPrice)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showTopPriceDialog(tops, topPrice)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowTopPriceDialogCommand(
        val tops: List<TariffEntity>,
        val topPrice: TariffEntity?
    ) : ViewCommand<PublishAdvertView>("showTopPriceDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PublishAdvertView) {
            mvpView.showTopPriceDialog(tops, topPrice)
        }

    }

    /**
     * Works like the premium and top dialogs, with regularPrice as the nullable preselection.
     */
    override fun showPaymentPriceDialog(payments: List<TariffEntity>, regularPrice: TariffEntity?) {
        val command = ShowPaymentPriceDialogCommand(payments, regularPrice)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showPaymentPriceDialog(payments, regularPrice)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowPaymentPriceDialogCommand(
        val payments: List<TariffEntity>,
        val regularPrice: TariffEntity?
    ) : ViewCommand<PublishAdvertView>("showPaymentPriceDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PublishAdvertView) {
            mvpView.showPaymentPriceDialog(payments, regularPrice)
        }
    }

    /**
     * Takes no arguments, but a fresh command instance is still created on each call, so every
     * call is queued and removed on its own.
     */
    override fun hidePremiumBlock() {
        val command = HidePremiumBlockCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hidePremiumBlock()
        }

        viewCommands.afterApply(command)
    }

    inner class HidePremiumBlockCommand
        : ViewCommand<PublishAdvertView>("hidePremiumBlock", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PublishAdvertView) {
            mvpView.hidePremiumBlock()
        }

    }

    /**
     * Same argument-free one-shot path as hidePremiumBlock.
     */
    override fun hideTopBlock() {
        val command = HideTopBlockCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideTopBlock()
        }

        viewCommands.afterApply(command)
    }

    inner class HideTopBlockCommand
        : ViewCommand<PublishAdvertView>("hideTopBlock", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PublishAdvertView) {
            mvpView.hideTopBlock()
        }

    }

    /**
     * Same argument-free one-shot path as the other hide methods.
     */
    override fun hideRegularPrice() {
        val command = HideRegularPriceCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideRegularPrice()
        }

        viewCommands.afterApply(command)
    }

    inner class HideRegularPriceCommand
        : ViewCommand<PublishAdvertView>("hideRegularPrice", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PublishAdvertView) {
            mvpView.hideRegularPrice()
        }

    }

    /**
     * Same one-shot path as the other publish-button binders, even though it sits after the hide
     * methods here.
     */
    override fun bindRegularPublishBtn(toPay: String) {
        val command = BindRegularPublishBtnCommand(toPay)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.bindRegularPublishBtn(toPay)
        }

        viewCommands.afterApply(command)
    }

    inner class BindRegularPublishBtnCommand(
        val toPay: String
    ) : ViewCommand<PublishAdvertView>("bindRegularPublishBtn", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PublishAdvertView) {
            mvpView.bindRegularPublishBtn(toPay)
        }
    }

    /**
     * Belongs to the base view contract, but its command still uses OneExecutionStateStrategy.
     * True then false sent while detached reaches the view as true and then false, each once.
     */
    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProgress(show)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand(val show: Boolean)
        : ViewCommand<PublishAdvertView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PublishAdvertView) {
            mvpView.showProgress(show)
        }
    }

    /**
     * Queued like the screen commands, so a statistics call made while detached reaches the view
     * once it attaches instead of being lost.
     */
    override fun sendStatistic(tariff: TariffEntity) {
        val command = SendStatisticCommand(tariff)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.sendStatistic(tariff)
        }

        viewCommands.afterApply(command)
    }

    inner class SendStatisticCommand(val tariff: TariffEntity)
        : ViewCommand<PublishAdvertView>("sendStatistic", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PublishAdvertView) {
            mvpView.sendStatistic(tariff)
        }
    }

    /**
     * advertId is an Int held by value. The tariff and slug are nullable and are stored and
     * forwarded exactly as given.
     */
    override fun openPaymentScreen(advertId: Int, tariff: TariffEntity?, slug: String?) {
        val command = OpenPaymentScreenCommand(advertId, tariff, slug)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openPaymentScreen(advertId, tariff, slug)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenPaymentScreenCommand(
        val advertId: Int,
        val tariff: TariffEntity?,
        val slug: String?
    ) : ViewCommand<PublishAdvertView>("openPaymentScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PublishAdvertView) {
            mvpView.openPaymentScreen(advertId, tariff, slug)
        }
    }

    /**
     * Also one-shot, so a close request made while detached is carried out on the next attach and
     * not repeated afterwards.
     */
    override fun closeScreen() {
        val command = CloseScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.closeScreen()
        }

        viewCommands.afterApply(command)
    }

    inner class CloseScreenCommand
        : ViewCommand<PublishAdvertView>("closeScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PublishAdvertView) {
            mvpView.closeScreen()
        }

    }

    /**
     * This command is built and passed to beforeApply like the others, but its strategy keeps
     * nothing. With no view attached, the message is dropped.
     */
    override fun showError(error: String) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy leaves beforeApply and afterApply empty, so this command is never stored or
     * replayed. It shares the tag showError with the Int overload.
     */
    inner class ShowErrorCommand(val error: String)
        : ViewCommand<PublishAdvertView>("showError", SkipStrategy::class.java) {
        override fun apply(mvpView: PublishAdvertView) {
            mvpView.showError(error)
        }

    }

    /**
     * The Int overload takes the same skip path. An error code reported while no view is attached
     * never reaches any view.
     */
    override fun showError(error: Int) {
        val command = ShowError1Command(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowError1Command(val error: Int)
        : ViewCommand<PublishAdvertView>("showError", SkipStrategy::class.java) {
        override fun apply(mvpView: PublishAdvertView) {
            mvpView.showError(error)
        }

    }

}
