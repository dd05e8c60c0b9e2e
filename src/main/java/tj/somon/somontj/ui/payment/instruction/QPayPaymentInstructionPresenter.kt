/*
 * Drives a QPay payment screen: it loads bank deep links for a given amount, remembers the order
 * the user chose, then checks that order's payment status either once or by polling. Each request
 * hides the retry button and shows progress on subscribe, and hides progress when it ends. Results
 * reach the screen through viewState, and each subscription is handed to connect. applyArguments
 * must run before the first view attach, and onBankSelected must run before either status check.
 */
package tj.somon.somontj.ui.payment.instruction

import io.reactivex.rxkotlin.subscribeBy
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import moxy.InjectViewState
import timber.log.Timber
import tj.somon.somontj.R
import tj.somon.somontj.domain.payments.interactor.PaymentInteractor
import tj.somon.somontj.presentation.global.BasePresenter

/**
 * Milliseconds, because it is added to and compared with Date().time values.
 */
private const val THIRTY_SECONDS = 30000

/**
 * Seconds between status polls, paired with TimeUnit.SECONDS below.
 */
private const val DELAY_BETWEEN_REQUESTS = 3L

@InjectViewState
class QPayPaymentInstructionPresenter @Inject constructor(
    private val paymentInteractor: PaymentInteractor
) : BasePresenter<QPayPaymentInstructionView>() {

    /**
     * -1 means no amount was applied, and onFirstViewAttach then skips the automatic load.
     */
    private var amount: Int = -1

    /**
     * Set only by onBankSelected, so a status check before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var orderId: String

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        if (amount != -1) {
            fetchBanks()
        }
    }

    fun fetchBanks() {
        // Every deep link becomes a BankLinkModel carrying the response's orderId, so three links
        // give three models with the same orderId. An empty deeplinks list still produces a
        // QPayModel with an empty list.
        val banksSource = paymentInteractor.getQPayBanksLinks(amount)
            .map { response ->
                val bankLinkModels = mutableListOf<BankLinkModel>()
                response.deeplinks.forEach {
                    bankLinkModels.add(
                        BankLinkModel(
                            orderId = response.orderId,
                            name = it.name,
                            logo = it.logo,
                            link = it.link
                        )
                    )
                }
                QPayModel(response.orderId, bankLinkModels)
            }.doOnSubscribe {
                viewState.showProgress(true)
                viewState.showRetryButton(false)
            }.doFinally {
                viewState.showProgress(false)
            }

        // On error only the retry button is shown, and any bank list already on screen is left as
        // is.
        val disposable = banksSource.subscribeBy(
            onError = {
                Timber.e(it)
                viewState.showRetryButton(true)
            },
            onSuccess = {
                viewState.showQPayBanksToPay(it)
            }
        )

        connect(disposable)
    }

    fun applyArguments(amount: Int) {
        this.amount = amount
    }

    fun checkPaymentStatus() {
        val checkPaymentStatusSource = paymentInteractor.checkPaymentStatus(orderId)
            .doOnSubscribe {
                viewState.showProgress(true)
                viewState.showRetryButton(false)
            }.doFinally {
                viewState.showProgress(false)
            }

        // A false status does nothing beyond hiding progress; only an error shows the failure.
        val disposable = checkPaymentStatusSource.subscribeBy(
            onError = {
                Timber.e(it)
                viewState.showPaymentFailure()
            },
            onSuccess = {
                if (it) viewState.showPaymentSuccess(R.string.refill_payment_success_message)
            }
        )

        connect(disposable)
    }

    fun executeCheckPaymentStatus() {
        val beginExecution = Date().time
        // Each result is held for 3 s, and delayError is true, so errors wait too. repeat then
        // requests again, so with fast responses roughly ten polls fit into 30 000 ms. Before that
        // deadline, retryUntil resubscribes the whole repeating chain after an error; after it,
        // the error reaches onError. takeUntil passes the deciding item on and then completes.
        val checkPaymentStatusSource =
            paymentInteractor.checkPaymentStatus(orderId)
                .delay(DELAY_BETWEEN_REQUESTS, TimeUnit.SECONDS, true)
                .repeat() //fetch payment status request each 3 seconds
                .retryUntil { Date().time > beginExecution + THIRTY_SECONDS } //retry request until 30 seconds
                .takeUntil { it || Date().time > beginExecution + THIRTY_SECONDS } //take response until result is true or 30 seconds
                .doOnSubscribe {
                    viewState.showProgress(true)
                    viewState.showRetryButton(false)
                }.doFinally {
                    viewState.showProgress(false)
                }

        // There is no onComplete handler, so when the deadline ends polling without a true result,
        // the view only sees progress hidden.
        val disposable = checkPaymentStatusSource.subscribeBy(
            onError = {
                Timber.e(it)
                viewState.showPaymentFailure()
            },
            onNext = {
                if (it) viewState.showPaymentSuccess(R.string.refill_payment_success_message)
            }
        )

        connect(disposable)
    }

    fun onBankSelected(orderId: String) {
        this.orderId = orderId
    }
}
