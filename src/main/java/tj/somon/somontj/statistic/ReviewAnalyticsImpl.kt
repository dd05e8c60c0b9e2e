package tj.somon.somontj.statistic

import javax.inject.Inject

/** Review-flow analytics; the events go through the app's EventTracker. */
class ReviewAnalyticsImpl @Inject constructor(
    private val eventTracker: EventTracker
)
