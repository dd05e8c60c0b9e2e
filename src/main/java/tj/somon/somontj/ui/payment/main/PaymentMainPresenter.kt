/*
 * Runs the payment screen: the user picks a payment method and an amount, and the presenter starts
 * and checks the purchase through the interactors while telling the view what to show.
 * onPaymentTypeChanged is the hub. Each type binds its own list: Play Billing SKUs (fetched by
 * loadSku and turned into items by constructSkuItems), server prices, string resources, or the
 * cached Viva and JCC lists. parseArgument sets tariff, slug and advertId, which decide whether a
 * fixed amount is paid and whether the advert block is shown. In-app prices load only after
 * onPaymentHelperIsInitialized, and a confirmed purchase ends in purchaseSuccessful.
 */
package tj.somon.somontj.ui.payment.main

import android.content.Context
import android.os.Bundle

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import moxy.InjectViewState

import retrofit2.HttpException

import ru.terrakok.cicerone.Router

import timber.log.Timber

import tj.somon.somontj.R
import tj.somon.somontj.Screens
import tj.somon.somontj.domain.entity.Profile
import tj.somon.somontj.domain.entity.TariffEntity
import tj.somon.somontj.domain.my.advert.interactor.AdvertInteractor
import tj.somon.somontj.domain.payments.interactor.PaymentInteractor
import tj.somon.somontj.domain.profile.ProfileInteractor
import tj.somon.somontj.helper.ErrorHandling
import tj.somon.somontj.model.AdItem
import tj.somon.somontj.model.PaymentPrice
import tj.somon.somontj.model.data.server.response.CurrencyParams
import tj.somon.somontj.model.interactor.category.CategoryInteractor
import tj.somon.somontj.model.interactor.currency.CurrencyInteractor
import tj.somon.somontj.model.system.SchedulersProvider
import tj.somon.somontj.retrofit.request.PurchasePost
import tj.somon.somontj.statistic.EventLogger
import tj.somon.somontj.ui.payment.BasePaymentPresenter
import tj.somon.somontj.ui.payment.PaymentPriceItem
import tj.somon.somontj.ui.payment.PaymentTypeItem
import tj.somon.somontj.ui.payment.SkuItem
import tj.somon.somontj.utils.AppSettings

/**
 * Seconds to wait before each repeated purchase-status request in the two polling chains.
 */
private const val DELAY_BETWEEN_REQUESTS = 3L
/**
 * Milliseconds, compared against Date().time. Polling stops once this much time has passed since
 * the polling call started.
 */
private const val THIRTY_SECONDS = 30 * 1000

