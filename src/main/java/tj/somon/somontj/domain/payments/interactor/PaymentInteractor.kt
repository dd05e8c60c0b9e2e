/*
 * Gives presentation code one entry point to RemotePaymentRepositoryImpl for paid services,
 * top-ups, card and bank purchases, tariffs and discounts. Most methods only wrap the repository
 * call in applySchedulers from BaseInteractor. paidServices and getPaidServices return the
 * repository stream without that wrapper. The Viva and JCC flows create a purchase first and then
 * check it, and their Repeat variants send the same check request again. getMinTariff adds retries
 * and picks the cheapest tariff.
 */
package tj.somon.somontj.domain.payments.interactor

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import okhttp3.ResponseBody

import tj.somon.somontj.domain.BaseInteractor
import tj.somon.somontj.domain.entity.PayService
import tj.somon.somontj.domain.entity.TariffEntity
import tj.somon.somontj.domain.payments.repository.RemotePaymentRepositoryImpl
import tj.somon.somontj.model.BaseServerModel
import tj.somon.somontj.model.PaymentPrice
import tj.somon.somontj.model.TopUpAmountResponse
import tj.somon.somontj.model.VivaPurchaseResponse
import tj.somon.somontj.model.system.SchedulersProvider
import tj.somon.somontj.retrofit.request.PurchasePost
import tj.somon.somontj.retrofit.request.QPayRequest
import tj.somon.somontj.retrofit.response.OrderTariffResponse
import tj.somon.somontj.retrofit.response.QPayResponse
import tj.somon.somontj.utils.RxUtils

class PaymentInteractor @Inject constructor(
        private val repository: RemotePaymentRepositoryImpl,
        schedulers: SchedulersProvider
) : BaseInteractor(schedulers) {

    /**
     * Not passed through applySchedulers, so it runs on whatever scheduler the subscriber or the
     * repository sets.
     */
    fun paidServices(): Observable<PayService> = repository.paidServiceService()

    fun getQPayBanksLinks(amount: Int): Single<QPayResponse> =
            applySchedulers(repository.getQPayBanksLinks(QPayRequest(amount)))

    fun checkPaymentStatus(orderId: String): Single<Boolean> =
            applySchedulers(repository.checkPaymentStatus(orderId))

    fun createVivaPurchase(amount: Double): Single<VivaPurchaseResponse> {
        return applySchedulers(repository.createVivaPurchase(amount))
    }

    fun checkVivaPurchase(transactionId: Int): Single<Boolean> {
        return applySchedulers(repository.checkVivaPurchase(transactionId))
    }

    /**
     * Sends the same repository request as checkVivaPurchase.
     */
    fun checkVivaPurchaseRepeat(transactionId: Int): Single<Boolean> {
        return applySchedulers(repository.checkVivaPurchase(transactionId))
    }

    fun createJccPurchase(amount: Double): Single<String> {
        return applySchedulers(repository.createJccPurchase(amount))
    }

    fun checkJccPurchase(): Single<Boolean> {
        return applySchedulers(repository.checkJccPurchase())
    }

    /**
     * Sends the same repository request as checkJccPurchase.
     */
    fun checkJccPurchaseRepeat(): Single<Boolean> {
        return applySchedulers(repository.checkJccPurchase())
    }

    fun sku(): Single<List<String>> = applySchedulers(repository.skuList())

    fun orderService(slug: String, advertId: Int, tariffId: Long): Single<OrderTariffResponse> =
            applySchedulers(repository.orderService(slug, advertId, tariffId))

    fun paymentServerPrices(): Single<List<PaymentPrice>> =
            applySchedulers(repository.paymentServerPrices())

    /**
     * Takes the first paid service whose slug matches. If none matches, the Maybe completes empty.
     */
    fun getPaidServices(slug: String): Maybe<PayService> = repository.paidServiceService()
            .filter { slug == it.slug }
            .firstElement()

    fun verifyPurchase(purchasePost: PurchasePost): Single<ResponseBody> =
            applySchedulers(repository.verifyPurchase(purchasePost))

    fun topUpAmount(amount: Double, phone: String): Single<TopUpAmountResponse> =
            applySchedulers(repository.topUpAmount(amount, phone))

    fun topUpAmountVerifyCode(transaction: String, phone: String, code: String): Single<BaseServerModel> =
            applySchedulers(repository.topUpVerifyCode(transaction, phone, code))

    fun getTariffs(slug: String, advertId: Int): Single<List<TariffEntity>> =
            applySchedulers(repository.getTariffs(slug, advertId))

    /**
     * Loads tariffs on the io scheduler and passes 3 and 200 ms to RxUtils.retryCount to control
     * resubscribing. It then flattens the list and reduces it to one tariff. An empty list yields
     * an empty Maybe rather than TariffEntity.NO.
     */
    fun getMinTariff(slug: String, advertId: Int): Maybe<TariffEntity> =
            applySchedulers(repository.getTariffs(slug, advertId)
                    .subscribeOn(schedulers.io())
                    .toObservable()
                    .retryWhen { RxUtils.retryCount(it, 3, 200, TimeUnit.MILLISECONDS) }
                    .flatMapIterable { it }
                    .reduce { first, second ->
                        if (first.priceBigDecimal > second.priceBigDecimal) second
                        else first
                    }
                    .onErrorReturnItem(TariffEntity.NO))

    fun getDiscount(advertId: Int): Single<List<String>> = applySchedulers(repository.getDiscount(advertId))
}
