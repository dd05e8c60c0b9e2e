/*
 * Drives the screen where the user enters a code sent to a phone to confirm a top-up. verifyCode
 * sends the stored transaction id, phone and entered code through paymentInteractor. On success it
 * either goes on with an advert payment through handlePayment or tells the view the top-up
 * succeeded. A 60-second countdown gates resending: canSendCode is false while it runs, and
 * resendCode asks for a new top-up whose transaction id replaces the stored one. parseArgument
 * fills this state from the screen's Bundle, and the other calls read what it stores.
 */
package tj.somon.somontj.ui.payment.phone

import android.os.Bundle
import io.reactivex.Flowable
import io.reactivex.rxkotlin.subscribeBy
import moxy.InjectViewState
import ru.terrakok.cicerone.Router
import tj.somon.somontj.Screens
import tj.somon.somontj.domain.entity.TariffEntity
import tj.somon.somontj.domain.payments.interactor.PaymentInteractor
import tj.somon.somontj.domain.profile.ProfileInteractor
import tj.somon.somontj.helper.ErrorKey
import tj.somon.somontj.model.BaseServerModel
import tj.somon.somontj.model.TopUpAmountResponse
import tj.somon.somontj.model.interactor.currency.CurrencyInteractor
import tj.somon.somontj.model.system.SchedulersProvider
import tj.somon.somontj.ui.payment.BasePaymentPresenter
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@InjectViewState
class PaymentCodePresenter @Inject constructor(
    profileInteractor: ProfileInteractor,
    currencyInteractor: CurrencyInteractor,
    paymentInteractor: PaymentInteractor,
    schedulers: SchedulersProvider,
    router: Router
) : BasePaymentPresenter<PaymentCodeView>(
    profileInteractor, currencyInteractor,
    paymentInteractor, schedulers, router) {

    /**
     * Amount sent again together with phone when a new code is requested; it is used nowhere else
     * here.
     */
    var price: Double = 0.0
    /**
     * Identifies the pending top-up. verifyCode does nothing at all while it is null, and a
     * successful resend overwrites it.
     */
    var transactionId: String? = null
    var phone: String = ""
    /**
     * Entered code, set from outside before onNextActionClicked; it is sent as it stands, with no
     * checks here.
     */
    var code: String = ""

    /**
     * False while a countdown runs, so if onViewCreated runs again for a recreated view, no second
     * timer starts.
     */
    private var canSendCode = true

    fun onNextActionClicked() {
        verifyCode()
    }

    private fun verifyCode() {
        transactionId?.let {
            execute(paymentInteractor.topUpAmountVerifyCode(it, phone, code),
                object : SimpleDataCallback<BaseServerModel>() {
                    override fun onStart() {
                        viewState.showProgress(true)
                    }

                    override fun onSuccess(result: BaseServerModel) {
                        // An advertId other than -1 means the payment belongs to an advert.
                        // handlePayment runs only if both tariff and slug are non-null; otherwise
                        // nothing further happens here.
                        if (advertId != -1) {
                            tariff?.let { entity ->
                                slug?.let { s -> handlePayment(entity, s) }
                            }
                        } else {
                            viewState.handleSuccessResult()
                        }
                    }

                    override fun onServerError(error: String) {
                        viewState.showError(error)
                        viewState.showProgress(false)
                    }

                    override fun onServerErrors(errors: Map<String, String>) {
                        // Keys for transaction, code and phone all go to the same single field
                        // error, and other keys are dropped. With two matching keys the view gets
                        // two calls, and only the second is kept for replay.
                        for (pair in errors) {
                            when (ErrorKey.valueByKey(pair.key)) {
                                ErrorKey.TRANSACTION -> viewState.showFieldError(pair.value)
                                ErrorKey.CODE -> viewState.showFieldError(pair.value)
                                ErrorKey.PHONE -> viewState.showFieldError(pair.value)
                                else -> {}
                            }
                        }
                        viewState.showProgress(false)
                    }

                    override fun onError(th: Throwable) {
                        handleError(th)
                        viewState.showProgress(false)
                    }
                })
        }
    }

    fun onViewCreated() {
        viewState.bindDescription(phone)
        if (canSendCode) startCountDown()
    }

    fun reSendCodeClicked() {
        // The countdown restarts at once, without waiting for the resend request to finish.
        resendCode()
        startCountDown()
    }

    private fun startCountDown() {
        canSendCode = false
        viewState.enableSendBtn(canSendCode)

        // Worked example: duration is 60, so intervalRange emits 1 to 60 one second apart,
        // starting immediately, and the view shows 59, 58 down to 0 over about 59 seconds.
        val duration = TimeUnit.MINUTES.toSeconds(1)
        val observable = Flowable.intervalRange(1, duration, 0, 1, TimeUnit.SECONDS)
            .subscribeOn(schedulers.computation())
            .observeOn(schedulers.ui())
            .doOnTerminate {
                viewState.resendTimeComplete()
                canSendCode = true
                viewState.enableSendBtn(canSendCode)
            }
        connect(
            observable.subscribeBy(
                onNext = { mills: Long -> viewState.updateCountDownTime(duration.minus(mills)) }
            )
        )
    }

    private fun resendCode() {
        execute(paymentInteractor.topUpAmount(price, phone),
            object : SimpleDataCallback<TopUpAmountResponse>() {
                override fun onStart() {
                    viewState.showProgress(true)
                }
                override fun onSuccess(result: TopUpAmountResponse) {
                    // A response with no transaction keeps the previous id.
                    result.transaction?.let { transactionId = it }
                }
                override fun onServerError(error: String) {
                    viewState.showError(error)
                }

                // Progress is hidden here in onFinish rather than in each separate handler.
                override fun onFinish() {
                    viewState.showProgress(false)
                }
            })
    }

    fun openMainPaymentScreen() {
        // newRootScreen clears the back stack and makes the main payment screen the new root,
        // passing the advert id, tariff and slug back to it.
        router.newRootScreen(Screens.PaymentMainScreen(advertId, tariff, slug))
    }

    fun parseArgument(argument: Bundle) {
        // Missing keys give 0 for the id and price, null for tariff, slug and transaction, and an
        // empty phone.
        advertId = argument.getInt("com.syverix.pin.EXTRA_AD_ITEM_ID")
        tariff = argument.getSerializable("com.syverix.pin.EXTRA_TARIFF") as TariffEntity?
        slug = argument.getString("com.syverix.pin.SLUG", null)
        phone = argument.getString("com.syverix.pin.EXTRA_PAYMENT_PHONE", "")
        price = argument.getDouble("com.syverix.pin.PAYMENT_PRICE")
        transactionId = argument.getString("com.syverix.pin.EXTRA_PAYMENT_TRANSACTION", null)
    }
}
