/*
 * Forwards inner events to the backend through the API service, but only while the loaded settings
 * enable recommendation events. Reading the settings and sending the request form one Rx chain run
 * on the io scheduler. The caller gets nothing back, and any failure is only logged through
 * Timber.
 */
package tj.somon.somontj.statistic

import io.reactivex.Completable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber
import tj.somon.somontj.domain.settings.repository.SettingsRepository
import tj.somon.somontj.model.system.SchedulersProvider
import tj.somon.somontj.retrofit.ApiService
import tj.somon.somontj.retrofit.request.LogEvent

@Singleton
class InnerAnalytics @Inject constructor(
        private val apiService: ApiService,
        private val settingsRepository: SettingsRepository,
        private val schedulers: SchedulersProvider
) : AnalyticsTracker {
    override val trackerType = AnalyticsType.INNER

    /**
     * Only Event.InnerEvent instances pass this check.
     */
    override fun canLog(event: Event) = event is Event.InnerEvent

    /**
     * The flag is compared to true, so a null or false value completes without a request. The
     * advert id is the "advert_id" parameter as a string, or null when it is absent. The
     * subscription is not kept, so it cannot be cancelled from here.
     */
    override fun logEvent(event: Event) {
        settingsRepository.settings()
            .flatMapCompletable {
                if (it.isSendRecommendationEvent == true)
                    apiService.logEvent(LogEvent(event.eventName, event.param["advert_id"]?.toString()))
                else Completable.complete()
            }
            .subscribeOn(schedulers.io())
            .subscribeBy(
                onError = Timber::e
            )
    }

}
