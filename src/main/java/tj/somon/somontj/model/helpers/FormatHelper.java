/*
 * Formats epoch milliseconds as dates, times and month names in the user's chosen time zone. Every
 * formatter goes through getTimeZone, so one setting governs them all. Patterns come from string
 * resources, but digits and symbols use a fixed US locale.
 */
package tj.somon.somontj.model.helpers;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import tj.somon.somontj.R;
import tj.somon.somontj.utils.AppSettings;

public final class FormatHelper {



        /**
         * Holds only static helpers, so no instances are made.
         */
        private FormatHelper() {}

    /**
     * Format the given time (milliseconds) to date
     */
    public static String formatDate(Context aContext, long aTimeMillis) {
        return format(aContext, aContext.getString(R.string.standard_date_format), aTimeMillis);
    }

    public static String formatDate(Context aContext, Date aDate) {
        return format(aContext, aContext.getString(R.string.standard_date_format), aDate.getTime());
    }

    /**
     * Format the given time (milliseconds) to date and time
     */
    public static String formatDateTime(final Context aContext, long aTimeMillis) {
        return format(aContext, aContext.getString(R.string.ad_date_time_format), aTimeMillis);
    }

    /**
     * Format the given time (milliseconds) to time
     */
    public static String formatTime(Context aContext, long aTimeMillis) {
        return format(aContext, aContext.getString(R.string.standard_time_format), aTimeMillis);
    }

    /**
     * A new SimpleDateFormat is built per call. Locale.US keeps output independent of the device
     * locale, and only the time zone changes.
     */
    private static String format(Context aContext, final String aPattern, final long aTimeMillis) {
        SimpleDateFormat format = new SimpleDateFormat(aPattern, Locale.US);
        format.setTimeZone(getTimeZone(aContext));
        return format.format(new Date(aTimeMillis));
    }

    private static TimeZone getTimeZone(Context aContext) {
        String timezoneId = AppSettings.getTimezone(aContext);
        // Without a stored id the device zone is used. An unrecognised id makes
        // TimeZone.getTimeZone return GMT.
        return (timezoneId != null) ? TimeZone.getTimeZone(timezoneId) : TimeZone.getDefault();
    }

    /**
     * Returns the number unchanged, exactly as given.
     */
    public static String formatPhoneNumber(final String phoneNumber) {

        return phoneNumber;
    }


    public static String formatFullMonth(final Context aContext, final long aTimeStamp) {

        // The month is taken in the app timezone that format() uses, so it agrees with formatDate.
        // Joda months run 1–12, hence the shift to a 0–11 index.
        final int month = new DateTime(aTimeStamp, DateTimeZone.forTimeZone(getTimeZone(aContext))).getMonthOfYear() - 1;
        // The array must stay in calendar order from January, because the 0 to 11 month value
        // indexes it directly.
        return aContext.getString(new int []{
            R.string.january,
            R.string.february,
            R.string.march,
            R.string.april,
            R.string.may,
            R.string.june,
            R.string.july,
            R.string.august,
            R.string.september,
            R.string.october,
            R.string.november,
            R.string.december}[month])
        ;
    }
}
