/*
 * Parses ISO 8601 date-times with Joda into epoch milliseconds. Any failure is logged and rethrown
 * as a ParseException at offset 0 that carries the original message.
 */
package tj.somon.somontj.helper;

import java.text.ParseException;

import org.joda.time.format.ISODateTimeFormat;

import timber.log.Timber;

class Api1_1 implements ApiConverter {
    @Override
    public long parseDateAsEpoch(final String aDateTimeString) throws ParseException {
        try {
            return ISODateTimeFormat.dateTimeParser().parseMillis(aDateTimeString);
        } catch (Exception e) {
            Timber.e(e, "Unable to parse %s", aDateTimeString);
            throw new ParseException(e.getMessage(), 0);
        }
    }
}
