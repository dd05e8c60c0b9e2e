/*
 * ruleForLocale picks a rule from the language code alone and returns an anonymous subclass whose
 * quantityForNumber maps a count to one of the QUANTITY_ codes. stringForQuantity turns that code
 * into the matching plurals quantity name, so a caller chains the two to get a category from a
 * locale and a count.
 */
package tj.somon.somontj.utils.i18n;

import androidx.annotation.Nullable;

import java.util.Locale;

/**
 * Plural categories for devices below API 24 (no android.icu): the Russian-style rule for ru/uk/be,
 * and the "one for 1, other else" rule for the rest. Category names are the quantity attributes of plurals.
 */
public abstract class PluralRules {

    public static final int QUANTITY_OTHER = 0;
    public static final int QUANTITY_ONE = 1;
    public static final int QUANTITY_FEW = 2;
    public static final int QUANTITY_MANY = 3;

    public abstract int quantityForNumber(int aNumber);

    @Nullable
    public static PluralRules ruleForLocale(@Nullable final Locale aLocale) {
        // A null locale gives null, so callers must check before calling quantityForNumber.
        if (aLocale == null) {
            return null;
        }
        final String lang = aLocale.getLanguage();
        if ("ru".equals(lang) || "uk".equals(lang) || "be".equals(lang)) {
            return new PluralRules() {
                @Override
                public int quantityForNumber(final int aNumber) {
                    // Examples: 21 gives one, 22 gives few, and 11, 12, 25 and 0 give many. Java %
                    // keeps the sign, so -1 gives many.
                    final int mod10 = aNumber % 10;
                    final int mod100 = aNumber % 100;
                    if (mod10 == 1 && mod100 != 11) {
                        return QUANTITY_ONE;
                    }
                    if (mod10 >= 2 && mod10 <= 4 && (mod100 < 12 || mod100 > 14)) {
                        return QUANTITY_FEW;
                    }
                    return QUANTITY_MANY;
                }
            };
        }
        return new PluralRules() {
            @Override
            public int quantityForNumber(final int aNumber) {
                // 0 gives other, not one.
                return aNumber == 1 ? QUANTITY_ONE : QUANTITY_OTHER;
            }
        };
    }

    public static String stringForQuantity(final int aQuantity) {
        switch (aQuantity) {
            case QUANTITY_ONE:
                return "one";
            case QUANTITY_FEW:
                return "few";
            case QUANTITY_MANY:
                return "many";
            // The default case covers QUANTITY_OTHER and any unknown code.
            default:
                return "other";
        }
    }
}
