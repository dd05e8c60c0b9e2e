/*
 * Declares the server calls behind phone login, pin codes and the user profile, each returning a
 * single RxJava result. ProfileInteractor wraps them with caching, token handling and follow-up
 * uploads.
 */
package tj.somon.somontj.domain.profile

import io.reactivex.Single
import okhttp3.ResponseBody
import tj.somon.somontj.domain.entity.Profile
import tj.somon.somontj.retrofit.response.SMS
import tj.somon.somontj.retrofit.response.VerificationCode
import tj.somon.somontj.retrofit.response.VoidResponse

interface ProfileRepository {

    fun authCall(phone: String): Single<SMS>

    fun authSms(phone: String): Single<SMS>

    fun authVerifyCode(phone: String, code: String, checkType: String): Single<VerificationCode>

    fun profile(): Single<Profile>

    fun authPinCode(phone: String, code: String): Single<VerificationCode>

    fun isPinCodeAvailable(phone: String): Single<VoidResponse>

    fun createPinCode(phone: String, pinCode: String): Single<VoidResponse>

    fun removePinCode(): Single<VoidResponse>

    fun removeProfile(): Single<ResponseBody>
}
