/*
 * Drives the phone-entry step of a top-up payment. loadContent shows the price text and fills the
 * view with phone prefixes plus the logged-in phone with its first prefix stripped; the prefixes
 * are fetched from the settings API and cached in phonesPrefix. onNextActionClicked asks the
 * payment interactor to top up priceAmount for the current phone. When the response carries a
 * transaction id, it navigates to the code screen with phone, amount, transaction, advertId,
 * tariff and slug. The public fields are meant to be set by the caller before these calls, and
 * phone is taken from preferences on first view attach.
 */
package tj.somon.somontj.ui.payment.phone

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import moxy.InjectViewState
import javax.inject.Inject
import ru.terrakok.cicerone.Router
import timber.log.Timber
import tj.somon.somontj.R
import tj.somon.somontj.Screens
import tj.somon.somontj.domain.entity.TariffEntity
import tj.somon.somontj.domain.payments.interactor.PaymentInteractor
import tj.somon.somontj.domain.settings.interactor.SettingsInteractor
import tj.somon.somontj.helper.ErrorHandling
import tj.somon.somontj.helper.ErrorKey
import tj.somon.somontj.model.TopUpAmountResponse
import tj.somon.somontj.model.system.PrefManager
import tj.somon.somontj.presentation.global.BasePresenter

@InjectViewState
class PaymentPhonePresenter @Inject constructor(
    private val router: Router,
    private val preference: PrefManager,
    private val paymentInteractor: PaymentInteractor,
    private val settingInteractor: SettingsInteractor
) : BasePresenter<PaymentPhoneView>() {

    /**
     * Whatever value is here when onNextActionClicked runs is sent as the top-up phone and passed
     * on to the code screen.
     */
    var phone: String = ""
    var priceAmount: Double = 0.0
    var price: String = ""
    /**
     * Stays empty until the settings call returns a non-empty list. Once it is filled, later
     * loadContent calls bind from this cache and skip the network.
     */
    private var phonesPrefix: List<String> = arrayListOf()
    private var transactionId: String? = null
    var advertId: Int = -1
    var tariff: TariffEntity? = null
    var slug: String? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Replaces any phone the caller assigned before the view first attached.
        phone = preference.getLogInPhone()
    }

    fun loadContent() {
        viewState.bindDescription(price)
        if (phonesPrefix.isNotEmpty()) {
            viewState.bindPhonesPrefix(phonesPrefix)
            viewState.bindPhone(getPhone(phonesPrefix))
        } else {
            // Blank prefixes are filtered out first, so a response with only blank entries ends in
            // the same no-load message as a failed request.
            val disposable = settingInteractor.apiSettings()
                .map { it.phone_prefixes.filter { f -> f.isNotEmpty() } }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.showProgress(true) }
                .doFinally { viewState.showProgress(false) }
                .subscribeBy(
                    onError = {
                        Timber.e(it)
                        viewState.showPhonesPrefixNoLoadMessage()
                    },
                    onNext = { phonesPrefix ->
                        this.phonesPrefix = phonesPrefix
                        if (phonesPrefix.isNotEmpty()) {
                            viewState.bindPhonesPrefix(phonesPrefix)
                            viewState.bindPhone(getPhone(phonesPrefix))
                        } else {
                            viewState.showPhonesPrefixNoLoadMessage()
                        }
                    }
                )
            connect(disposable)
        }
    }

    fun onNextActionClicked() {
        execute(paymentInteractor.topUpAmount(priceAmount, phone), object : SimpleDataCallback<TopUpAmountResponse>() {
            override fun onStart() {
                viewState.showProgress(true)
            }

            override fun onFinish() {
                viewState.showProgress(false)
            }

            override fun onSuccess(result: TopUpAmountResponse) {
                // A response without a transaction id only hides the progress indicator and stays
                // on this screen.
                result.transaction?.let { transaction ->
                    transactionId = transaction
                    router.navigateTo(Screens.PaymentCodeScreen(phone, priceAmount, transaction, advertId, tariff, slug))
                }
            }

            override fun onServerError(error: String) {
                viewState.showError(error)
            }

            override fun onServerErrors(errors: Map<String, String>) {
                super.onServerErrors(errors)
                // Only errors whose key maps to ErrorKey.PHONE are shown under the phone field
                // here; other keys get no field message from this loop.
                errors.toList().forEach { (key, value) ->
                    if (ErrorKey.valueByKey(key) == ErrorKey.PHONE) {
                        viewState.showFieldError(value)
                    }
                }
            }

            override fun onError(th: Throwable) {
                // Network failures map to the connection message, and every other throwable maps
                // to the generic server message.
                viewState.showError(
                    if (ErrorHandling.isNetworkException(th)) R.string.connection_error else R.string.server_error
                )
            }
        })
    }

    // Stored phone without the first known prefix
    private fun getPhone(prefixList: List<String>) =
        if (prefixList.isEmpty()) "" else getPhoneWithOutPrefix(phone, prefixList[0])

    /**
     * Cuts the first prefix.length characters without checking that they match the prefix. For
     * example, phone "992900123456" with prefix "992" gives "900123456", while a phone of three
     * characters or fewer gives "".
     */
    private fun getPhoneWithOutPrefix(phone: String, prefix: String): String {
        return if (phone.length > prefix.length) phone.substring(prefix.length) else ""
    }
}
