/*
 * Sends each event to Firebase Analytics with the event's own Firebase parameters plus the
 * provider's device id under "device_api_key", then refreshes user presence. The companion sets
 * the Firebase user id from an integer without needing an instance.
 */
package tj.somon.somontj.statistic

import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.syverix.core.network.providers.DeviceIdProvider
import javax.inject.Inject
import javax.inject.Singleton
import tj.somon.somontj.presence.UserPresence

@Singleton
class FirebaseAnalytics @Inject constructor(
    private val provider: DeviceIdProvider
) : AnalyticsTracker {
    override val trackerType = AnalyticsType.FIREBASE

    override fun canLog(event: Event): Boolean {
        return super.canLog(event)
    }

    /**
     * UserPresence.update runs only after the Firebase call, so it happens once for every event
     * that reaches this tracker.
     */
    override fun logEvent(event: Event) {
        val params = event.firebaseParamsBuilder()
        params.putString("device_api_key", provider.getDeviceId())
        Firebase.analytics.logEvent(event.eventName, params)
        UserPresence.update()
    }

    companion object {

        fun sendUserId(userId: Int) {
            Firebase.analytics.setUserId(userId.toString())
        }
    }

}
