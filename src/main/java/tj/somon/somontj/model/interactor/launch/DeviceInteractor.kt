/*
 * Ensures the app holds a device record and can send the stored one to the server.
 * validateDeviceInfo fetches device info from the repository only when the stored id is empty,
 * then saves it locally through the repository. uploadDeviceInfo sends whatever prefManager holds
 * at the moment it is called.
 */
package tj.somon.somontj.model.interactor.launch

import android.text.TextUtils
import io.reactivex.Completable
import io.reactivex.Single
import io.sentry.event.Breadcrumb
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import tj.somon.somontj.helper.ErrorHandling
import tj.somon.somontj.model.repository.device.DeviceRepository
import tj.somon.somontj.model.system.PrefManager
import tj.somon.somontj.model.system.SchedulersProvider
import tj.somon.somontj.utils.RxUtils

class DeviceInteractor @Inject constructor(
    private val schedulers: SchedulersProvider,
    private val deviceRepository: DeviceRepository,
    private val prefManager: PrefManager
) {

    fun validateDeviceInfo(): Completable =
        if (TextUtils.isEmpty(prefManager.deviceInfo.id)) {
            ErrorHandling.addBreadcrumb("No device", Breadcrumb.Type.DEFAULT)
            // RxUtils.retryCount receives 10 and one second to retry the fetch; singleOrError then
            // turns the one fetched item into a Single.
            deviceRepository.deviceInfo()
                .toObservable()
                .retryWhen { aThrowableObservable -> RxUtils.retryCount(aThrowableObservable, 10, 1, TimeUnit.SECONDS) }
                .subscribeOn(schedulers.io())
                .singleOrError()
                .flatMap { deviceInfo -> deviceRepository.addLocalDeviceInfo(deviceInfo) }
                .doOnSuccess { }
                .ignoreElement()
        } else {
            // An id is already stored, so nothing is fetched or saved.
            Completable.complete()
        }

    /**
     * Single.just reads prefManager.deviceInfo when this method is called, not on subscribe, so
     * later changes to the prefs are not seen by a Completable built earlier.
     */
    fun uploadDeviceInfo(): Completable =
        Single
            .just(prefManager.deviceInfo)
            .flatMapCompletable(deviceRepository::uploadDeviceInfo)
}
