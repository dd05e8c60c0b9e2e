/*
 * Pays for an advert with a tariff. handlePayment loads the profile and compares its balance with
 * the tariff price, then either places the order or sends the user to the payment screen. Placing
 * the order reloads the profile, skips banned users, refreshes currency and orders the service; it
 * then logs statistics, navigates to the advert and closes the screen. saveAdvertId must be called
 * before handlePayment, because both paths use the stored advertId. Every subscription is passed
 * to connect.
 */
package tj.somon.somontj.ui.payment

import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy

import java.math.BigDecimal

import timber.log.Timber

import tj.somon.somontj.R
import tj.somon.somontj.Screens
import tj.somon.somontj.domain.entity.Profile
import tj.somon.somontj.domain.entity.TariffEntity
import tj.somon.somontj.domain.payments.interactor.PaymentInteractor
import tj.somon.somontj.domain.profile.ProfileInteractor
import tj.somon.somontj.helper.ErrorHandling
import tj.somon.somontj.model.interactor.currency.CurrencyInteractor
import tj.somon.somontj.model.system.SchedulersProvider
import tj.somon.somontj.presentation.global.BasePresenter
import tj.somon.somontj.retrofit.response.OrderTariffResponse
import tj.somon.somontj.statistic.EventLogger

import ru.terrakok.cicerone.Router

abstract class BasePaymentPresenter<View : BasePaymentView>(
    val profileInteractor: ProfileInteractor,
    val currencyInteractor: CurrencyInteractor,
    val paymentInteractor: PaymentInteractor,
    val schedulers: SchedulersProvider,
    val router: Router
) : BasePresenter<View>() {

    /**
     * Stays -1 until saveAdvertId is called; handlePayment reads this field, not a parameter.
     */
    protected var advertId: Int = -1
    protected var tariff: TariffEntity? = null
    protected var slug: String? = null

    /**
     * Network failures map to connection_error and any other throwable to server_error.
     */
    fun handleError(it: Throwable) {
        viewState.showError(if (ErrorHandling.isNetworkException(it)) R.string.connection_error else R.string.server_error)
    }

    fun handlePayment(
        tariff: TariffEntity,
        slug: String,
        onPaymentCompleteCallback: () -> Unit = {},
        onMoneyNotEnoughCallback: () -> Unit = {}
    ) {
        // Progress is shown on subscribe and hidden after logging on error. When money is short,
        // onMoneyNotEnoughCallback runs first, then progress is hidden and the payment screen
        // opens with the stored advertId.
        val subscribe = profileInteractor.loadProfile()
            .doOnSubscribe { viewState.showProgress(true) }
            .observeOn(schedulers.ui())
            .subscribeBy(
                onError = { Timber.e(it); viewState.showProgress(false) },
                onSuccess = { if (isMoneyEnough(it, tariff)) payAdvert(advertId, slug, tariff, onPaymentCompleteCallback) else onMoneyNotEnoughCallback().run { viewState.showProgress(false); viewState.openPaymentScreen(advertId, tariff, slug) } }
            )

        connect(subscribe)
    }

    private fun payAdvert(
        advertId: Int,
        slug: String,
        tariff: TariffEntity,
        onPaymentComplete: () -> Unit = {}
    ) {
        // If the reloaded profile is banned, the Maybe completes empty, so no order is placed and
        // onSuccess never runs, but doFinally still hides progress. A failed order does not stop
        // the flow: its error is copied onto the tariff, which still goes to the advert screen.
        val subscribe = profileInteractor.loadProfile()
            .filter { !it.isBanned }
            .flatMapSingle { getOrderService(advertId, slug, tariff.id) }
            .doFinally { viewState.showProgress(false) }
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = {
                    if (!it.isSuccess) tariff.error = it.error

                    onPaymentComplete()
                    viewState.sendStatistic(tariff)

                    val topic = when (slug) {
                        "add" -> "PaidServicePostAdPaid"
                        "top" -> "PaidServiceBuyTop"
                        "premium_top" -> "PaidServiceBuyPremium"
                        else -> null
                    }

                    topic?.let {
                        // Only the slugs add, top and premium_top log an event; any other slug
                        // logs just the revenue statistic.
                        EventLogger.logEvent(it, "PaidService")
                    }

                    router.navigateTo(Screens.PersonalAdvert(advertId, tariff, slug))
                    viewState.closeScreen()
                }
            )

        connect(subscribe)
    }

    protected fun isMoneyEnough(profile: Profile, tariff: TariffEntity): Boolean {
        // Equal amounts count as enough, and the BigDecimal comparison ignores scale, so 10.0
        // against 10 is treated as equal.
        return BigDecimal.valueOf(profile.balance) >= BigDecimal(tariff.price)
    }

    private fun getOrderService(advertId: Int, slug: String, tariffId: Long): Single<OrderTariffResponse> {
        // The order is sent only after the currency update completes; if that update fails, no
        // order is placed.
        return currencyInteractor.updateCurrency()
            .andThen(paymentInteractor.orderService(slug, advertId, tariffId))
    }

    fun saveAdvertId(id: Int) {
        advertId = id
    }
}
