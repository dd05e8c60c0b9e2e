/*
 * Declares what the main payment screen's view must be able to do: show payment types, in-app SKU
 * prices, server prices and the wallet block, and start or consume purchases. Moxy builds a view
 * state from this interface that queues each call by its strategy. What a re-attached view
 * receives therefore depends on the annotations here.
 */
package tj.somon.somontj.ui.payment.main

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import tj.somon.somontj.domain.entity.Profile
import tj.somon.somontj.domain.entity.TariffEntity
import tj.somon.somontj.ui.payment.BasePaymentView
import tj.somon.somontj.ui.payment.PaymentPriceItem
import tj.somon.somontj.ui.payment.PaymentTypeItem
import tj.somon.somontj.ui.payment.SkuItem

/**
 * Methods without their own annotation fall back to SkipStrategy. They reach only views that are
 * attached at call time and are never replayed later.
 */
@StateStrategyType(SkipStrategy::class)
interface PaymentMainView : BasePaymentView {

    /**
     * AddToEndSingleStrategy keeps only the latest call of this method, so a recreated view gets
     * the most recently bound payment types.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindPaymentTypes(types: List<PaymentTypeItem>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSumLabel(show: Boolean)

    fun requestSku(skuItems: List<String>)

    fun clearPrices()

    fun consumePurchase(purchase: Purchase)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindSkuItems(items: List<SkuItem>)

    fun purchaseProduct(skuDetails: SkuDetails, profile: Profile)

    fun redirectToCheckVivaPurchase(redirectUrl: String, transactionId: Int)

    fun showJccVivaPurchaseError(purchaseVivaJccType: PurchaseVivaJccType)

    fun showCreateVivaPurchaseError()

    fun bindServerPrices(serverPrices: List<PaymentPriceItem>)

    fun showPaymentBlock(show: Boolean)

    fun bindBreadcrumbs(breadcrumbs: String)

    fun bindWalletBlock(slug: String?, tariff: TariffEntity, balance: Double?)

    fun showAdvertProgress(show: Boolean)

    fun showPurchaseError(purchase: Purchase)

    fun tryToConsumePurchaseError(purchase: Purchase)

    fun showPreviousPurchaseInfo()

    fun consumePreviousPurchase(purchase: Purchase)
}
