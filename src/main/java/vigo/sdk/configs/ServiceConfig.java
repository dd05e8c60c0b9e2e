package vigo.sdk.configs;

/**
 * Where the SDK sends its requests. The address is a setting: the system property "vigo.url"
 * (this machine's stand-in in tests), or the URL given to VigoBootstrapBuilder.withDebug.
 */
public class ServiceConfig {
    public static String url = System.getProperty("vigo.url", "http://localhost:8080/vigo");

    /** This build's version as days since 2020: configs stored by another build are dropped. */
    private static final int CONFIG_FORMAT_DAY = 1800;

    public static int getDaysSince2020() {
        return CONFIG_FORMAT_DAY;
    }

    /** Whether the app ships assets/fonts/custom1.otf for the feedback screens. */
    public static boolean hasCustomFont() {
        return false;
    }
}
