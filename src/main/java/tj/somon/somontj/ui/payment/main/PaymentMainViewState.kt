/*
 * Implements PaymentMainView as a Moxy view state that turns each call into a ViewCommand, sends
 * it to every attached view and records it in viewCommands according to its strategy. Every
 * override follows the same order: build the command, let beforeApply store or drop it, return
 * early when no view is attached, apply it to each view, then let afterApply finish the strategy's
 * bookkeeping. When a view attaches, MvpViewState replays what the queue still holds, so the
 * strategy passed to each ViewCommand decides what survives a detached period.
 */
package tj.somon.somontj.ui.payment.main

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import tj.somon.somontj.domain.entity.Profile
import tj.somon.somontj.domain.entity.TariffEntity
import tj.somon.somontj.ui.payment.PaymentPriceItem
import tj.somon.somontj.ui.payment.PaymentTypeItem
import tj.somon.somontj.ui.payment.SkuItem

class `PaymentMainView$$State` : MvpViewState<PaymentMainView>(), PaymentMainView {

    /**
     * Holds the payment type list so the call can be replayed. The tag bindPaymentTypes with
     * AddToEndSingleStrategy makes each new call replace any queued command with the same tag.
     */
    inner class BindPaymentTypesCommand(
        val types: List<PaymentTypeItem>
    ) : ViewCommand<PaymentMainView>("bindPaymentTypes", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentMainView) {
            view.bindPaymentTypes(types)
        }
    }

    /**
     * The order of steps matters. beforeApply must record the command before the early return, or
     * a call made while detached would never reach a view that attaches later.
     */
    override fun bindPaymentTypes(types: List<PaymentTypeItem>) {
        BindPaymentTypesCommand(types).apply {
            // AddToEndSingleStrategy removes earlier queued commands tagged bindPaymentTypes and
            // appends this one.
            viewCommands.beforeApply(this)
            // With no attached view the command lives only in the queue, and afterApply is skipped
            // on this path.
            if (hasNotView()) return
            // views is the set of views attached to this state right now, and each one receives
            // the call.
            views.forEach { this.apply(it) }
            // For AddToEndSingleStrategy afterApply leaves the queue as it is, so the list is
            // replayed on the next attach.
            viewCommands.afterApply(this)
        }
    }

    inner class ShowSumLabelCommand(
        val show: Boolean
    ) : ViewCommand<PaymentMainView>("showSumLabel", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentMainView) {
            view.showSumLabel(show)
        }
    }

    /**
     * Example: showSumLabel(true) and then showSumLabel(false) while detached leave only the false
     * command queued, so the re-attached view receives showSumLabel(false).
     */
    override fun showSumLabel(show: Boolean) {
        ShowSumLabelCommand(show).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { this.apply(it) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * SkipStrategy never stores the command, so a SKU request made while no view is attached is
     * lost rather than retried on attach.
     */
    inner class RequestSkuCommand(
        val skuItems: List<String>
    ) : ViewCommand<PaymentMainView>("requestSku", SkipStrategy::class.java) {
        override fun apply(view: PaymentMainView) {
            view.requestSku(skuItems)
        }
    }

    override fun requestSku(skuItems: List<String>) {
        RequestSkuCommand(skuItems).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { this.apply(it) }
            viewCommands.afterApply(this)
        }
    }

    inner class ClearPricesCommand : ViewCommand<PaymentMainView>("clearPrices", SkipStrategy::class.java) {
        override fun apply(view: PaymentMainView) {
            view.clearPrices()
        }
    }

    override fun clearPrices() {
        ClearPricesCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { this.apply(it) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * A purchase passed here while no view is attached is dropped by SkipStrategy. Consumption
     * cannot rely on replay to finish.
     */
    inner class ConsumePurchaseCommand(
        val purchase: Purchase
    ) : ViewCommand<PaymentMainView>("consumePurchase", SkipStrategy::class.java) {
        override fun apply(view: PaymentMainView) {
            view.consumePurchase(purchase)
        }
    }

    override fun consumePurchase(purchase: Purchase) {
        ConsumePurchaseCommand(purchase).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { this.apply(it) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * The latest SKU list survives a re-attach. bindServerPrices below uses SkipStrategy instead
     * and is lost if sent while detached.
     */
    inner class BindSkuItemsCommand(
        val items: List<SkuItem>
    ) : ViewCommand<PaymentMainView>("bindSkuItems", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentMainView) {
            view.bindSkuItems(items)
        }
    }

    override fun bindSkuItems(items: List<SkuItem>) {
        BindSkuItemsCommand(items).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { this.apply(it) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * This command is skipped when no view is attached, so a re-attached view never starts the
     * purchase flow a second time.
     */
    inner class PurchaseProductCommand(
        val skuDetails: SkuDetails,
        val profile: Profile
    ) : ViewCommand<PaymentMainView>("purchaseProduct", SkipStrategy::class.java) {
        override fun apply(view: PaymentMainView) {
            view.purchaseProduct(skuDetails, profile)
        }
    }

    override fun purchaseProduct(skuDetails: SkuDetails, profile: Profile) {
        PurchaseProductCommand(skuDetails, profile).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { this.apply(it) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Carries the redirect URL and transaction id together so the view gets both in one call. It
     * is dropped if no view is attached.
     */
    inner class RedirectToCheckVivaPurchaseCommand(
        val redirectUrl: String,
        val transactionId: Int
    ) : ViewCommand<PaymentMainView>("redirectToCheckVivaPurchase", SkipStrategy::class.java) {
        override fun apply(view: PaymentMainView) {
            view.redirectToCheckVivaPurchase(redirectUrl, transactionId)
        }
    }

    override fun redirectToCheckVivaPurchase(redirectUrl: String, transactionId: Int) {
        RedirectToCheckVivaPurchaseCommand(redirectUrl, transactionId).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { this.apply(it) }
            viewCommands.afterApply(this)
        }
    }

    inner class ShowJccVivaPurchaseErrorCommand(
        val purchaseVivaJccType: PurchaseVivaJccType
    ) : ViewCommand<PaymentMainView>("showJccVivaPurchaseError", SkipStrategy::class.java) {
        override fun apply(view: PaymentMainView) {
            view.showJccVivaPurchaseError(purchaseVivaJccType)
        }
    }

    override fun showJccVivaPurchaseError(purchaseVivaJccType: PurchaseVivaJccType) {
        ShowJccVivaPurchaseErrorCommand(purchaseVivaJccType).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { this.apply(it) }
            viewCommands.afterApply(this)
        }
    }

    inner class ShowCreateVivaPurchaseErrorCommand : ViewCommand<PaymentMainView>("showCreateVivaPurchaseError", SkipStrategy::class.java) {
        override fun apply(view: PaymentMainView) {
            view.showCreateVivaPurchaseError()
        }
    }

    override fun showCreateVivaPurchaseError() {
        ShowCreateVivaPurchaseErrorCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { this.apply(it) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * This command is not stored, so server prices sent while detached must be sent again after
     * the view attaches.
     */
    inner class BindServerPricesCommand(
        val serverPrices: List<PaymentPriceItem>
    ) : ViewCommand<PaymentMainView>("bindServerPrices", SkipStrategy::class.java) {
        override fun apply(view: PaymentMainView) {
            view.bindServerPrices(serverPrices)
        }
    }

    override fun bindServerPrices(serverPrices: List<PaymentPriceItem>) {
        BindServerPricesCommand(serverPrices).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { this.apply(it) }
            viewCommands.afterApply(this)
        }
    }

    inner class ShowPaymentBlockCommand(
        val show: Boolean
    ) : ViewCommand<PaymentMainView>("showPaymentBlock", SkipStrategy::class.java) {
        override fun apply(view: PaymentMainView) {
            view.showPaymentBlock(show)
        }
    }

    override fun showPaymentBlock(show: Boolean) {
        ShowPaymentBlockCommand(show).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { this.apply(it) }
            viewCommands.afterApply(this)
        }
    }

    inner class BindBreadcrumbsCommand(
        val breadcrumbs: String
    ) : ViewCommand<PaymentMainView>("bindBreadcrumbs", SkipStrategy::class.java) {
        override fun apply(view: PaymentMainView) {
            view.bindBreadcrumbs(breadcrumbs)
        }
    }

    override fun bindBreadcrumbs(breadcrumbs: String) {
        BindBreadcrumbsCommand(breadcrumbs).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { this.apply(it) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * slug and balance may be null and are passed through unchanged, while tariff is required. The
     * command is not stored.
     */
    inner class BindWalletBlockCommand(
        val slug: String?,
        val tariff: TariffEntity,
        val balance: Double?
    ) : ViewCommand<PaymentMainView>("bindWalletBlock", SkipStrategy::class.java) {
        override fun apply(view: PaymentMainView) {
            view.bindWalletBlock(slug, tariff, balance)
        }
    }

    override fun bindWalletBlock(slug: String?, tariff: TariffEntity, balance: Double?) {
        BindWalletBlockCommand(slug, tariff, balance).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { this.apply(it) }
            viewCommands.afterApply(this)
        }
    }

    inner class ShowAdvertProgressCommand(
        val show: Boolean
    ) : ViewCommand<PaymentMainView>("showAdvertProgress", SkipStrategy::class.java) {
        override fun apply(view: PaymentMainView) {
            view.showAdvertProgress(show)
        }
    }

    override fun showAdvertProgress(show: Boolean) {
        ShowAdvertProgressCommand(show).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { this.apply(it) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Like the other purchase commands, this one is skipped while detached, so error feedback for
     * this purchase is not shown after a re-attach.
     */
    inner class ShowPurchaseErrorCommand(
        val purchase: Purchase
    ) : ViewCommand<PaymentMainView>("showPurchaseError", SkipStrategy::class.java) {
        override fun apply(view: PaymentMainView) {
            view.showPurchaseError(purchase)
        }
    }

    override fun showPurchaseError(purchase: Purchase) {
        ShowPurchaseErrorCommand(purchase).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { this.apply(it) }
            viewCommands.afterApply(this)
        }
    }

    inner class TryToConsumePurchaseErrorCommand(
        val purchase: Purchase
    ) : ViewCommand<PaymentMainView>("tryToConsumePurchaseError", SkipStrategy::class.java) {
        override fun apply(view: PaymentMainView) {
            view.tryToConsumePurchaseError(purchase)
        }
    }

    override fun tryToConsumePurchaseError(purchase: Purchase) {
        TryToConsumePurchaseErrorCommand(purchase).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { this.apply(it) }
            viewCommands.afterApply(this)
        }
    }

    inner class ShowPreviousPurchaseInfoCommand : ViewCommand<PaymentMainView>("showPreviousPurchaseInfo", SkipStrategy::class.java) {
        override fun apply(view: PaymentMainView) {
            view.showPreviousPurchaseInfo()
        }
    }

    override fun showPreviousPurchaseInfo() {
        ShowPreviousPurchaseInfoCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { this.apply(it) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * This command is not queued, so a previous purchase reaches only views attached at the time
     * of the call.
     */
    inner class ConsumePreviousPurchaseCommand(
        val purchase: Purchase
    ) : ViewCommand<PaymentMainView>("consumePreviousPurchase", SkipStrategy::class.java) {
        override fun apply(view: PaymentMainView) {
            view.consumePreviousPurchase(purchase)
        }
    }

    override fun consumePreviousPurchase(purchase: Purchase) {
        ConsumePreviousPurchaseCommand(purchase).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { this.apply(it) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Inherited through BasePaymentView. OneExecutionStateStrategy queues the command: if a view
     * is attached it runs now and afterApply removes it, otherwise it waits and runs once on the
     * next attach.
     */
    inner class ShowProgressCommand(
        val show: Boolean
    ) : ViewCommand<PaymentMainView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PaymentMainView) {
            view.showProgress(show)
        }
    }

    /**
     * Example: showProgress(true) called while detached is queued. When a view attaches it is
     * applied once and then removed, so a later attach does not see it again.
     */
    override fun showProgress(show: Boolean) {
        ShowProgressCommand(show).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { this.apply(it) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * One-shot like showProgress: the view's sendStatistic runs once for this tariff, even if the
     * call arrives while no view is attached.
     */
    inner class SendStatisticCommand(
        val tariff: TariffEntity
    ) : ViewCommand<PaymentMainView>("sendStatistic", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PaymentMainView) {
            view.sendStatistic(tariff)
        }
    }

    override fun sendStatistic(tariff: TariffEntity) {
        SendStatisticCommand(tariff).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { this.apply(it) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * advertId is required, while tariff and slug may be null. The command is queued once, so if
     * no view is attached the navigation happens on the next attach.
     */
    inner class OpenPaymentScreenCommand(
        val advertId: Int,
        val tariff: TariffEntity?,
        val slug: String?
    ) : ViewCommand<PaymentMainView>("openPaymentScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PaymentMainView) {
            view.openPaymentScreen(advertId, tariff, slug)
        }
    }

    override fun openPaymentScreen(advertId: Int, tariff: TariffEntity?, slug: String?) {
        OpenPaymentScreenCommand(advertId, tariff, slug).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { this.apply(it) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * closeScreen is also one-shot, so a close requested while detached takes effect once on the
     * next attach.
     */
    inner class CloseScreenCommand : ViewCommand<PaymentMainView>("closeScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PaymentMainView) {
            view.closeScreen()
        }
    }

    override fun closeScreen() {
        CloseScreenCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { this.apply(it) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * This is the String message variant, and it is skipped while no view is attached.
     */
    inner class ShowErrorCommand(
        val error: String
    ) : ViewCommand<PaymentMainView>("showError", SkipStrategy::class.java) {
        override fun apply(view: PaymentMainView) {
            view.showError(error)
        }
    }

    override fun showError(error: String) {
        ShowErrorCommand(error).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { this.apply(it) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * The suffix 1 separates this Int overload from ShowErrorCommand. Both share the tag
     * showError, which has no effect under SkipStrategy because neither command is stored.
     */
    inner class ShowError1Command(
        val error: Int
    ) : ViewCommand<PaymentMainView>("showError", SkipStrategy::class.java) {
        override fun apply(view: PaymentMainView) {
            view.showError(error)
        }
    }

    override fun showError(error: Int) {
        ShowError1Command(error).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { this.apply(it) }
            viewCommands.afterApply(this)
        }
    }
}
