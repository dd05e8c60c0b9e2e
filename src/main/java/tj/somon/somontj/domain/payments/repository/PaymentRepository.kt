/*
 * Declares the payment operations the app needs as RxJava streams: ordering a paid service for an
 * advert, listing services, tariffs and prices, and starting and checking purchases through
 * several payment providers and a phone top-up. Every method returns a Single except
 * paidServiceService, which emits services one at a time as an Observable.
 */
package tj.somon.somontj.domain.payments.repository

import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.ResponseBody
import tj.somon.somontj.domain.entity.PayService
import tj.somon.somontj.domain.entity.TariffEntity
import tj.somon.somontj.model.BaseServerModel
import tj.somon.somontj.model.PaymentPrice
import tj.somon.somontj.model.TopUpAmountResponse
import tj.somon.somontj.model.VivaPurchaseResponse
import tj.somon.somontj.retrofit.request.PurchasePost
import tj.somon.somontj.retrofit.request.QPayRequest
import tj.somon.somontj.retrofit.response.OrderTariffResponse
import tj.somon.somontj.retrofit.response.QPayResponse

interface PaymentRepository {

    fun orderService(slug: String, advertId: Int, tariffId: Long): Single<OrderTariffResponse>

    fun paidServiceService(): Observable<PayService>

    fun getQPayBanksLinks(request: QPayRequest): Single<QPayResponse>

    /**
     * Reduces the server's status reply for one order to a single success flag.
     */
    fun checkPaymentStatus(orderId: String): Single<Boolean>

    fun skuList(): Single<List<String>>

    fun createVivaPurchase(amount: Double): Single<VivaPurchaseResponse>

    /**
     * Takes only the integer transaction id, not the whole purchase response, and yields only
     * whether the purchase succeeded.
     */
    fun checkVivaPurchase(transactionId: Int): Single<Boolean>

    fun createJccPurchase(amount: Double): Single<String>

    fun checkJccPurchase(): Single<Boolean>

    fun paymentServerPrices(): Single<List<PaymentPrice>>

    fun verifyPurchase(purchasePost: PurchasePost): Single<ResponseBody>

    fun topUpAmount(amount: Double, phone: String): Single<TopUpAmountResponse>

    fun topUpVerifyCode(transaction: String, phone: String, code: String): Single<BaseServerModel>

    fun getTariffs(slug: String, advertId: Int): Single<List<TariffEntity>>

    fun getDiscount(advertId: Int): Single<List<String>>
}
