/*
 * Holds an advert's basic fields and turns its optional next auto-lift date string into epoch time
 * on demand.
 */
package tj.somon.somontj.presentation.advertise

import java.text.ParseException
import timber.log.Timber
import tj.somon.somontj.model.AppCustomization

data class Advertise (
    val id: Int,
    val title: String,
    val categoryId: Int,
    val description: String,
    val followingLifting: String?      // дата следующего автоподнятия
    ) {

    /**
     * Parsed again on every read. Returns 0 both when no date is set and when parsing throws
     * ParseException.
     */
    val followingLiftingAsLong: Long
        get() {
            return if (followingLifting != null) {
                try {
                    AppCustomization.getApiConverter().parseDateAsEpoch(followingLifting)
                } catch (e: ParseException) {
                    Timber.v(e, "AdItem.getLongFollowingLifting: %s", followingLifting)
                    0
                }
            } else 0
        }
}
