/*
 * Display modes for listings, parsed from strings case-insensitively; from returns null for null
 * or unknown input, while fromOrDefault returns the caller's default, and both log unknown values
 * with Timber.wtf.
 */
package tj.somon.somontj.model;

import java.util.Locale;

import timber.log.Timber;

public enum ViewType {
    LINE,
    CARD,
    MAP,
    UNDEFINED;

    public static ViewType from(String aInput) {
        if (aInput == null) {
            return null;
        }
        try {
            // Locale.US keeps upper-casing stable under locales such as Turkish, where "i" would
            // not map to "I".
            return valueOf(aInput.toUpperCase(Locale.US));
        } catch (IllegalArgumentException e) {
            Timber.wtf(e, "Unsupported viewType: %s", aInput);
            return null;
        }
    }

    public static ViewType fromOrDefault(String aInput, ViewType aDefault) {
        if (aInput == null) {
            return aDefault;
        }
        try {
            return valueOf(aInput.toUpperCase(Locale.US));
        } catch (IllegalArgumentException e) {
            Timber.wtf(e, "Unsupported viewType: %s", aInput);
            return aDefault;
        }
    }
}
