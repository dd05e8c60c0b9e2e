/*
 * Implements ProfileRepository by forwarding each call to one of two injected Retrofit services:
 * ApiService for the profile, and AuthApiService for phone login, PIN codes and account deletion.
 * Every method returns an RxJava Single whose request is subscribed on the io scheduler, so the
 * network work runs off the caller's thread and callers pick their own observe thread. Only
 * profile() reshapes data: it copies the remote profile model field by field into a domain
 * Profile. The other methods pass the service response through unchanged, and the class keeps no
 * state between calls beyond the two services.
 */
package tj.somon.somontj.domain.profile

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.ResponseBody
import tj.somon.somontj.domain.entity.Profile
import tj.somon.somontj.retrofit.ApiService
import tj.somon.somontj.retrofit.AuthApiService
import tj.somon.somontj.retrofit.request.Phone
import tj.somon.somontj.retrofit.request.VerifyPhone
import tj.somon.somontj.retrofit.response.SMS
import tj.somon.somontj.retrofit.response.VerificationCode
import tj.somon.somontj.retrofit.response.VoidResponse

class ProfileRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val authApiService: AuthApiService
) : ProfileRepository {

    /**
     * A fresh Profile is built for each emission, so any Profile field not assigned below keeps
     * whatever Profile() initialises it to.
     */
    override fun profile(): Single<Profile> {
        return apiService.profile()
            .subscribeOn(Schedulers.io())
            .map { aProfileModel ->

                Profile().apply {
                    id = aProfileModel.id
                    email = aProfileModel.email
                    accountType = aProfileModel.accountType
                    balance = aProfileModel.balance
                    isBanned = aProfileModel.banned
                    companyName = aProfileModel.companyName
                    currency = aProfileModel.currency
                    isCurrencyFirst = aProfileModel.currencyFirst
                    facebook = aProfileModel.facebook
                    instagram = aProfileModel.instagram
                    joined = aProfileModel.joined
                    legalName = aProfileModel.legalName
                    logo = aProfileModel.logo
                    name = aProfileModel.name
                    ok = aProfileModel.ok
                    phone = aProfileModel.phone
                    telegram = aProfileModel.telegram
                    viber = aProfileModel.viber
                    website = aProfileModel.website
                    whatsapp = aProfileModel.whatsapp
                    contactPhone = aProfileModel.contactPhone
                    // allPhones is assigned only when the remote list is non-null, so a missing
                    // list leaves Profile's own value untouched; otherwise each entry is reduced
                    // to its phone, keeping the list order.
                    aProfileModel.allPhones?.let { phones ->
                        allPhones = phones.map { it.phone }
                    }
                }
            }
    }

    /**
     * authCall and authSms hit the same endpoint and differ only in the delivery string, "call"
     * versus "sms"; the map { it } step is an identity and emits the service result as is.
     */
    override fun authCall(phone: String): Single<SMS> {
        return authApiService.authCodeRx(phone, "call")
            .subscribeOn(Schedulers.io())
            .map { it }
    }

    override fun authSms(phone: String): Single<SMS> {
        return authApiService.authCodeRx(phone, "sms")
            .subscribeOn(Schedulers.io())
            .map { it }
    }

    override fun authVerifyCode(phone: String, code: String, checkType: String): Single<VerificationCode> {
        // The literal 1 is passed straight through to verifyPhoneCode, and checkType goes into
        // VerifyPhone unchanged from the caller.
        return authApiService.verifyPhoneCode(1, VerifyPhone(phone, code, checkType))
            .subscribeOn(Schedulers.io())
            .map { it }
    }

    override fun authPinCode(phone: String, code: String): Single<VerificationCode> {
        // Unlike authVerifyCode, the check type here is fixed to "pincode" rather than taken from
        // the caller.
        return authApiService.authPinCode(VerifyPhone(phone, code, "pincode"))
            .subscribeOn(Schedulers.io())
            .map { it }
    }

    override fun isPinCodeAvailable(phone: String): Single<VoidResponse> {
        return authApiService.pinCodeAvailable(Phone(phone))
            .subscribeOn(Schedulers.io())
            .map { it }
    }

    override fun createPinCode(phone: String, pinCode: String): Single<VoidResponse> {
        // The PIN travels in VerifyPhone's code position, and no check type argument is given.
        return authApiService.createPinCode(VerifyPhone(phone, pinCode))
            .subscribeOn(Schedulers.io())
            .map { it }
    }

    override fun removePinCode(): Single<VoidResponse> {
        return authApiService.deletePinCode()
            .subscribeOn(Schedulers.io())
            .map { it }
    }

    /**
     * Unlike the other methods, this one has no map step and hands the raw ResponseBody to the
     * caller.
     */
    override fun removeProfile(): Single<ResponseBody> {
        return authApiService.deleteAccount()
            .subscribeOn(Schedulers.io())
    }
}
