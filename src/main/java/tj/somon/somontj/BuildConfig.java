/**
 * Build configuration fields of the app, in the form Android's build once generated them.
 */
package tj.somon.somontj;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "tj.somon.somontj";
  public static final String BUILD_TYPE = "release";
  // Field from default config.
  public static final boolean ADS_ENABLED = true;
  // Field from default config.
  public static final String[] ALL_CATEGORIES_VIEW_TYPES = {"line", "card", "map"};
  // Field from default config.
  public static final boolean CREATE_AD_ALLOW_ALL_DISTRICTS_SELECTION = false;
  // Field from default config.
  public static final boolean CREATE_AD_SECOND_GEO_LEVEL = true;
  // Field from default config.
  public static final boolean FILTER_SECOND_GEO_LEVEL = true;
  // Field from default config.
  public static final String[] FORBIDDEN_NAMES = {""};
  // Field from default config.
  public static final boolean LOGO_BOTTOM_PADDING = false;
  // Field from default config.
  public static final boolean MULTI_SELECT_FILTER = true;
  // Field from default config.
  public static final boolean PAID_SERVICE_ENABLED = true;
  // Field from default config.
  public static final boolean SENTRY_ENABLED = false;
  // Field from default config.
  public static final boolean START_SECOND_GEO_LEVEL = true;
  // Field from default config.
  public static final boolean VIEW_SECOND_GEO_LEVEL = true;
}
