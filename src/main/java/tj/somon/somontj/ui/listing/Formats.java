/*
 * Builds display strings that combine an ad's location with its raise date and time. formatCity
 * writes comma-joined district names or the city name. formatDateTime appends ", <day>, <time>",
 * where day is "today" or "yesterday" counted in calendar days against ServerTimeProvider.now() in
 * the given zone, or else a formatted date.
 */
package tj.somon.somontj.ui.listing;

import android.content.Context;
import android.text.TextUtils;

import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Duration;
import org.joda.time.Interval;

import timber.log.Timber;

import tj.somon.somontj.BuildConfig;
import tj.somon.somontj.R;
import tj.somon.somontj.model.City;
import tj.somon.somontj.model.District;
import tj.somon.somontj.model.LiteAd;
import tj.somon.somontj.model.helpers.FormatHelper;
import tj.somon.somontj.utils.ServerTimeProvider;

public class Formats {

    /**
     * Puts date and time first, then a newline, then the location. Because formatDateTime starts
     * with ", ", the result begins ", <day>, <time>\n<place>".
     */
    public static String formatVacancyCityTime(
            Context context,
            Date raised,
            City city,
            List<District> districts,
            String timeZone) {

        StringBuilder builder = new StringBuilder();
        formatDateTime(context, raised, builder, timeZone);

        builder.append("\n");

        formatCity(builder, city, districts);

        return builder.toString();
    }

    /**
     * Produces "<place>, <day>, <time>"; with no district or city, the string starts with ", ".
     */
    public static String formatCityTime(
            Context context,
            Date raised,
            City city,
            List<District> districts,
            String timeZone) {

        StringBuilder builder = new StringBuilder();
        formatCity(builder, city, districts);
        formatDateTime(context, raised, builder, timeZone);

        return builder.toString();
    }

    /**
     * Same layout, with city, districts and raise date taken from the ad.
     */
    public static String formatCityTime(Context context, LiteAd ad, String timeZone) {

        StringBuilder builder = new StringBuilder();
        formatCity(builder, ad.getCity(), ad.getDistricts());
        formatDateTime(context, ad.getRaised(), builder, timeZone);

        return builder.toString();
    }

    private static void formatCity(StringBuilder builder, City city, List<District> districts) {
        // Districts are used only when VIEW_SECOND_GEO_LEVEL is on and the list is non-empty. Null
        // entries are skipped and names are joined with a comma and no space, so [A, null, B]
        // gives "A,B". If every entry is null, nothing is written and the city is not used either.
        if (BuildConfig.VIEW_SECOND_GEO_LEVEL && districts != null && districts.size() > 0) {
            boolean first = true;
            for (int i = 0; i < districts.size(); i++) {
                District district = districts.get(i);
                if (district != null) {
                    builder.append(first ? "" : ",");
                    builder.append(district.getName());
                    first = false;
                }
            }
        } else {
            if (city != null) {
                builder.append(city.getName());
            }
        }
    }

    private static void formatDateTime(
            Context context,
            Date raised,
            StringBuilder builder,
            String timeZone) {

        String d;
        // A null or empty zone skips the today and yesterday check.
        if (TextUtils.isEmpty(timeZone)) {
            d = FormatHelper.formatDate(context, raised);
        } else {
            try {
                // Throws IllegalArgumentException for an unknown id, which is caught below.
                DateTimeZone zoneId = DateTimeZone.forID(timeZone);
                DateTime raisedDt = new DateTime(raised, zoneId);
                DateTime nowDt = new DateTime(ServerTimeProvider.now(), zoneId);

                // Cutting both to the start of the day counts calendar days. Raised at 23:50 with
                // now at 00:10 the next day gives 1, which shows "yesterday".
                raisedDt = raisedDt.withTimeAtStartOfDay();
                nowDt = nowDt.withTimeAtStartOfDay();

                // Joda's Interval also throws IllegalArgumentException when raised falls on a
                // later day than now; that case ends in the same catch and the same formatted
                // date.
                Interval interval = new Interval(raisedDt, nowDt);
                Duration duration = interval.toDuration();
                long div = duration.getStandardDays();

                if (div == 0) {
                    d = context.getString(R.string.today);
                } else if (div == 1) {
                    d = context.getString(R.string.yesterday);
                } else {
                    d = FormatHelper.formatDate(context, raised);
                }
            } catch (IllegalArgumentException e) {
                Timber.w("Timezone not recognized: %s", timeZone);
                d = FormatHelper.formatDate(context, raised);
            }
        }
        builder.append(", ");
        builder.append(d);

        // time
        builder.append(", ");
        // Calls raised.getTime() directly, so raised must not be null here.
        builder.append(FormatHelper.formatTime(context, raised.getTime()));
    }
}
