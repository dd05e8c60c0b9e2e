/*
 * Runs the advert payment screen: it lists payment types and prices, and turns the user's choice
 * into presenter calls or Play Billing purchases. onCreate connects the billing client. Once setup
 * succeeds, earlier INAPP purchases are consumed or shown as pending, and only then is the
 * presenter told billing is ready so it can request SKUs. The next button reads the single
 * selected payment type and passes it to the presenter with the selected SKU or server price.
 * Billing callbacks are moved onto the UI thread before they touch views or the presenter, and the
 * Viva browser flow returns through an activity result that checks the saved transactionId.
 */
package tj.somon.somontj.ui.payment.main

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.SkuType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import com.mikepenz.fastadapter.select.SelectExtension

import java.io.Serializable

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import timber.log.Timber

import tj.somon.somontj.AlertDialogFactory
import tj.somon.somontj.Application
import tj.somon.somontj.R
import tj.somon.somontj.databinding.FragmentPaymentMainBinding
import tj.somon.somontj.domain.entity.Profile
import tj.somon.somontj.domain.entity.TariffEntity
import tj.somon.somontj.model.interactor.visible
import tj.somon.somontj.statistic.EventLogger
import tj.somon.somontj.ui.payment.BasePaymentFragment
import tj.somon.somontj.ui.payment.PaymentPriceItem
import tj.somon.somontj.ui.payment.PaymentTypeItem
import tj.somon.somontj.ui.payment.SkuItem
import tj.somon.somontj.util.CustomFormats

/**
 * Fragment result key: a result set under it makes the presenter treat the purchase as successful
 * (see initFragmentResultListener).
 */
private const val EXTRA_PAYMENT_SUCCESS_KEY = "payment_success_key"
/**
 * Fragment result key: a result set under it starts the presenter's JCC purchase check.
 */
private const val EXTRA_PAYMENT_CHECK_KEY = "payment_check_key"

/**
 * The presenter drives the UI and starts billing work through the PaymentMainView overrides below,
 * while the fragment forwards clicks and billing callbacks back to the presenter.
 */
class PaymentMainFragment : BasePaymentFragment(), PaymentMainView {

    /**
     * Set by the Moxy binder through providePresenter, so it holds the same instance as
     * ignorePresenter.
     */
    @InjectPresenter
    lateinit var presenter: PaymentMainPresenter

    /**
     * Dagger instance that providePresenter hands to Moxy; injection runs before super.onCreate so
     * this field is ready when the presenter is needed.
     */
    @Inject
    lateinit var ignorePresenter: PaymentMainPresenter

    override val layoutRes = R.layout.fragment_payment_main
    /**
     * Built in initPurchase during onCreate; every billing call here assumes it exists, and
     * onDestroy ends its connection.
     */
    private lateinit var billingClient: BillingClient

    /**
     * Viva transaction id saved by redirectToCheckVivaPurchase and reused by the activity result
     * and the retry dialog; 0 until a redirect has happened.
     */
    private var transactionId: Int = 0;
    /**
     * Null until onCreateView runs, so every view access goes through safe calls.
     */
    private var binding: FragmentPaymentMainBinding? = null


    /**
     * Single-select list of Play SKU prices; select-with-update redraws the row so its radio
     * button follows the selection.
     */
    private val skuAdapter = FastItemAdapter<SkuItem>().apply {
        withMultiSelect(false)
        withSelectWithItemUpdate(true)
        withSelectable(true)
        withEventHook(SkuItem.RadioButtonClickEvent())
    }

    /**
     * Single-select list of server prices, shown in place of skuAdapter once bindServerPrices puts
     * it on rvItems.
     */
    private val serverPriceAdapter = FastItemAdapter<PaymentPriceItem>().apply {
        withMultiSelect(false)
        withSelectWithItemUpdate(true)
        withSelectable(true)
        withEventHook(PaymentPriceItem.RadioButtonClickEvent())
    }

