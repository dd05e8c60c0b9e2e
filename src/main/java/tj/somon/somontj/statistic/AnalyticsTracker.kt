package tj.somon.somontj.statistic

/**
 * One analytics destination. An event goes to each tracker whose canLog accepts it.
 */
interface AnalyticsTracker {
    val trackerType: AnalyticsType

    fun canLog(event: Event): Boolean = true

    fun logEvent(event: Event)
}
