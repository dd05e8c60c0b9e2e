/*
 * Dispatches analytics events to the injected set of trackers, and each tracker decides through
 * canLog whether it takes the event.
 */
package tj.somon.somontj.statistic

import com.google.gson.Gson
import javax.inject.Inject
import tj.somon.somontj.model.interactor.category.CategoryInteractor
import tj.somon.somontj.model.system.SchedulersProvider

/**
 * Sends each event to every tracker that accepts it.
 */
class EventTracker @Inject constructor(
    private val trackers: Set<@JvmSuppressWildcards AnalyticsTracker>,
    private val gson: Gson,
    private val categoryInteractor: CategoryInteractor,
    private val schedulers: SchedulersProvider
) {
    fun logEvent(event: Event) {
        // With an empty set, or when no tracker accepts, the event is dropped with no error, and
        // accepting trackers are called in the set's iteration order.
        trackers.filter { it.canLog(event) }.forEach { it.logEvent(event) }
    }
}
