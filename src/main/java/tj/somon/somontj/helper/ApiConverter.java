/*
 * Converts an API date string into epoch milliseconds.
 */
package tj.somon.somontj.helper;

import java.text.ParseException;

public interface ApiConverter {
    long parseDateAsEpoch(String aDateString) throws ParseException;
}
