/*
 * Implements PaymentRepository over PaymentApiService: each method makes one API call, wrapping
 * plain arguments into request objects where the API expects a body. The check methods reduce the
 * reply to its success flag. Apart from paidServiceService, no method picks a scheduler, so the
 * caller decides where the network call runs.
 */
package tj.somon.somontj.domain.payments.repository

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.ResponseBody
import tj.somon.somontj.domain.entity.PayService
import tj.somon.somontj.domain.entity.TariffEntity
import tj.somon.somontj.model.BaseServerModel
import tj.somon.somontj.model.PaymentPrice
import tj.somon.somontj.model.TopUpAmountRequest
import tj.somon.somontj.model.TopUpAmountResponse
import tj.somon.somontj.model.TopUpVerifyCodeRequest
import tj.somon.somontj.model.VivaCheckPurchaseRequest
import tj.somon.somontj.model.VivaCreatePurchaseRequest
import tj.somon.somontj.model.VivaPurchaseResponse
import tj.somon.somontj.retrofit.PaymentApiService
import tj.somon.somontj.retrofit.request.OrderTariff
import tj.somon.somontj.retrofit.request.PurchasePost
import tj.somon.somontj.retrofit.request.QPayRequest
import tj.somon.somontj.retrofit.response.OrderTariffResponse
import tj.somon.somontj.retrofit.response.QPayResponse

class RemotePaymentRepositoryImpl @Inject constructor(
    private val paymentApiService: PaymentApiService
) : PaymentRepository {

    override fun orderService(
        slug: String,
        advertId: Int,
        tariffId: Long
    ): Single<OrderTariffResponse> {
        // The tariff id travels in an OrderTariff body, while the slug and advert id go as
        // separate arguments.
        return paymentApiService.orderSlug(slug, advertId, OrderTariff(tariffId))
    }

    override fun paidServiceService(): Observable<PayService> {
        // Subscribes on the io scheduler, then turns the single list response into an Observable.
        // Flattening it makes each API item one PayService built from its id, name and slug; an
        // empty list completes without emitting anything.
        return paymentApiService.payServiceRx()
            .subscribeOn(Schedulers.io())
            .toObservable()
            .flatMapIterable { it }
            .map { PayService(it.id, it.name, it.slug) }
    }

    override fun getQPayBanksLinks(request: QPayRequest): Single<QPayResponse> {
        return paymentApiService.getQPayBanksLinks(request)
    }

    override fun checkPaymentStatus(orderId: String): Single<Boolean> {
        // Only the success field of the reply is passed on; the rest of the status response is
        // dropped.
        return paymentApiService.checkPaymentStatus(orderId).map { it.success }
    }

    override fun skuList(): Single<List<String>> {
        return paymentApiService.skuList()
    }

    override fun createVivaPurchase(amount: Double): Single<VivaPurchaseResponse> {
        return paymentApiService.createVivaPurchase(VivaCreatePurchaseRequest(amount))
    }

    override fun checkVivaPurchase(transactionId: Int): Single<Boolean> {
        // The id is wrapped in VivaCheckPurchaseRequest and, as with the other checks, only
        // success is returned.
        return paymentApiService.checkVivaPurchase(VivaCheckPurchaseRequest(transactionId))
            .map { it.success }
    }

    override fun createJccPurchase(amount: Double): Single<String> {
        // Unlike the Viva call, the amount is passed directly and the result is a plain string.
        return paymentApiService.createJccPurchase(amount)
    }

    override fun checkJccPurchase(): Single<Boolean> {
        return paymentApiService.checkJccPurchase().map { it.success }
    }

    override fun paymentServerPrices(): Single<List<PaymentPrice>> {
        return paymentApiService.serverPrices()
    }

    override fun verifyPurchase(purchasePost: PurchasePost): Single<ResponseBody> {
        return paymentApiService.verifyPurchaseSingle(purchasePost)
    }

    override fun topUpAmount(
        amount: Double,
        phone: String
    ): Single<TopUpAmountResponse> {
        // Amount and phone are packed, in that order, into one TopUpAmountRequest body.
        return paymentApiService.topUpAmount(
            TopUpAmountRequest(
                amount,
                phone
            )
        )
    }

    override fun topUpVerifyCode(
        transaction: String,
        phone: String,
        code: String
    ): Single<BaseServerModel> {
        // Transaction, phone and code are packed, in that order, into one TopUpVerifyCodeRequest
        // body.
        return paymentApiService.topUpVerifyCode(
            TopUpVerifyCodeRequest(
                transaction,
                phone,
                code
            )
        )
    }

    override fun getTariffs(slug: String, advertId: Int): Single<List<TariffEntity>> {
        return paymentApiService.paidServiceTariffs(slug, advertId)
    }

    override fun getDiscount(advertId: Int): Single<List<String>> {
        return paymentApiService.getDiscount(advertId)
    }
}
