/*
 * Decides whether a date falls in the New Year season by checking only month and day, so the same
 * window matches in every year.
 */
package tj.somon.somontj.ui.home.compose.newyear

import java.util.Calendar

object NewYearHelper {
    /** From 20 December to 10 January, both days included. */
    fun isNewYearPeriod(calendar: Calendar = Calendar.getInstance()): Boolean {
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        return when (calendar.get(Calendar.MONTH)) {
            Calendar.DECEMBER -> day >= 20
            Calendar.JANUARY -> day <= 10
            else -> false
        }
    }
}
