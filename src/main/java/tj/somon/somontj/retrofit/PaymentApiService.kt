/*
 * Declares Retrofit endpoints for paid services, tariffs, wallet top-ups and several payment
 * providers. Some methods return RxJava Singles, while others return a Call that the caller must
 * execute or enqueue itself. Several paths are declared more than once and differ only in return
 * type: wallet-fill-up/google/ for GET and POST, and tariff/{slug}/{pk}/. Callers pick the variant
 * whose adapter or model fits.
 */
package tj.somon.somontj.retrofit

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import tj.somon.somontj.domain.entity.TariffEntity
import tj.somon.somontj.domain.remote.PayServiceModel
import tj.somon.somontj.model.BaseServerModel
import tj.somon.somontj.model.JccCheckPurchaseRequest
import tj.somon.somontj.model.JccPurchaseResponse
import tj.somon.somontj.model.PaymentPrice
import tj.somon.somontj.model.Tariff
import tj.somon.somontj.model.TopUpAmountRequest
import tj.somon.somontj.model.TopUpAmountResponse
import tj.somon.somontj.model.TopUpVerifyCodeRequest
import tj.somon.somontj.model.VivaCheckPurchaseRequest
import tj.somon.somontj.model.VivaCreatePurchaseRequest
import tj.somon.somontj.model.VivaPurchaseResponse
import tj.somon.somontj.retrofit.request.OrderTariff
import tj.somon.somontj.retrofit.request.PurchasePost
import tj.somon.somontj.retrofit.request.QPayRequest
import tj.somon.somontj.retrofit.response.OrderTariffResponse
import tj.somon.somontj.retrofit.response.QPayCheckPayResponse
import tj.somon.somontj.retrofit.response.QPayResponse

interface PaymentApiService {

    @GET(value = "service/")
    fun payServiceRx(): Single<List<PayServiceModel>>

    @GET("wallet-fill-up/google/")
    fun skuList(): Single<List<String>>

    /**
     * Returns a Call, whereas verifyPurchaseSingle below posts the same PurchasePost to the same
     * path as a Single.
     */
    @POST(value = "wallet-fill-up/google/")
    fun verifyPurchase(@Body aPurchasePost: PurchasePost): Call<ResponseBody>

    @POST("wallet-fill-up/google/")
    fun verifyPurchaseSingle(@Body purchasePost: PurchasePost): Single<ResponseBody>

    @GET(value = "transactions/")
    fun payments(): Call<ResponseBody>

    @POST(value = "transactions/reject/{pk}/")
    fun cancelPayment(@Path(value = "pk") aPaymentId: Long): Call<ResponseBody>

    /**
     * Deprecated with no message, and paidServiceTariffs below reads the same path into
     * TariffEntity instead of Tariff.
     */
    @Deprecated("")
    @GET(value = "tariff/{slug}/{pk}/")
    fun payServiceTariffSingle(@Path(value = "slug") aSlug: String,
                               @Path(value = "pk") aAdvertId: Int): Single<List<Tariff>>

    @GET(value = "tariff/{slug}/{pk}/")
    fun payServiceTariff(@Path(value = "slug") aSlug: String, @Path(value = "pk") aAdvertId: Int): Call<List<Tariff>>

    @GET(value = "tariff/{slug}/{pk}/")
    fun paidServiceTariffs(@Path(value = "slug") aSlug: String,
                           @Path(value = "pk") aAdvertId: Int): Single<List<TariffEntity>>

    /**
     * Same request as skuList, wrapped in a Call instead of a Single.
     */
    @GET("wallet-fill-up/google/")
    fun sku(): Call<List<String>>

    /**
     * The QPayRequest body fills platform with "android" unless the caller overrides it.
     */
    @POST("wallet-fill-up/qpay/")
    @Headers("Content-Type: application/json")
    fun getQPayBanksLinks(@Body request: QPayRequest): Single<QPayResponse>

    /**
     * Same path as getQPayBanksLinks but sent as a GET, with the order id passed as a query
     * parameter.
     */
    @GET("wallet-fill-up/qpay/")
    fun checkPaymentStatus(@Query("order_id") orderId: String): Single<QPayCheckPayResponse>

    /**
     * POST to the same tariff path as the GETs above, with pk filled from the advert id and the
     * OrderTariff body sent as JSON.
     */
    @POST(value = "tariff/{slug}/{pk}/")
    @Headers("Content-Type: application/json")
    fun orderSlug(@Path(value = "slug") aSlug: String,
                  @Path(value = "pk") aAdvertId: Int,
                  @Body aTariff: OrderTariff): Single<OrderTariffResponse>

    @GET(value = "fill-up-sum/")
    fun serverPrices(): Single<List<PaymentPrice>>

    /**
     * Discounts come back as plain strings, not as a model.
     */
    @GET("advert-discounts/{advert_id}/")
    fun getDiscount(@Path("advert_id") advertId: Int): Single<List<String>>

    @POST("phone/amount/")
    fun topUpAmount(@Body body: TopUpAmountRequest): Single<TopUpAmountResponse>

    @POST("phone/verify/")
    fun topUpVerifyCode(@Body body: TopUpVerifyCodeRequest): Single<BaseServerModel>

    // JCC payments
    @GET("jcc/pay/")
    @Headers("Accept: text/html")
    fun createJccPurchase(
        @Query("amount") amount: Double,
        @Query("platform") platform: String = "android"
    ): Single<String>

    /**
     * The default JccCheckPurchaseRequest() lets callers post a check with no arguments.
     */
    @POST("jcc/check/")
    fun checkJccPurchase(
        @Body body: JccCheckPurchaseRequest = JccCheckPurchaseRequest()
    ): Single<JccPurchaseResponse>

    // VIVA Payments
    @POST("viva/pay/")
    fun createVivaPurchase(@Body body: VivaCreatePurchaseRequest): Single<VivaPurchaseResponse>

    /**
     * Returns the same VivaPurchaseResponse type as createVivaPurchase, so both replies are read
     * into one model.
     */
    @POST("viva/check/")
    fun checkVivaPurchase(@Body body: VivaCheckPurchaseRequest): Single<VivaPurchaseResponse>
}
