/*
 * Static string helpers: reading JSON strings with a fallback for absent or JSON-null keys,
 * parsing HTML on old and new API levels, composing an ad's price caption, case-insensitive
 * substring search, user-facing error text, checking a profile name against a build-time forbidden
 * list, and lenient price parsing. containsIgnoreCase tests each start position through
 * regionMatches. linkify passes fromHtml's result to Views.linkify, which also reads EMAIL_REGEX
 * and EMAIL_SCHEME from here.
 */
package tj.somon.somontj.utils;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.math.BigDecimal;
import java.net.SocketTimeoutException;

import org.json.JSONObject;

import tj.somon.somontj.Application;
import tj.somon.somontj.BuildConfig;
import tj.somon.somontj.R;
import tj.somon.somontj.domain.entity.Profile;
import tj.somon.somontj.presentation.categoies.Category;
import tj.somon.somontj.util.CustomFormats;

public final class Strings {

    static final String HTTP_SCHEME = "http:";
    static final String HTTPS_SCHEME = "https:";
    static final String EMAIL_SCHEME = "mailto:";
    public static final String EMAIL_REGEX = "(\\S+)@(\\S+)\\.(\\S+)";

    private Strings() {

    }

    public static String optString(@NonNull JSONObject json, @NonNull String key,
                                   @NonNull String fallback) {
        // isNull is true both for a missing key and for JSON null; checking it first keeps a JSON
        // null from coming back as the text "null" from JSONObject.optString.
        if (!json.isNull(key)) {
            return json.optString(key, fallback);
        } else {
            return fallback;
        }
    }

    public static String optString(@NonNull JSONObject json, @NonNull String key) {
        return optString(json, key, "");
    }

    public static Spanned fromHtml(final String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            //noinspection deprecation
            return Html.fromHtml(html);
        }
    }

    /**
     * A free-stuff rubric returns only the free label, whatever the other flags. For a non-job ad
     * priced 100 that is negotiable and exchangeable, the result is the formatted 100, a space,
     * the negotiable label, a comma, a space and the exchange label. A negotiable job ad shows
     * only the salary-negotiable label, with no price. Job ads never get the exchange label.
     */
    public static String formatPrice(Context context, boolean isExchange, boolean isNegotiable,
                                     boolean isFreeStuffRubric, BigDecimal price, Category category) {
        StringBuilder priceBuilder = new StringBuilder();
        boolean isJob = category != null && category.isJobRubric();
        if (price != null && (!isNegotiable || !isJob)) {
            priceBuilder.append(CustomFormats.formatPriceWithConversion(context, price.doubleValue()));
        }

        if (isNegotiable) {
            if (!isJob) {
                priceBuilder.append(" ");
            }
            priceBuilder.append(context.getString(isJob ? R.string.salaryNegotiable : R.string.priceNegotiable));
        }
        if (isExchange && !isJob) {
            if (isNegotiable) {
                priceBuilder.append(",");
            }
            priceBuilder.append(" ");
            priceBuilder.append(context.getString(R.string.possibleExchange));
        }
        return isFreeStuffRubric ? context.getString(R.string.ad_free_price_label) : priceBuilder.toString();
    }

    public static boolean containsIgnoreCase(final CharSequence str, final CharSequence searchStr) {
        if (str == null || searchStr == null) {
            return false;
        }
        // If searchStr is longer than str, max is negative and the loop is skipped, giving false.
        // An empty searchStr matches at index 0, giving true.
        final int len = searchStr.length();
        final int max = str.length() - len;
        for (int i = 0; i <= max; i++) {
            if (regionMatches(str, true, i, searchStr, 0, len)) {
                return true;
            }
        }
        return false;
    }

    public static String errorText(Throwable error) {
        if (error instanceof SocketTimeoutException) {
            return Application.getInstance().getString(R.string.error_message_socket_timeout);
        }
        // error must not be null. An empty message falls back to the timeout text, so the user is
        // not shown a blank error.
        String message = error.getLocalizedMessage();
        if (TextUtils.isEmpty(message)) {
            message = Application.getInstance().getString(R.string.error_message_socket_timeout);
        }
        return message;
    }

    public static boolean validateUserName(Profile profile) {
        for (String forbiddenName : BuildConfig.FORBIDDEN_NAMES) {
            // Compares whole names ignoring case, not substrings; a null name equals no entry and
            // passes.
            if (forbiddenName.equalsIgnoreCase(profile.getName())) {
                return false;
            }
        }
        return true;
    }

    static boolean regionMatches(final CharSequence cs, final boolean ignoreCase, final int thisStart,
                                 final CharSequence substring, final int start, final int length) {
        if (cs instanceof String && substring instanceof String) {
            return ((String) cs).regionMatches(ignoreCase, thisStart, (String) substring, start, length);
        }
        int index1 = thisStart;
        int index2 = start;
        int tmpLen = length;
        final int srcLen = cs.length() - thisStart;
        final int otherLen = substring.length() - start;
        if (thisStart < 0 || start < 0 || length < 0) {
            return false;
        }
        if (srcLen < length || otherLen < length) {
            return false;
        }
        while (tmpLen-- > 0) {
            final char c1 = cs.charAt(index1++);
            final char c2 = substring.charAt(index2++);
            if (c1 == c2) {
                continue;
            }
            if (!ignoreCase) {
                return false;
            }
            // Two characters count as equal if either their upper-case or their lower-case forms
            // agree, because some characters match only one way.
            if (Character.toUpperCase(c1) != Character.toUpperCase(c2) &&
                    Character.toLowerCase(c1) != Character.toLowerCase(c2)) {
                return false;
            }
        }
        return true;
    }

    public static void linkify(Context context, TextView textView, int resId) {
        textView.setText(Strings.fromHtml(context.getString(resId)));
        Views.linkify(textView, true, ContextCompat.getColor(context, R.color.urlspan_color));
    }

    public static double parsePrice(String price) {
        try {
            // Text that is not a number yields 0.0, which callers cannot tell apart from a real
            // zero price.
            return Double.parseDouble(price);
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }
}
