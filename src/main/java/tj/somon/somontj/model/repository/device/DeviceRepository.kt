/*
 * Keeps the device's registration record in step between the server and PrefManager: deviceInfo
 * fetches it, addLocalDeviceInfo fills in local device, app and user fields and starts the upload
 * worker, and uploadDeviceInfo sends it with retries, each saving its result to
 * prefManager.deviceInfo. removePushToken asks the server to delete the stored push token.
 */
package tj.somon.somontj.model.repository.device

import android.content.Context
import android.os.Build
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.toCompletable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import tj.somon.somontj.deviceinfo.DeviceInfoUploadWorker
import tj.somon.somontj.model.AppCustomization
import tj.somon.somontj.model.data.server.DeviceInfo
import tj.somon.somontj.model.system.PrefManager
import tj.somon.somontj.model.system.SchedulersProvider
import tj.somon.somontj.retrofit.ApiService
import tj.somon.somontj.retrofit.request.Token
import tj.somon.somontj.utils.Networks
import tj.somon.somontj.utils.RxUtils

class DeviceRepository @Inject constructor(
    private val api: ApiService,
    private val schedulers: SchedulersProvider,
    private val prefManager: PrefManager,
    private val context: Context,
    private val gson: Gson,
    private val okHttpClient: OkHttpClient
) {

    fun removePushToken(): Single<ResponseBody> {
        // The token is read from prefs when this method is called, not when the Single is
        // subscribed.
        return api.deleteToken(Token(prefManager.pushToken()))
            .subscribeOn(schedulers.io())
    }

    fun deviceInfo(): Single<DeviceInfo> {
        // Builds a fresh Retrofit per call with the injected Gson and client, so the base URL
        // comes from AppCustomization at call time rather than from the injected api.
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .baseUrl(AppCustomization.getBaseUrl())
            .build()
            .create(ApiService::class.java)
            .getDeviceInfo()
            .subscribeOn(schedulers.io())
            .map {
                prefManager.deviceInfo = it
                return@map it
            }
    }

    fun addLocalDeviceInfo(deviceInfo: DeviceInfo): Single<DeviceInfo> {
        return Single
            .fromCallable {
                // Runs on subscribe and mutates the passed object in place, so the caller's
                // instance ends up with the same fields.
                deviceInfo.platform = "Android"
                deviceInfo.ip = Networks.getLocalIpAddress(context)
                deviceInfo.manufacturer = Build.MANUFACTURER
                deviceInfo.model = Build.MODEL
                deviceInfo.os = Build.VERSION.RELEASE
                deviceInfo.push_token = prefManager.pushToken()
                deviceInfo.phone = prefManager.phone()
                deviceInfo.user = prefManager.user()
                // If the package lookup throws, app keeps its prior value and the record is still
                // saved.
                try {
                    val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                    deviceInfo.app = packageInfo?.versionName
                } catch (e: Exception) {
                }
                prefManager.deviceInfo = deviceInfo
                return@fromCallable deviceInfo

            }
            .doOnSuccess { DeviceInfoUploadWorker.startNow() }
    }

    fun uploadDeviceInfo(deviceInfo: DeviceInfo): Completable {
        // Errors resubscribe through RxUtils.retryCount with 10 and one second; the server's
        // returned record, not the one sent, is what gets saved.
        return api.updateDeviceInfoRx(deviceInfo.id ?: "", deviceInfo)
            .subscribeOn(schedulers.io())
            .toObservable()
            .retryWhen { aThrowableObservable ->
                RxUtils.retryCount(aThrowableObservable, 10, 1, TimeUnit.SECONDS)
            }
            .singleOrError()
            .flatMapCompletable { info ->
                return@flatMapCompletable {
                    prefManager.deviceInfo = info
                }
                    .toCompletable()
            }
    }
}
