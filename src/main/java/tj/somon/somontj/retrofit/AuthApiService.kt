/*
 * Declares Retrofit endpoints for phone verification and pin-code login, and each one returns an
 * RxJava Single that emits one result per HTTP call. Both GETs use the same phone_verify path and
 * differ only in whether a check_type query is sent. The POST to that path sends the token as a
 * query parameter and a VerifyPhone body.
 */
package tj.somon.somontj.retrofit

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import tj.somon.somontj.retrofit.request.Phone
import tj.somon.somontj.retrofit.request.VerifyPhone
import tj.somon.somontj.retrofit.response.SMS
import tj.somon.somontj.retrofit.response.VerificationCode
import tj.somon.somontj.retrofit.response.VoidResponse

interface AuthApiService {

    @GET("items/phone_verify/")
    fun authCodeRx(@Query("phone") aPhone: String, @Query(value = "check_type") checkType: String): Single<SMS>

    @GET("items/phone_verify/")
    fun smsCodeRx(@Query("phone") aPhone: String): Single<SMS>

    @POST("items/phone_verify/")
    @Headers("Content-Type: application/json")
    fun verifyPhoneCode(@Query(value = "token") aToken: Int, @Body aVerifyPhone: VerifyPhone): Single<VerificationCode>

    @POST(value = "items/pincode/check/")
    fun pinCodeAvailable(@Body phone: Phone): Single<VoidResponse>

    @POST(value = "items/pincode/create/")
    fun createPinCode(@Body pinCode: VerifyPhone): Single<VoidResponse>

    @POST(value = "items/pincode/auth/")
    fun authPinCode(@Body pinCode: VerifyPhone): Single<VerificationCode>

    @DELETE(value = "items/pincode/delete/")
    fun deletePinCode(): Single<VoidResponse>

    /**
     * Unlike the other calls, this one returns the raw ResponseBody, so callers receive an
     * unparsed payload.
     */
    @DELETE(value = "items/user_delete/")
    fun deleteAccount(): Single<ResponseBody>
}
