/*
 * Drives login and profile loading on top of ProfileRepository, keeping the shared ProfileCache
 * and AppSettings in step with the server. Profile reads go through getProfile, which serves the
 * cached profile unless asked to skip it. loadProfile fetches the profile, records its id, reports
 * changes to analytics and refreshes the cache. The two verification flows store the returned
 * token before fetching the profile, then save the login phone and start the device, favorites and
 * push token uploads. The removal calls fire their side requests without waiting on them.
 */
package tj.somon.somontj.domain.profile

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.ResponseBody
import tj.somon.somontj.cloudMessaging.PushTokenUploadWorker
import tj.somon.somontj.deviceinfo.DeviceInfoUploadWorker
import tj.somon.somontj.domain.entity.Profile
import tj.somon.somontj.favorite.FavoritesUploadWorker
import tj.somon.somontj.model.repository.device.DeviceRepository
import tj.somon.somontj.model.system.PrefManager
import tj.somon.somontj.retrofit.response.SMS
import tj.somon.somontj.retrofit.response.VerificationCode
import tj.somon.somontj.retrofit.response.VoidResponse
import tj.somon.somontj.ui.login.LoginException
import tj.somon.somontj.utils.AnalyticsUtils
import tj.somon.somontj.utils.AppSettings
import tj.somon.somontj.utils.RxUtils

class ProfileInteractor @Inject constructor(
    private val repository: ProfileRepository,
    private val deviceRepository: DeviceRepository,
    private val preference: PrefManager
) {

    /**
     * The logged-in check and, through getProfile, the cache lookup run once when the interactor
     * is built, not on each subscription. Any failure to load the profile is reported as not
     * banned.
     */
    val isUserBanned: Single<Boolean> = if (AppSettings.isLogged()) {
        getProfile()
            .map { it.isBanned }
            .onErrorReturnItem(false)
    } else {
        Single.just(false)
    }

    fun getProfile(): Single<Profile> {
        return getProfile(false)
    }

    fun getProfile(skipCache: Boolean): Single<Profile> {
        return if (skipCache) {
            loadProfile()
        } else {
            // The cache is read at call time, not at subscription; when it holds no profile, the
            // network load is used instead.
            val profile = ProfileCache.getInstance().profile
            val profileSingle = profile?.let { Single.just(it) }
            profileSingle ?: loadProfile()
        }
    }

    fun loadProfile(): Single<Profile> {
        return repository.profile()
            .map {
                AppSettings.setProfileId(it.id)

                // Compared before the cache is overwritten below; writing first would make the two
                // always equal, and analytics would never be updated.
                if (it != ProfileCache.getInstance().profile) {
                    AnalyticsUtils.updateUserLogData(it, AppSettings.getToken())
                }

                ProfileCache.getInstance().profile = it
                it
            }
    }

    fun authByCall(phone: String): Single<SMS> = repository.authCall(phone)

    fun authSms(phone: String): Single<SMS> = repository.authSms(phone)

    fun authVerify(phone: String, code: String, checkType: String): Observable<Pair<VerificationCode, Profile>> {
        return repository.authVerifyCode(phone, code, checkType)
            .toObservable()
            .flatMap(
                { verificationCode: VerificationCode ->
                    if (verificationCode.isValid) {
                        // The token is saved before the profile is requested. The fetch bypasses
                        // the cache so the previously cached user is not returned, and failures
                        // are retried through RxUtils.retryCount with 5 and 2 seconds.
                        AppSettings.setToken(verificationCode.token)
                        getProfile(true)
                            .toObservable()
                            .retryWhen { observable ->
                                RxUtils.retryCount(observable, 5, 2, TimeUnit.SECONDS)
                            }
                    } else {
                        // An invalid code ends the stream with a LoginException carrying the
                        // server's errors, so the combiner below never runs.
                        Observable.error<Profile>(LoginException(verificationCode.errors))
                    }
                },
                { verificationCode: VerificationCode, profile: Profile ->
                    preference.saveLogInPhone(phone)

                    val token = verificationCode.token
                    AppSettings.setProfileId(profile.id)
                    AnalyticsUtils.updateUserLogData(profile, token)

                    DeviceInfoUploadWorker.startNow()
                    FavoritesUploadWorker.startNow()
                    PushTokenUploadWorker.resendToken()
                    verificationCode to profile
                }
            )
    }

    fun authPinCode(phone: String, code: String): Observable<Pair<VerificationCode, Profile>> {
        return repository.authPinCode(phone, code)
            .toObservable()
            .flatMap(
                { verificationCode: VerificationCode ->
                    if (verificationCode.isValid) {
                        AppSettings.setToken(verificationCode.token)
                        getProfile(true)
                            .toObservable()
                            .retryWhen { observable ->
                                RxUtils.retryCount(observable, 5, 2, TimeUnit.SECONDS)
                            }
                    } else {
                        // Same flow as authVerify, except that the exception also carries the
                        // status of the reply.
                        Observable.error<Profile>(LoginException(verificationCode.status, verificationCode.errors))
                    }
                },
                { verificationCode: VerificationCode, profile: Profile ->
                    preference.saveLogInPhone(phone)

                    val token = verificationCode.token
                    AppSettings.setProfileId(profile.id)
                    AnalyticsUtils.updateUserLogData(profile, token)

                    DeviceInfoUploadWorker.startNow()
                    FavoritesUploadWorker.startNow()
                    PushTokenUploadWorker.resendToken()
                    verificationCode to profile
                }
            )
    }

    fun isPinCodeAvailable(phone: String): Single<VoidResponse> {
        return repository.isPinCodeAvailable(phone)
    }

    fun createPinCode(phone: String, code: String): Single<VoidResponse> {
        return repository.createPinCode(phone, code)
    }

    fun removePinCode(): Disposable {
        // Subscribes immediately and ignores both result and error; the caller gets only the
        // Disposable with which to cancel it.
        return repository.removePinCode().subscribe({ }, { })
    }

    fun removeProfile(): Single<ResponseBody> {
        // The push token removal is started and forgotten; the profile removal itself runs only
        // when the caller subscribes to the returned Single.
        deviceRepository.removePushToken().subscribe({ }, { })
        return repository.removeProfile()
    }
}
