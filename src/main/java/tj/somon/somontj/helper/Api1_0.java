/*
 * Parses and formats RFC 1123 date strings in GMT. Parsing never throws: a string that fails is
 * logged and yields 0, so callers cannot tell it from the epoch itself.
 */
package tj.somon.somontj.helper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import timber.log.Timber;

class Api1_0 implements ApiConverter {
    private static final String RFC1123_FORMAT = "EEE, dd MMM yyyy HH:mm:ss zzz";

    @Override
    public long parseDateAsEpoch(final String aDateString) throws ParseException {
        return parseDateAsEpochImpl(aDateString);
    }

    static String formatEpochAsRfc1123(long epoch) {
        return newRfc1123Formatter().format(new Date(epoch));
    }

    private static long parseDateAsEpochImpl(String dateString) {
        try {
            SimpleDateFormat sdf = newRfc1123Formatter();

            Date date = sdf.parse(dateString);
            return date.getTime();
        } catch (ParseException e) {
            Timber.e(e, "Unable to parse dateStr: %s, falling back to 0", dateString);
        }

        return 0;
    }


    private static SimpleDateFormat newRfc1123Formatter() {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe.
        // Locale.US keeps day and month names in English, so epoch 0 formats as Thu, 01 Jan 1970
        // 00:00:00 GMT.
        SimpleDateFormat sdf = new SimpleDateFormat(RFC1123_FORMAT, Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        return sdf;
    }

}
