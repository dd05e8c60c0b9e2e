package tj.somon.somontj.ui.payment;

import java.math.BigDecimal;

public class Payments {
    // Matches every character that is neither a digit nor a dot
    private static final String REGEX = "[^\\.0123456789]";

    /**
     * Keeps only digits and dots, so "sku_12.50" gives 12.50. If nothing is left or two dots
     * remain, BigDecimal throws NumberFormatException.
     */
    public static BigDecimal getBasePriceFromSku(final String aSku) {
        String result = aSku.replaceAll(REGEX, "");
        return new BigDecimal(result);
    }
}
