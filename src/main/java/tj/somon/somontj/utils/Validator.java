/*
 * Accepts a name only if it is at most 255 chars, at least 2 once trimmed, has no edge hyphen,
 * uses only letters, digits, dots, whitespace and hyphens, and is not all digits or all dots and
 * hyphens.
 */
package tj.somon.somontj.utils;

public class Validator {

    @SuppressWarnings("WeakerAccess")
    public static boolean validateName(String aName) {
        if (aName == null) {
            return false;
        }
        if (aName.length() > 255) {
            return false;
        }
        String nameTrimmed = aName.trim();
        if (nameTrimmed.length() < 2) {
            return false;
        }
        if (nameTrimmed.startsWith("-") || nameTrimmed.endsWith("-")) {
            return false;
        }
        // Matched against the untrimmed text; [.] is a literal dot.
        if (!aName.matches("^[\\p{N}[.]\\p{L}\\s-]+")) {
            return false;
        }
        if (nameTrimmed.matches("[\\d]+")) {
            return false;
        }
        if (nameTrimmed.matches("[-[.]]+")) {
            return false;
        }
        return true;

    }
}