@InjectViewState
class PaymentMainPresenter
@Inject constructor(
    private val categoryInteractor: CategoryInteractor,
    private val advertInteractor: AdvertInteractor,
    paymentInteractor: PaymentInteractor,
    profileInteractor: ProfileInteractor,
    currencyInteractor: CurrencyInteractor,
    schedulers: SchedulersProvider,
    router: Router,
) : BasePaymentPresenter<PaymentMainView>(profileInteractor, currencyInteractor, paymentInteractor, schedulers, router) {

    // Handle of the latest server-price load. It is kept so that switching to another payment type
    // can dispose it before a late result binds stale prices.
    private var pricePaymentDisposable: Disposable? = null
    // The currency entry whose code is GOOGLE_IAP, found in loadSku and attached to every in-app
    // SkuItem. It is null until that load succeeds.
    private var currencyParam: CurrencyParams? = null
    // Set by loadAdvert and initialize from advertId.
    private var advert: AdItem? = null

    // The two string literals differ, so the starting type is IN_APP until onPaymentTypeChanged
    // replaces it.
    private var selectedType: PaymentType =
        if ("com.syverix.pin" == "com.syverix.uneguimn") {
            PaymentType.Q_PAY
        } else {
            PaymentType.IN_APP
        }

    // Last type the user tapped. isSelectableType uses it to keep that type highlighted when the
    // list is rebuilt.
    private var paymentTypeItem: PaymentTypeItem? = null
    // In-app items built by constructSkuItems. When the list is not empty, bindMarketPrices reuses
    // it instead of calling loadSku.
    private var skuItems: MutableList<SkuItem> = ArrayList()
    // QPay items, cleared and rebuilt from resources on every bindQPayPrices call.
    private var skuQpayItems: MutableList<SkuItem> = ArrayList()
    // Filled in place by bindVivaJccPrices on the first successful server-price load and reused on
    // later switches to Viva.
    private var skuVivaItems: MutableList<SkuItem> = ArrayList()
    // Same as the Viva list, but used for JCC.
    private var skuJccItems: MutableList<SkuItem> = ArrayList()
    // SKU the user last chose. isSelectableSku marks the matching item when in-app items are
    // rebuilt.
    private var skuDetails: SkuDetails? = null
    // Price for the Megafon flow. isSelectablePrice also reads it to keep that price highlighted.
    private var serverPrice: PaymentPrice? = null

    // SKU ids from the server, passed to the view so it can query billing details. The list is
    // empty until loadSku succeeds.
    private var sku: List<String> = ArrayList()

    // Handle of the loadSku chain, disposed when the user switches to terminal or Megafon prices.
    private var skuDisposable: Disposable? = null
    // Used for the ban check, purchase requests and the wallet balance. It stays null when the
    // user is not logged in or the load fails, and then in-app purchases cannot start.
    private var profile: Profile? = null

    // Set by onPaymentHelperIsInitialized. loadSku does nothing until it is true.
    private var isPaymentHelperInitialized = false

    // The profile is loaded only for logged-in users. Without it, onInAppTypeClicked never reaches
    // viewState.purchaseProduct.
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        if (AppSettings.isLogged()) {
            profileInteractor.loadProfile()
                .observeOn(schedulers.ui())
                .subscribeBy(
                    onError = { Timber.e(it) },
                    onSuccess = { profile = it }
                )
                .apply(::connect)
        }
    }

    // Picks the GOOGLE_IAP currency, then fetches SKU ids on io and hands them to the view with
    // requestSku. Progress is left on after success; constructSkuItems and bindMarketPrices are
    // the places that hide it.
    private fun loadSku() {
        Timber.d("Purchase start loadSku $isPaymentHelperInitialized")
        // Billing must be ready first. onPaymentHelperIsInitialized calls bindMarketPrices again
        // once it is.
        if (!isPaymentHelperInitialized) return
        currencyInteractor.currency()
            .doOnSuccess { currencies ->
                for (currency in currencies) {
                    // The first match wins. If no entry matches, currencyParam keeps its earlier
                    // value.
                    if ("GOOGLE_IAP" == currency.code) {
                        currencyParam = currency
                        break
                    }
                }
            }
            .observeOn(schedulers.io())
            .flatMap { paymentInteractor.sku() }
            .doOnSubscribe {
                viewState.showProgress(true)
            }
            .subscribeOn(schedulers.ui())
            .observeOn(schedulers.ui())
            .subscribeBy(
                onError = {
                    ErrorHandling.handleWarningException(it)
                    viewState.showProgress(false)
                },
                onSuccess = {
                    sku = it
                    viewState.requestSku(sku)
                }
            )
            .apply {
                // Kept so bindTerminal and bindServerPrices can cancel it.
                skuDisposable = this
                connect(this)
            }
    }

    // Sends the purchase's SKUs, joined as "a, b" for ["a", "b"], plus its token for server
    // verification, and only then lets the view consume it. An HTTP 400 goes to
    // tryToConsumePurchaseError and any other failure to showPurchaseError. With
    // isConsumePreviousPurchase, a leftover earlier purchase is consumed through
    // consumePreviousPurchase after an info message.
    fun consumePurchase(purchase: Purchase, isConsumePreviousPurchase: Boolean = false) {
        val skus =  purchase.skus.joinToString()
        val token = purchase.purchaseToken
        paymentInteractor.verifyPurchase(PurchasePost(skus, token))
            .doOnSubscribe {
                viewState.showProgress(true)
            }
            .subscribeOn(schedulers.ui())
            .subscribeBy(
                onError = {
                    viewState.showProgress(false)
                    ErrorHandling.handleHttpError(it)
                    EventLogger.logEvent("TopupFail")
                    if (it is HttpException && it.code() == 400)
                        viewState.tryToConsumePurchaseError(purchase)
                    else
                        viewState.showPurchaseError(purchase)
                },
                onSuccess = {
                    if (isConsumePreviousPurchase) {
                        // Progress is hidden only in this branch. In the normal branch the view
                        // handles it after consuming.
                        viewState.showProgress(false)
                        viewState.showPreviousPurchaseInfo()
                        viewState.consumePreviousPurchase(purchase)
                    } else
                        viewState.consumePurchase(purchase)
                }
            )
            .apply(::connect)
    }

    // Re-sends the cached ids, which are an empty list before loadSku succeeds.
    fun requestSku() = viewState.requestSku(sku)

    // Sorts the details by priceAmountMicros ascending and wraps each one in a SkuItem on the
    // computation scheduler. For example, 2,990,000 and 990,000 come out with 990,000 first, and
    // that item is preselected when no SKU was chosen before. A null list adds nothing but still
    // hides progress.
    fun constructSkuItems(skuDetailsList: List<SkuDetails>?) {
        Timber.d("construct Sku Items with size = ${skuDetailsList?.size}")

        Single
            .fromCallable {
                skuDetailsList?.let { skuList ->
                    val sortedSkuList = skuList.sortedWith(
                        Comparator<SkuDetails> { o1, o2 ->
                            o1.priceAmountMicros.compareTo(o2.priceAmountMicros)
                        }
                    )
                    sortedSkuList.forEachIndexed { index: Int, item: SkuDetails ->
                        val isBanned = profile?.isBanned ?: false
                        val skuItem = SkuItem().apply {
                            withSetSelected(isSelectableSku(index, item))
                            withSkuDetail(item)
                            withCurrencyParam(currencyParam)
                            withEnabled(!isBanned)
                        }
                        skuItems.add(skuItem)
                    }
                }
            }
            .subscribeOn(schedulers.computation())
            .observeOn(schedulers.ui())
            .subscribe {
                // Items are bound only if in-app is still selected, because the user may have
                // switched types while the list was being built.
                if (selectedType == PaymentType.IN_APP) {
                    viewState.bindSkuItems(skuItems)
                }
                viewState.showProgress(false)
            }
            .apply(::connect)
    }

    // Maps each title in R.array.payment_type to a PaymentType and drops titles whose type is
    // none. Index counts the dropped titles too. So if the first title is dropped and no type was
    // chosen before, nothing is preselected.
    fun constructPaymentType(ctx: Context) {
        val paymentTypeList = ArrayList<String>()
        with(ctx) {
            val paymentTypes = resources.getStringArray(R.array.payment_type)
            paymentTypeList.addAll(paymentTypes)
        }

        val items = paymentTypeList.mapIndexedNotNull { index, title ->
            val type = PaymentType.valueOf(ctx, title)
            if (!type.isNotNone()) return@mapIndexedNotNull null
            PaymentTypeItem()
                .withPaymentType(type)
                .withSetSelected(isSelectableType(index, type))
        }
        viewState.bindPaymentTypes(items)
    }

    // A type chosen earlier wins. Otherwise the first position is selected.
    private fun isSelectableType(index: Int, type: PaymentType): Boolean =
        paymentTypeItem?.let { it.paymentType == type } ?: index == 0

    // Matches by SKU id, so a choice survives a rebuild. Otherwise index 0, the cheapest item
    // after sorting, is selected.
    private fun isSelectableSku(index: Int, detail: SkuDetails): Boolean =
        skuDetails?.let { it.sku == detail.sku } ?: index == 0

    // QPay, Viva and JCC lists remember no choice, so the first item is always selected.
    private fun isSelectableSku(index: Int): Boolean = index == 0

    // Matches by sum. Otherwise the first price is selected.
    private fun isSelectablePrice(index: Int, price: PaymentPrice): Boolean =
        serverPrice?.let { it.sum == price.sum } ?: index == 0

    // Stored so the terminal type stays selected when the list is rebuilt.
    fun onTerminalClicked(paymentTypeItem: PaymentTypeItem) {
        this.paymentTypeItem = paymentTypeItem
        router.navigateTo(Screens.PaymentInfoScreen)
    }

    // With a tariff, its toPay is truncated to Int (15.5 becomes 15) and the flag is true.
    // Otherwise the amount string is parsed, which throws if it is not an integer.
    fun onQPayClicked(amount: String) {
        tariff?.let {
            router.navigateTo(Screens.QPayPaymentInfoScreen(it.toPay.toInt(), true))
        } ?: router.navigateTo(Screens.QPayPaymentInfoScreen(amount.toInt(), false))
    }

    // The tariff amount takes precedence over the typed amount. On success the view opens the
    // returned URL and keeps the transaction id for later status checks.
    fun onVivaClickedCreatePurchase(amount: String) {
        paymentInteractor
            .createVivaPurchase(tariff?.toPay ?: amount.toDouble())
            .doOnSubscribe { viewState.showProgress(true) }
            .doFinally { viewState.showProgress(false) }
            .subscribeBy(
                onError = { Timber.e(it); handleError(it) },
                onSuccess = {
                    if (it.success)
                        viewState.redirectToCheckVivaPurchase(it.redirectUrl, it.transactionId)
                    else viewState.showCreateVivaPurchaseError()
                }
            )
            .apply(::connect)
    }

    // One status check. On true, purchaseSuccessful runs with progress still shown, since it
    // either continues the payment or closes the screen.
    fun onVivaCheckPurchase(transactionId: Int) {
        paymentInteractor
            .checkVivaPurchase(transactionId)
            .doOnSubscribe {
                viewState.showProgress(true)
            }
            .subscribeBy(
                onError = {
                    viewState.showProgress(false)
                    Timber.e(it)
                    handleError(it)
                },
                onSuccess = {
                    if (it) purchaseSuccessful()
                    else {
                        viewState.showProgress(false)
                        viewState.showJccVivaPurchaseError(PurchaseVivaJccType.VIVA)
                    }
                }
            )
            .apply(::connect)
    }

    // Creates a JCC purchase for the tariff amount or the typed amount, and opens the payment form
    // screen with the result.
    fun onJccClicked(amount: String) {
        paymentInteractor
            .createJccPurchase(tariff?.toPay ?: amount.toDouble())
            .doOnSubscribe { viewState.showProgress(true) }
            .doFinally { viewState.showProgress(false) }
            .subscribeBy(
                onError = { Timber.e(it); handleError(it) },
                onSuccess = { router.navigateTo(Screens.JccPaymentFormScreen(it)) }
            )
            .apply(::connect)
    }

    // One status check, also run by checkJccPurchaseRepeat when polling ends.
    fun onJccPurchaseCheck() {
        paymentInteractor
            .checkJccPurchase()
            .doOnSubscribe { viewState.showProgress(true) }
            .doFinally { viewState.showProgress(false) }
            .subscribeBy(
                onError = { Timber.e(it); handleError(it) },
                onSuccess = {
                    if (it) purchaseSuccessful()
                    else viewState.showJccVivaPurchaseError(PurchaseVivaJccType.JCC)
                }
            )
            .apply(::connect)
    }

    // Polls the status: each result is delayed 3 seconds (errors too, because delayError is true)
    // and repeat() resubscribes. retryUntil resubscribes after errors until 30 seconds have
    // passed. takeUntil completes on the first true or on the first result after the deadline.
    // With fast requests that gives about ten results. doFinally runs onVivaCheckPurchase once
    // more on completion, error or dispose.
    fun checkVivaPurchaseRepeat(transactionId: Int) {
        val currentTime = Date().time

        paymentInteractor
            .checkVivaPurchaseRepeat(transactionId)
            .delay(DELAY_BETWEEN_REQUESTS, TimeUnit.SECONDS, true)
            .repeat()
            .retryUntil { Date().time > currentTime + THIRTY_SECONDS }
            .takeUntil { it || Date().time > currentTime + THIRTY_SECONDS }
            .observeOn(schedulers.ui())
            .doOnSubscribe { viewState.showProgress(true) }
            .doFinally { onVivaCheckPurchase(transactionId) }
            .subscribeBy(
                onError = {
                    viewState.showProgress(false)
                    Timber.e(it)
                    handleError(it)
                },
                onNext = {
                    if (it) {
                        // Called for every true result, and takeUntil completes right after the
                        // first one.
                        purchaseSuccessful()
                    }
                },
            ).apply(::connect)
    }

    // Same 3-second, 30-second polling as checkVivaPurchaseRepeat, but for JCC, ending with
    // onJccPurchaseCheck.
    fun checkJccPurchaseRepeat() {
        val currentTime = Date().time

        paymentInteractor
            .checkJccPurchaseRepeat()
            .delay(DELAY_BETWEEN_REQUESTS, TimeUnit.SECONDS, true)
            .repeat()
            .retryUntil { Date().time > currentTime + THIRTY_SECONDS }
            .takeUntil { it || Date().time > currentTime + THIRTY_SECONDS }
            .observeOn(schedulers.ui())
            .doOnSubscribe { viewState.showProgress(true) }
            .doFinally { onJccPurchaseCheck() }
            .subscribeBy(
                onError = { Timber.e(it); handleError(it) },
                onNext = { if (it) purchaseSuccessful() },
            )
            .apply(::connect)
    }

    // Remembers the price and type. With a tariff, the price is replaced by the tariff's amount.
    // The phone screen receives a label built from sumLabel plus exchangeLabel in parentheses:
    // "10.00" and "2.00" give "10.00(2.00)". With a null price and no tariff, nothing happens.
    fun onMegafonTypeClicked(
        price: PaymentPrice?,
        paymentTypeItem: PaymentTypeItem
    ) {
        serverPrice = price
        this.paymentTypeItem = paymentTypeItem

        if (isHaveTopUpAmount()) {
            tariff?.let {
                serverPrice = PaymentPrice(it.toPay, it.toPayStr)
            }
        }

        serverPrice?.let {
            val exchange =
                if (it.exchangeLabel.isNullOrEmpty()) ""
                else "(${it.exchangeLabel})"
            val items = "${it.sumLabel}$exchange"
            router.navigateTo(Screens.PaymentPhoneScreen(advertId, items, it.sum, tariff, slug))
        }
    }

    // The purchase request reaches the view only when both skuDetails and profile are non-null.
    // Otherwise only the event is logged and the choice is stored.
    fun onInAppTypeClicked(
        skuDetails: SkuDetails?,
        paymentTypeItem: PaymentTypeItem
    ) {
        Timber.d("Purchase onInAppTypeClicked with sku $skuDetails")
        EventLogger.logEvent("TopupRequest")
        this.paymentTypeItem = paymentTypeItem
        this.skuDetails = skuDetails
        skuDetails?.let { details ->
            Single.just(details)
                .observeOn(schedulers.ui())
                .subscribe {
                    profile?.let { viewState.purchaseProduct(details, it) }
                }
        }
    }

    // Clears prices first so the old type's list is not shown while the new one loads. Types
    // without a branch are only logged.
    fun onPaymentTypeChanged(context: Context, type: PaymentType) {
        selectedType = type
        viewState.clearPrices()
        when (type) {
            PaymentType.MEGAFON -> bindServerPrices()
            PaymentType.IN_APP -> bindMarketPrices()
            PaymentType.TERMINAL -> bindTerminal()
            PaymentType.Q_PAY -> bindQPayPrices(context)
            PaymentType.VIVA -> bindVivaJccPrices(skuVivaItems)
            PaymentType.JCC -> bindVivaJccPrices(skuJccItems)
            else -> Timber.d("$type is ignored")
        }
    }

    fun activatePromoClicked() {
    }

    // Cancels pending SKU and price loads so late results do not bind over the terminal view.
    private fun bindTerminal() {
        skuDisposable?.dispose()
        pricePaymentDisposable?.dispose()
        viewState.showSumLabel(false)
        viewState.showProgress(false)
    }

    // With a tariff the amount is fixed, so no list is shown. Otherwise prices are loaded from the
    // server.
    private fun bindServerPrices() {
        skuDisposable?.dispose()
        viewState.showSumLabel(!isHaveTopUpAmount())
        if (isHaveTopUpAmount()) {
            viewState.clearPrices()
        } else {
            loadServerPrices { list ->
                mapServerPrices(list)
            }
        }
    }

    private fun isHaveTopUpAmount(): Boolean = tariff != null

    // Wraps each price in a PaymentPriceItem, marking the remembered sum, or else the first price.
    fun mapServerPrices(input: List<PaymentPrice>) {
        val items = input.mapIndexed { index, item: PaymentPrice ->
            PaymentPriceItem(item)
                .withSetSelected(isSelectablePrice(index, item))
        }
        viewState.bindServerPrices(items)
    }

    // The bind callback lets Megafon and Viva/JCC share one load while mapping the result
    // differently. The handle is kept so later switches can dispose it.
    private fun loadServerPrices(bind: (List<PaymentPrice>) -> Unit) {
        paymentInteractor.paymentServerPrices()
            .doOnSubscribe { viewState.showProgress(true) }
            .doFinally { viewState.showProgress(false) }
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    handleError(it)
                },
                onSuccess = { bind(it) }
            ).apply {
                pricePaymentDisposable = this
                connect(this)
            }
    }

    // Display texts and amounts come from two resource arrays paired by index, so the value array
    // must be at least as long as the text array.
    private fun bindQPayPrices(context: Context) {
        viewState.showProgress(false)
        Timber.d("Purchase bindQPayPrices")
        pricePaymentDisposable?.dispose()
        if (tariff != null) {
            viewState.showSumLabel(false)
            return
        } else viewState.showSumLabel(true)
        skuQpayItems.clear()
        val prices = context.resources.getStringArray(R.array.qpay_prices_text)
        val pricesAmounts = context.resources.getStringArray(R.array.qpay_prices_value)
        prices.forEachIndexed { index, item: String ->
            skuQpayItems.add(SkuItem().apply {
                withSetSelected(isSelectableSku(index))
                withAmountText(item)
                withAmountValue(pricesAmounts[index])
            })
        }
        viewState.bindSkuItems(skuQpayItems)
    }

    // Viva and JCC each pass their own list. It is filled in place on the first load and reused
    // afterwards. If the load fails, the list stays empty and the next switch tries again.
    private fun bindVivaJccPrices(items: MutableList<SkuItem>) {
        viewState.showProgress(false)
        Timber.d("Purchase bindVivaPrices")
        pricePaymentDisposable?.dispose()
        if (tariff != null) {
            viewState.showSumLabel(false)
            return
        } else viewState.showSumLabel(true)
        if (items.isEmpty()) loadServerPrices { list ->
            list.forEachIndexed { index, item: PaymentPrice ->
                items.add(SkuItem().apply {
                    withSetSelected(isSelectableSku(index))
                    // A null sumLabel shows as empty text.
                    withAmountText(item.sumLabel ?: "")
                    withAmountValue(item.sum.toString())
                })
            }
            viewState.bindSkuItems(items)
        } else viewState.bindSkuItems(items)
    }

    // Reuses cached items when there are any. Otherwise loadSku runs, which returns early until
    // billing is ready.
    private fun bindMarketPrices() {
        Timber.d("Purchase bindMarketPrices")
        pricePaymentDisposable?.dispose()
        viewState.showSumLabel(true)

        if (skuItems.isNotEmpty()) {
            viewState.bindSkuItems(skuItems)
            viewState.showProgress(false)
        } else {
            loadSku()
        }
    }

    // Binds the current type first. -1 is the default parseArgument gives for a missing advert id,
    // and in that case the payment block stays hidden.
    fun onViewCreated(context: Context) {
        onPaymentTypeChanged(context, selectedType)
        if (advertId == -1)
            viewState.showPaymentBlock(false)
        else
            loadAdvert()
    }

    // Loads the advert, then its breadcrumbs and the profile in parallel. Without a tariff,
    // nothing is bound and the profile is not stored.
    private fun loadAdvert() {
        viewState.showAdvertProgress(true)
        advertInteractor.getAdItem(advertId)
            .doOnSuccess { advert = it }
            .flatMapSingle { adItem ->
                Single.zip(
                    getBreadcrumbsSingle(adItem),
                    profileInteractor.loadProfile(),
                    { breadcrumbs, profile ->
                        Pair(breadcrumbs, profile)
                    })
            }
            .doOnSubscribe { viewState.showProgress(true) }
            .subscribeOn(schedulers.ui())
            .observeOn(schedulers.ui())
            .doFinally {
                // For in-app, progress stays on and is left to the SKU flow to hide.
                viewState.showProgress(selectedType == PaymentType.IN_APP)
                viewState.showAdvertProgress(false)
            }
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = { (breadcrumbs, profile) ->
                    val tariff = tariff ?: return@subscribeBy
                    this.profile = profile

                    viewState.showPaymentBlock(true)
                    viewState.bindBreadcrumbs(breadcrumbs)
                    viewState.bindWalletBlock(this.slug, tariff, this.profile?.balance)
                }
            ).apply(::connect)
    }

    // Joins the parent category names with " ‣ " and adds no separator after the last one.
    // ["Auto", "Cars"] gives "Auto ‣ Cars", and an empty list gives "".
    private fun getBreadcrumbsSingle(it: AdItem): Single<String> {
        return categoryInteractor.getParents(it.category)
            .map { parents ->
                val result = StringBuilder()
                for (i in parents.indices) {
                    result.append(parents[i].name)
                    result.append(if (i == parents.size - 1) "" else " ‣ ")
                }
                result.toString()
            }
    }

    // With both tariff and slug, handlePayment takes over and the screen stays open. Otherwise the
    // screen closes on the UI thread.
    fun purchaseSuccessful() {
        tariff?.let { tariff ->
            slug?.let { slug ->
                handlePayment(tariff, slug)
                return
            }
        }
        Single.just(1)
            .observeOn(schedulers.ui())
            .subscribe {
                viewState.closeScreen()
            }
    }

    // Reloads the profile and the tariff in parallel and rebinds the wallet block. It does nothing
    // without a tariff or slug.
    fun reloadPayment() {
        val tariff = tariff ?: return
        val slug = slug ?: return
        Single.zip(
            profileInteractor.loadProfile(),
            getTariffSingle(slug, tariff), { profile, tariff ->
                Pair(profile, tariff)
            }
        )
            .doOnSubscribe { viewState.showProgress(true) }
            .subscribeOn(schedulers.ui())
            .observeOn(schedulers.ui())
            .doFinally { viewState.showProgress(false) }
            .subscribeBy(
                onSuccess = { (profile, tariff) ->
                    viewState.bindWalletBlock(slug, tariff, profile.balance)
                }
            )
    }

    // Finds the server tariff with the same id, or keeps the current one if none matches. As a
    // side effect it updates the tariff field.
    private fun getTariffSingle(slug: String, tariff: TariffEntity): Single<TariffEntity> {
        return paymentInteractor.getTariffs(slug, advertId)
            .flattenAsObservable { it }
            .filter { tariffFromList -> tariff.id == tariffFromList.id }
            .first(tariff)
            .doOnSuccess {
                this.tariff = it
            }
    }

    // Missing extras leave tariff and slug null and advertId at -1.
    fun parseArgument(bundle: Bundle) {
        tariff = bundle.getSerializable("com.syverix.pin.EXTRA_TARIFF") as TariffEntity?
        slug = bundle.getString("com.syverix.pin.SLUG", null)
        advertId = bundle.getInt("com.syverix.pin.EXTRA_AD_ITEM_ID", -1)
    }

    // Loads the advert without showing progress. Nothing happens for -1.
    fun initialize() {
        if (advertId == -1) return
        advertInteractor.getAdItem(advertId)
            .subscribeBy(
                onSuccess = { advert = it }
            )
            .apply(::connect)
    }

    // Rebinds only when in-app is selected. Other types fetch SKUs later, when the user switches
    // to in-app.
    fun onPaymentHelperIsInitialized() {
        isPaymentHelperInitialized = true
        if (selectedType == PaymentType.IN_APP) bindMarketPrices()
    }
}
