/*
 * Estimates the server's current time from HTTP Date headers and keeps separate raw server times
 * for two tree downloads, all in the default SharedPreferences. setFromDateHeader stores the
 * server time together with elapsedRealtime at that moment, and now() adds the time elapsed since
 * then. setTreeV2ServerTime and setLiteTreeServerTime store a Date header under their own key, and
 * the matching getters format it back as an English, GMT, HTTP-style date string. A response
 * without a Date header only logs a warning and keeps the earlier values.
 */
package tj.somon.somontj.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.preference.PreferenceManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.Headers;
import okhttp3.Response;

import timber.log.Timber;

import tj.somon.somontj.Application;

public final class ServerTimeProvider {

    private static final String KEY_SERVER_TIME = "server.time";
    private static final String KEY_LOCAL_TIME = "local.time";
    private static final String KEY_TREE_V2_SERVER_TIME = "tree_v2_server.time";
    private static final String KEY_LITE_TREE_SERVER_TIME = "lite_tree_server.time";

    /**
     * English day and month names with a literal GMT suffix, the layout of an HTTP Date header.
     */
    private static final String SERVER_TIME_FORMAT = "EEE, dd MMM yyyy HH:mm:ss 'GMT'";

    private ServerTimeProvider() {
        // no op
    }

    /**
     * Reads the response's Date header; a missing header leaves the stored pair unchanged.
     */
    public static void setFromDateHeader(final Response aResponse) {
        set(aResponse.headers());
    }

    /**
     * Returns 0 until a Date header has been recorded at least once.
     */
    public static long now() {
        return now(Application.getInstance());
    }

    /**
     * Clears every key in the default preferences, not only the ones this class writes.
     */
    public static void clear(){
        PreferenceManager.getDefaultSharedPreferences(Application.getInstance())
                .edit()
                .clear()
                .apply();
    }

    private static void set(final Headers aHeaders) {
        // OkHttp parses the header and returns null when it is absent or cannot be parsed.
        final Date date = aHeaders.getDate("Date");
        if (date != null) {
            Timber.w("Date header is: %s", date);
            set(Application.getInstance(), date.getTime());
        } else {
            Timber.w("Date header is null");
        }
    }

    /**
     * Both values go into one editor so they are stored as a pair. elapsedRealtime is a monotonic
     * clock, so changing the device's wall clock does not shift the estimate.
     */
    private static void set(final Context aContext, final long aServerTime) {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(aContext);
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(KEY_SERVER_TIME, aServerTime);
        editor.putLong(KEY_LOCAL_TIME, SystemClock.elapsedRealtime());
        editor.apply();
    }

    private static void setServerTime(final Context aContext, final String key, final long aServerTime) {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(aContext);
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, aServerTime);
        editor.apply();
    }

    /**
     * Example: server time 1,000,000 ms stored when elapsedRealtime was 50,000; at elapsedRealtime
     * 80,000 this returns 1,000,000 + 30,000 = 1,030,000.
     */
    private static long now(final Context aContext) {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(aContext);
        if (preferences.contains(KEY_SERVER_TIME)) {
            final long lastServerTime = preferences.getLong(KEY_SERVER_TIME, 0);
            final long lastLocalTime = preferences.getLong(KEY_LOCAL_TIME, 0);
            final long deltaLocalTime = SystemClock.elapsedRealtime() - lastLocalTime;
            return lastServerTime + deltaLocalTime;
        }

        return 0;
    }

    public static String getTreeV2ServerTime() {
        return getServerDate(KEY_TREE_V2_SERVER_TIME);
    }

    public static String getLiteTreeServerTime() {
        return getServerDate(KEY_LITE_TREE_SERVER_TIME);
    }

    /**
     * Returns null both when the key is absent and when the stored value is 0.
     */
    private static String getServerDate(String key) {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(Application.getInstance());
        if (preferences.contains(key)) {
            final long dateMs = preferences.getLong(key, 0);
            if (dateMs == 0) {
                return null;
            }
            final Date dateGMT = new Date(dateMs);
            return serverTimeFormat(dateGMT);
        }
        return null;
    }

    public static void setTreeV2ServerTime(final Response aResponse) {
        saveServerTime(aResponse.headers(), KEY_TREE_V2_SERVER_TIME);
    }

    public static void setLiteTreeServerTime(final Response aResponse) {
        saveServerTime(aResponse.headers(), KEY_LITE_TREE_SERVER_TIME);
    }

    /**
     * Removes both tree timestamps, leaving the server-time estimate used by now() in place.
     */
    public static void clearTreeTime() {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(Application.getInstance());
        preferences.edit().remove(KEY_TREE_V2_SERVER_TIME).apply();
        preferences.edit().remove(KEY_LITE_TREE_SERVER_TIME).apply();
    }

    /**
     * Stores only the server timestamp, with no local clock reading, so these values are never
     * advanced by elapsed time.
     */
    private static void saveServerTime(final Headers aHeaders, final String key) {
        final Date date = aHeaders.getDate("Date");
        if (date != null) {
            Timber.w("Date header is: %s", date);
            setServerTime(Application.getInstance(), key, date.getTime());
        } else {
            Timber.w("Date header is null");
        }
    }

    private static String serverTimeFormat(Date aDate) {
        if (aDate == null) return null;

        // A new formatter per call avoids sharing a SimpleDateFormat, which is not thread-safe.
        // The English locale keeps day and month names fixed whatever the device language, and the
        // GMT zone makes the printed hour UTC.
        final SimpleDateFormat format = new SimpleDateFormat(SERVER_TIME_FORMAT, new Locale("EN"));
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(aDate);
    }
}
