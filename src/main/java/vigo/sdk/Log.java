/*
 * Wraps android.util.Log so every call is dropped unless config.DEBUG is set, and formats messages
 * only when logging is on. A trailing Throwable argument is treated as the exception to log.
 */
package vigo.sdk;

/**
 * The SDK's logging: messages go to android.util.Log only in debug mode ({@link config#DEBUG}).
 * Messages with arguments are formatted with String.format.
 */
public final class Log {
    private Log() { }

    private static String format(String message, Object... args) {
        // Without arguments or a '%' the text is returned as is; a format that fails, such as one
        // missing an argument, also falls back to the raw text.
        if (args == null || args.length == 0 || !message.contains("%")) return message;
        try {
            return String.format(message, args);
        } catch (RuntimeException e) {
            return message;
        }
    }

    private static Throwable throwableOf(Object... args) {
        // The last argument, if it is a Throwable, is both a format argument and the logged
        // exception: d(t, "failed: %s", ex) prints ex's text and its stack trace.
        return args != null && args.length > 0 && args[args.length - 1] instanceof Throwable
                ? (Throwable) args[args.length - 1] : null;
    }

    public static void d(String tag, String message, Object... args) {
        if (config.DEBUG) android.util.Log.d(tag, format(message, args), throwableOf(args));
    }

    public static void w(String tag, String message, Object... args) {
        if (config.DEBUG) android.util.Log.w(tag, format(message, args), throwableOf(args));
    }

    public static void e(String tag, String message, Object... args) {
        if (config.DEBUG) android.util.Log.e(tag, format(message, args), throwableOf(args));
    }

    public static void e(String tag, Throwable throwable, String message, Object... args) {
        if (config.DEBUG) android.util.Log.e(tag, format(message, args), throwable);
    }
}
