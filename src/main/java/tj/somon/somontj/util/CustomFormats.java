package tj.somon.somontj.util;

import android.content.Context;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

import tj.somon.somontj.R;

/**
 * Prices as the app shows them: digits grouped by thousands and the currency after the amount.
 * Listing prices are whole units; exact amounts (balances, payments) keep up to two decimals.
 */
public final class CustomFormats {
    private CustomFormats() {
    }

    public static char getDecimalSeparator() {
        return DecimalFormatSymbols.getInstance(Locale.getDefault()).getDecimalSeparator();
    }

    /** Reads a number written with the device's separators, such as "1 250,5". */
    public static double parse(String aText) throws ParseException {
        String text = aText.replace(" ", "").replace("\u00a0", "");
        return NumberFormat.getInstance(Locale.getDefault()).parse(text).doubleValue();
    }

    public static String formatPriceWithConversion(Context aContext, double aPrice) {
        return format(aContext, aPrice, 0);
    }

    /** A price as the server writes it (a decimal string). */
    public static String formatPriceWithConversion(Context aContext, String aPrice) {
        return formatPriceWithConversion(aContext, Double.parseDouble(aPrice));
    }

    public static String formatPriceExact(Context aContext, double aPrice) {
        return format(aContext, aPrice, 2);
    }

    private static String format(Context aContext, double aPrice, int aMaxFractionDigits) {
        DecimalFormat format = new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(Locale.getDefault()));
        format.setMaximumFractionDigits(aMaxFractionDigits);
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(aPrice) + " " + aContext.getString(R.string.currency_symbol);
    }
}