    private val paymentTypeAdapter: FastItemAdapter<PaymentTypeItem> by lazy {
        FastItemAdapter<PaymentTypeItem>().apply {
            withMultiSelect(false)
            withSelectWithItemUpdate(true)
            withSelectable(true)
            withEventHook(object : PaymentTypeItem.RadioButtonClickEvent() {
                override fun onClick(
                    v: View,
                    position: Int,
                    fastAdapter: FastAdapter<PaymentTypeItem>,
                    item: PaymentTypeItem
                ) {
                    // Clicks are ignored while the loader is visible, so the selection cannot
                    // change while an operation is running.
                    if (binding?.loader?.root?.isVisible == true) return
                    // The base handler toggles the selection; only a click that leaves the item
                    // selected is reported, so deselects never reach the presenter.
                    super.onClick(v, position, fastAdapter, item)
                    if (item.isSelected) {
                        val context = requireContext()
                        presenter.onPaymentTypeChanged(
                            context,
                            item.paymentType
                        )
                    }
                }
            })
        }
    }

    /**
     * Built once on first use and reused, so the isShowing checks in showPendingPurchaseInfo can
     * stop copies from stacking.
     */
    private val dialogInfo by lazy {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.pending_transaction_info_title))
            .setMessage(getString(R.string.pending_transaction_info_description))
            .setPositiveButton(getString(R.string.alertOKButton)) { di, _ ->
                di.dismiss()
            }.create()
    }

    /**
     * OK only dismisses so the purchase can continue; Cancel also closes the screen.
     */
    private val dialogPreviousPurchaseSuccessInfo by lazy {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.previous_purchase_success))
            .setMessage(getString(R.string.continue_purchase))
            .setPositiveButton(getString(R.string.alertOKButton)) { di, _ ->
                di.dismiss()
            }.setNegativeButton(getString(R.string.cancel)) { di, _ ->
                di.dismiss()
                closeScreen()
            }.create()
    }

    /**
     * Registered as a field initializer, which the Activity Result API requires before the
     * fragment is created. Only RESULT_CANCELED starts a check of the Viva transaction in
     * transactionId; any other result code is ignored.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_CANCELED) {
                presenter.onVivaCheckPurchase(transactionId)
            }
        }

    /**
     * The Moxy binder calls this; it attaches this fragment as the view of the injected presenter
     * and returns it, so Moxy uses the Dagger instance.
     */
    @ProvidePresenter
    fun providePresenter(): PaymentMainPresenter {
        ignorePresenter.attachView(this)
        return ignorePresenter
    }

    /**
     * Order matters: inject, then super, then billing setup, then the arguments are parsed before
     * initialize so the presenter starts with the advert id, tariff and slug.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Application.getInstance().componentHolder.appComponent.paymentComponentBuilder()
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
        initPurchase()
        arguments?.let { presenter.parseArgument(it) }
        presenter.initialize()
        initFragmentResultListener()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container; the binding is kept for all later view access.
        return FragmentPaymentMainBinding.inflate(inflater).apply {
            binding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Payment types and SKUs are attached first; bindServerPrices may later swap rvItems to
        // serverPriceAdapter.
        binding?.rvPaymentTypes?.adapter = paymentTypeAdapter
        binding?.rvItems?.adapter = skuAdapter
        presenter.constructPaymentType(requireContext())
        binding?.btnNextAction?.setOnClickListener {
            // Casts the adapter's first extension to its SelectExtension and takes the first
            // selected payment type; with single-select that is the only one, so a type must be
            // selected before the button is used.
            val paymentSelection = paymentTypeAdapter.extensions.iterator().next()
            val item =
                (paymentSelection as SelectExtension<PaymentTypeItem>).selectedItems.toMutableList()[0]
            // Q_PAY, VIVA and JCC get the selected SKU's amountValue (an empty string if none is
            // selected), IN_APP gets its SkuDetails, MEGAFON gets the selected server price, and
            // TERMINAL gets only the type item.
            when (item.paymentType) {
                PaymentType.Q_PAY -> presenter.onQPayClicked(getSkuPrice())
                PaymentType.VIVA -> presenter.onVivaClickedCreatePurchase(getSkuPrice())
                PaymentType.JCC -> presenter.onJccClicked(getSkuPrice())
                PaymentType.IN_APP -> presenter.onInAppTypeClicked(getSkuDetails(), item)
                PaymentType.MEGAFON -> presenter.onMegafonTypeClicked(getPaymentPrice(), item)
                PaymentType.TERMINAL -> presenter.onTerminalClicked(item)
                else -> Timber.e("Unknown payment item type ${item.paymentType}")
            }
        }
        if ("com.syverix.pin" == "com.syverix.uneguimn") {
            makeSpannableHint()
        }
        // Tapping the refill label starts promo activation in the presenter.
        binding?.tvRefillLabel?.setOnClickListener {
            presenter.activatePromoClicked()
        }
        presenter.onViewCreated(requireContext())
    }

    /**
     * Builds the hint as the terms text, a space, the clickable link text and a trailing period,
     * coloring everything from the start of the link to the end.
     */
    private fun makeSpannableHint(): AppCompatTextView? =
        view?.findViewById<AppCompatTextView>(R.id.tvHintTerms)?.apply {
            visibility = View.VISIBLE
            text = SpannableStringBuilder()
                .append(getString(R.string.pay_terms_hint_text))
                .append(" ")
                .apply {
                    val color = resources.getColor(R.color.primary)
                    val blueForegroundSpan = ForegroundColorSpan(color)
                    // Captured before the link is appended so the color starts exactly at the
                    // link; for example, a 20-character hint plus its space gives 21.
                    val startIndex = this.length
                    this.append(createClickSpan())
                    with(this) {
                        this.append(".")
                        setSpan(
                            blueForegroundSpan,
                            startIndex,
                            this.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            // Without LinkMovementMethod the ClickableSpan would not receive taps.
            movementMethod = LinkMovementMethod.getInstance()
        }

    /**
     * The click span covers the whole link text and opens the rules page with ACTION_VIEW; the
     * underline is turned off so only the color marks the link.
     */
    private fun createClickSpan(): SpannableStringBuilder =
        SpannableStringBuilder(getString(R.string.pay_terms_hint_link_text)).apply {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val browserIntent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse("https://shop.example/about/rules/")
                    }
                    startActivity(browserIntent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            },
                0,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

    override fun showPaymentBlock(show: Boolean) {
        binding?.paymentGroup?.visible(show)
    }

    /**
     * Showing progress makes the payment group invisible while keeping its space; hiding progress
     * does not bring the group back, which is left to showPaymentBlock.
     */
    override fun showAdvertProgress(show: Boolean) {
        if (show) {
            binding?.paymentGroup?.isInvisible = true
        }
        binding?.advertProgress?.visible(show)
    }

    override fun bindBreadcrumbs(breadcrumbs: String) {
        binding?.tvBreadcrumbs?.text = breadcrumbs
    }

    /**
     * Scrolls to the top, then picks the title by slug, with null or unknown slugs using the
     * regular paid title; the wallet line is updated only when a balance is given.
     */
    override fun bindWalletBlock(slug: String?, tariff: TariffEntity, balance: Double?) {
        binding?.scroll?.fullScroll(View.FOCUS_UP)
        binding?.tvPaymentTitle?.text = when (slug) {
            "premium_top" -> getString(R.string.publish_payment_premium_title, tariff.priceStr)
            "top" -> getString(R.string.publish_payment_top_title, tariff.priceStr)
            "update" -> getString(R.string.publish_payment_update_title, tariff.priceStr)
            else -> getString(R.string.publish_payment_regular_in_paid_title, tariff.priceStr)
        }
        binding?.tvToPay?.text = getString(R.string.publish_payment_to_pay, tariff.toPayStr)
        balance?.let {
            view!!.findViewById<TextView>(R.id.tvInWallet).text = getString(
                R.string.publish_payment_in_wallet,
                CustomFormats.formatPriceExact(requireContext(), it)
            )
        }
    }

    /**
     * The sum label and the price list are always shown or hidden together.
     */
    override fun showSumLabel(show: Boolean) {
        binding?.tvPaymentSum?.visible(show)
        binding?.rvItems?.visible(show)
    }

    override fun showProgress(show: Boolean) {
        binding?.loader?.root?.visible(show)
    }

    /**
     * Returns the amountValue of the selected SKU, or an empty string when none is selected.
     */
    private fun getSkuPrice() =
        (skuAdapter.extensions.iterator().next() as SelectExtension<SkuItem>).selectedItems.toMutableList().let {
            if (it.isNotEmpty()) {
                it[0].amountValue
            } else {
                ""
            }
        }

    /**
     * Null when no SKU is selected, and that null is what presenter.onInAppTypeClicked receives.
     */
    private fun getSkuDetails() =
        (skuAdapter.extensions.iterator().next() as SelectExtension<SkuItem>).selectedItems.toMutableList().let {
            if (it.isNotEmpty()) {
                it[0].skuDetail
            } else {
                null
            }
        }

    /**
     * Reads serverPriceAdapter even while rvItems shows SKUs; null when no server price is
     * selected.
     */
    private fun getPaymentPrice() =
        (serverPriceAdapter.extensions.iterator().next() as SelectExtension<PaymentPriceItem>).selectedItems.toMutableList().let {
            if (it.isEmpty()) {
                return@let null
            }
            return@let it[0].price
        }

    override fun onDestroy() {
        super.onDestroy()
        // billingClient is always set in onCreate, so ending the connection here cannot hit an
        // uninitialized field.
        billingClient.endConnection()
    }

    /**
     * Updates from the purchase flow arrive through the listener and are moved to the UI thread;
     * if the activity is already gone, runOnUiThread is skipped and the update is dropped.
     */
    private fun initPurchase() {
        showProgress(true)
        billingClient = BillingClient.newBuilder(requireContext())
            .enablePendingPurchases()
            .setListener { billingResult, purchases ->
                activity?.runOnUiThread {
                    handelPurchaseUpdate(billingResult, purchases)
                }
            }
            .build()

        // Only an OK setup continues; a failed setup or a disconnect is just logged, and
        // onPaymentHelperIsInitialized is then never called from here.
        billingClient.startConnection(object : BillingClientStateListener {

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                Timber.d("BillingClient setup finished.")
                if (billingResult.responseCode == BillingResponseCode.OK) {
                    activity?.runOnUiThread {
                        billingSetupFinished()
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
                Timber.e("Billing service disconnected")
            }
        })
    }

    /**
     * Each pending INAPP purchase shows the pending dialog, and each purchased one goes to the
     * presenter with the flag set to true; other states are skipped, and the presenter is told
     * billing is ready only after the loop.
     */
    private fun billingSetupFinished() {
        billingClient.queryPurchases(SkuType.INAPP).purchasesList?.forEach {
            if (it.purchaseState == Purchase.PurchaseState.PENDING) {
                showPendingPurchaseInfo()
            } else if (it.purchaseState == Purchase.PurchaseState.PURCHASED) {
                presenter.consumePurchase(it, true)
            }
        }
        Timber.d("Setup successful. Querying sku.")
        presenter.onPaymentHelperIsInitialized()
    }

    override fun showPreviousPurchaseInfo() {
        // Shown at most once at a time.
        if (dialogPreviousPurchaseSuccessInfo.isShowing.not()) {
            dialogPreviousPurchaseSuccessInfo.show()
        }
    }

    private fun showPendingPurchaseInfo() {
        // The pending notice never stacks on itself or on top of the previous-purchase dialog.
        if (!dialogInfo.isShowing && !dialogPreviousPurchaseSuccessInfo.isShowing) {
            dialogInfo.show()
        }
    }

    /**
     * Re-enables the button that purchaseProduct disabled. On OK, only the first purchase is
     * examined: pending shows the notice and any other state is consumed through the presenter. On
     * ITEM_ALREADY_OWNED, owned INAPP purchases are consumed here and the in-app flow is restarted
     * with the current selection. All other codes, including cancellation, are only logged.
     */
    private fun handelPurchaseUpdate(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        binding?.btnNextAction?.isEnabled = true
        Timber.d("Handle update purchase result code ${billingResult.responseCode} debug message ${billingResult.debugMessage}")
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                if (purchases.isNullOrEmpty().not()) {
                    when(purchases!![0].purchaseState){
                        Purchase.PurchaseState.PENDING -> {
                            showPendingPurchaseInfo()
                        }
                        else -> {
                            presenter.consumePurchase(purchases[0])
                        }
                    }
                }
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                Timber.d("Item already owned start consuming")
                billingClient.queryPurchases(SkuType.INAPP).purchasesList?.forEach {
                    if (it.purchaseState == Purchase.PurchaseState.PENDING) {
                        showPendingPurchaseInfo()
                    } else {
                        billingClient.consumeAsync(
                            ConsumeParams.newBuilder().setPurchaseToken(it.purchaseToken).build()
                        ) { billingResult, _ ->
                            if (isBillingSuccessResult(billingResult)) {
                                // The selection is read in the consume callback and only the
                                // presenter call is posted to the UI thread; this repeats once for
                                // each purchase that is consumed successfully.
                                val paymentSelection = paymentTypeAdapter.extensions.iterator().next()
                                val item =
                                    (paymentSelection as SelectExtension<PaymentTypeItem>).selectedItems.toMutableList()[0]
                                activity?.runOnUiThread {
                                    presenter.onInAppTypeClicked(getSkuDetails(), item)
                                }
                            } else {
                                Timber.e("Not consumed purchase code ${billingResult.responseCode}")
                            }
                        }
                    }
                }
            }
            else -> {
                Timber.d("Purchase not handled code: ${billingResult.responseCode}")
            }
        }
    }

    /**
     * Queries INAPP details for the given ids. On OK the returned list goes to
     * presenter.constructSkuItems on the UI thread; otherwise the presenter is asked to request
     * again, with no attempt limit here.
     */
    override fun requestSku(skuItems: List<String>) {
        Timber.d("Purchase start requestSku")
        val params = SkuDetailsParams.newBuilder().setSkusList(skuItems).setType(SkuType.INAPP)
        billingClient.querySkuDetailsAsync(params.build()) { billingResult, skuList ->
            Timber.d("Query sku detail finished code ${billingResult.responseCode}  message: ${billingResult.debugMessage}")
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                activity?.runOnUiThread {
                    presenter.constructSkuItems(skuList)
                }
            } else {
                presenter.requestSku()
            }
        }
    }

    /**
     * Disables the button until handelPurchaseUpdate re-enables it; both the account and profile
     * identifiers carry the profile id, which ties the purchase to this user.
     */
    override fun purchaseProduct(skuDetails: SkuDetails, profile: Profile) {
        binding?.btnNextAction?.isEnabled = false
        Timber.d("purchaseProduct sku $skuDetails")
        val purchaseParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .setObfuscatedAccountId(profile.id.toString())
            .setObfuscatedProfileId(profile.id.toString())
            .build()
        billingClient.launchBillingFlow(requireActivity(), purchaseParams)
    }

    override fun redirectToCheckVivaPurchase(redirectUrl: String, transactionId: Int) {
        val browserIntent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(redirectUrl)
        }
        // Saved before launching so the result callback and the retry dialog check the same
        // transaction.
        this.transactionId = transactionId
        startForResult.launch(browserIntent)
    }

    /**
     * Continue repeats the check for the failed type, with Viva using the saved transactionId;
     * other types do nothing, and Cancel only dismisses.
     */
    override fun showJccVivaPurchaseError(purchaseVivaJccType: PurchaseVivaJccType) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(R.string.check_purchase_viva_jcc_title_error)
        builder.setMessage(R.string.check_purchase_viva_jcc_desc_error)
        builder.setPositiveButton(R.string.continueButton) { _, _ ->
            when (purchaseVivaJccType) {
                PurchaseVivaJccType.VIVA -> presenter.checkVivaPurchaseRepeat(transactionId)
                PurchaseVivaJccType.JCC -> presenter.checkJccPurchaseRepeat()
                else -> Unit
            }
        }
        builder.setNegativeButton(R.string.cancel) { di, _ ->
            di.dismiss()
        }
        builder.show()
    }

    override fun showCreateVivaPurchaseError() {
        AlertDialogFactory.createDialog(
            requireActivity(),
            getString(R.string.create_purchase_error),
            getString(R.string.ok),
            { dialog, _ -> dialog.dismiss() },
            null, null, null
        ).show()
    }

    /**
     * Fills the list only while it is empty, so repeated binds keep the existing items and
     * selection until clearPrices runs; rvItems switches back to SKUs on every call.
     */
    override fun bindSkuItems(items: List<SkuItem>) {
        if (skuAdapter.itemCount == 0) {
            skuAdapter.setNewList(items)
        }
        binding?.rvItems?.adapter = skuAdapter
    }

    /**
     * Same fill-once rule for server prices; rvItems then shows this list, which getPaymentPrice
     * reads.
     */
    override fun bindServerPrices(serverPrices: List<PaymentPriceItem>) {
        if (serverPriceAdapter.itemCount == 0) {
            serverPriceAdapter.setNewList(serverPrices)
        }
        binding?.rvItems?.adapter = serverPriceAdapter
    }

    /**
     * Empties both lists so the next bindSkuItems or bindServerPrices sets fresh items.
     */
    override fun clearPrices() {
        serverPriceAdapter.clear()
        skuAdapter.clear()
    }

    override fun showPurchaseError(purchase: Purchase) {
        AlertDialogFactory.createDialog(
            requireActivity(),
            getString(R.string.unable_connect_error),
            getString(R.string.purchase_error_text),
            getString(R.string.retry), { dialog, _ ->
                dialog.dismiss()
                presenter.consumePurchase(purchase)
            },
            getString(R.string.close),
            { dialog, _ -> dialog.dismiss() },
            { }
        )
    }

    /**
     * Consumes directly; only on success is the presenter called with the flag set to true on the
     * UI thread, and a failure ends at the log line.
     */
    override fun tryToConsumePurchaseError(purchase: Purchase) {
        billingClient.consumeAsync(
            ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        ) { consumeResult, _ ->
            Timber.d("consumePurchase result code: ${consumeResult.responseCode}")
            if (isBillingSuccessResult(consumeResult)) {
                activity?.runOnUiThread {
                    presenter.consumePurchase(purchase, true)
                }
            }
        }
    }

    /**
     * The button stays disabled while consuming and is re-enabled only on success, while progress
     * is hidden either way. Success logs TopupSuccess and revenue under the joined SKU ids as IAP,
     * then notifies the presenter; failure goes to showPurchaseError.
     */
    override fun consumePurchase(purchase: Purchase) {
        binding?.btnNextAction?.isEnabled = false
        billingClient.consumeAsync(
            ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        ) { consumeResult, _ ->
            Timber.d("consumePurchase result code: ${consumeResult.responseCode}")
            activity?.runOnUiThread {
                binding?.btnNextAction?.isEnabled = isBillingSuccessResult(consumeResult)
                showProgress(false)
                if (isBillingSuccessResult(consumeResult)) {
                    consumeSuccess()
                    EventLogger.logRevenue(purchase.skus.joinToString(), "IAP")
                    presenter.purchaseSuccessful()
                } else {
                    showPurchaseError(purchase)
                }
            }
        }
    }

    /**
     * Registered in onCreate so that other screens can report success or ask for a JCC check
     * through these keys.
     */
    private fun initFragmentResultListener() {
        setFragmentResultListener(EXTRA_PAYMENT_SUCCESS_KEY) { _, _ ->
            presenter.purchaseSuccessful()
        }
        setFragmentResultListener(EXTRA_PAYMENT_CHECK_KEY) { _, _ ->
            presenter.onJccPurchaseCheck()
        }
    }

    /**
     * A quiet form of consumePurchase: no button or progress change and no presenter call; a
     * success only logs the top-up and revenue events.
     */
    override fun consumePreviousPurchase(purchase: Purchase) {
        billingClient.consumeAsync(
            ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        ) { consumeResult, _ ->
            Timber.d("consumePurchase result code: ${consumeResult.responseCode}")
            if (isBillingSuccessResult(consumeResult)) {
                activity?.runOnUiThread {
                    consumeSuccess()
                    EventLogger.logRevenue(purchase.skus.joinToString(), "IAP")
                }
            }
        }
    }

    /**
     * Only OK counts as success; every other response code is treated as failure.
     */
    private fun isBillingSuccessResult(billingResult: BillingResult): Boolean =
        billingResult.responseCode == BillingResponseCode.OK

    companion object {
        /**
         * Puts the advert id, slug and tariff into the arguments that onCreate passes to
         * presenter.parseArgument; a null tariff or slug is stored as null.
         */
        fun newInstance(
            advertId: Int,
            tariff: TariffEntity? = null,
            slug: String? = null
        ) = PaymentMainFragment().apply {
            arguments = Bundle().apply {
                putInt("com.syverix.pin.EXTRA_AD_ITEM_ID", advertId)
                putString("com.syverix.pin.SLUG", slug)
                putSerializable("com.syverix.pin.EXTRA_TARIFF", tariff as Serializable?)
            }
        }
    }

    /**
     * The arguments are ignored, and the presenter reloads payment in place.
     */
    override fun openPaymentScreen(advertId: Int, tariff: TariffEntity?, slug: String?) {
        presenter.reloadPayment()
    }

    /**
     * Fill-once like the price lists, so later binds keep the chosen payment type.
     */
    override fun bindPaymentTypes(types: List<PaymentTypeItem>) {
        if (paymentTypeAdapter.itemCount == 0) {
            paymentTypeAdapter.setNewList(types)
        }
    }

    /**
     * Analytics event recorded after a successful consume.
     */
    private fun consumeSuccess() {
        EventLogger.logEvent("TopupSuccess")
    }

    private fun consumeFail() {
        EventLogger.logEvent("TopupFail")
    }
}
