/*
 * The analytics destinations that an AnalyticsTracker names as its trackerType.
 */
package tj.somon.somontj.statistic

enum class AnalyticsType {
    FIREBASE,
    INNER,
    MINDBOX
}
