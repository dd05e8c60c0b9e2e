/*
 * Holds the two URL prefixes that AppPinDeepLink matches deep links against.
 */
package tj.somon.somontj.deeplink;

public class DeepLinksPin {
    public static final String DEEP_LINK_PREFIX = "https://classifieds.example";
    public static final String DEEP_LINK_M_PREFIX = "https://m.classifieds.example";
}
