/*
 * Hands settings from RemoteSettingsRepository to callers, mostly wrapped by the inherited
 * applySchedulers. apiSettings is the one path that touches shared state: it retries the fetch
 * through RxUtils.retryCount, runs on the io scheduler and writes each emitted result into States.
 * The other methods only pass values through.
 */
package tj.somon.somontj.domain.settings.interactor

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import tj.somon.somontj.domain.BaseInteractor
import tj.somon.somontj.domain.settings.repository.RemoteSettingsRepository
import tj.somon.somontj.model.system.SchedulersProvider
import tj.somon.somontj.realm.States
import tj.somon.somontj.retrofit.response.ApiSetting
import tj.somon.somontj.retrofit.response.UserSettings
import tj.somon.somontj.utils.RxUtils

class SettingsInteractor @Inject constructor(
    private var remoteRepository: RemoteSettingsRepository,
    schedulers: SchedulersProvider
) : BaseInteractor(schedulers) {

    /**
     * The arguments 3, 2 and TimeUnit.SECONDS are handed to RxUtils.retryCount, which decides when
     * a failed fetch is tried again.
     */
    fun apiSettings(): Observable<ApiSetting> {
        // The repository may answer from its one-hour cache, so States can be refreshed from
        // stored data without a network call.
        return remoteRepository.settings()
                .toObservable()
                .retryWhen { observable ->
                        RxUtils.retryCount(observable, 3, 2, TimeUnit.SECONDS) }
                .subscribeOn(Schedulers.io())
                .doOnNext { aApiSetting -> States.updateFrom(aApiSetting) }
    }

    fun settings(): Single<ApiSetting> {
        return applySchedulers(remoteRepository.settings())
    }

    /**
     * The repository reads this flag from AppSettings locally, with no API request.
     */
    fun isPaidServiceEnabled(): Single<Boolean> {
        return applySchedulers(remoteRepository.isPaidServiceEnabled())
    }

    fun userSettings(): Single<UserSettings> {
        return applySchedulers(remoteRepository.userSettings())
    }
}
