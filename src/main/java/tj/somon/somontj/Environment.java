/*
 * Holds app-wide constants as static fields. These are the runtime permissions asked for media,
 * HTTP cache settings, limits on ad text and media counts, and string keys whose names tie them to
 * validation errors, JSON fields, database columns and intent extras. The remaining integers are
 * request codes and defaults. Only the permission list and the cache size are built from
 * expressions; every other value is a literal.
 */
package tj.somon.somontj;

import android.Manifest;

import java.util.Arrays;
import java.util.List;

public class Environment {

  /**
   * Storage read and write permissions plus the camera. Arrays.asList gives a fixed-size list, so
   * add or remove throws UnsupportedOperationException while set replaces an element in place.
   */
  public static List<String> mediaPermissions =
      Arrays.asList(
          Manifest.permission.READ_EXTERNAL_STORAGE,
          Manifest.permission.WRITE_EXTERNAL_STORAGE,
          Manifest.permission.CAMERA);

  public static final String OK_HTTP_CACHE_FOLDER = "okhttp";
  /**
   * 10 * 1024 * 1024 = 10,485,760 bytes. The L suffixes make the product a long before it is boxed
   * as Long, so no int overflow can occur.
   */
  public static final Long CACHE_SIZE_BYTES = 10L * 1024L * 1024L;
  public static final int MAX_FLOOR_PLAN_COUNT = 1;
  public static final String EMAIL_ERROR_KEY = "email";
  public static final String NAME_ERROR_KEY = "name";
  public static final String PRICE_ERROR_KEY = "price";
  public static final String ITEM_LINK_ERROR_KEY = "item_link";
  public static final String VIDEO_LINK_ERROR_KEY = "video_link";
  public static final String VIRTUAL_LINK_ERROR_KEY = "virtual_tour_link";
  public static final int SCROLL_NEGATIVE_PADDING = 40;
  /**
   * Given in megabytes, unlike CACHE_SIZE_BYTES, so comparing it with a byte count needs a
   * conversion first.
   */
  public static final int MAX_UPLOADED_FILE_SIZE_IN_MB = 25;
  public static final String SKIPPED_VALUE = "-";
  public static final String JSON_USER_KEY = "user";

  /**
   * NEW_IMAGE_ID and INVALID_VALUE both equal -1, so a test against one also matches the other.
   */
  public static final int NEW_IMAGE_ID = -1;
  public static final String TITLE_ERROR_KEY = "title";
  public static final String DESCRIPTION_ERROR_KEY = "description";
  public static final String JSON_ERRORS_KEY = "errors";
  public static final String BUSINESS = "business";
  public static final String GOOGLE_IAP = "GOOGLE_IAP";

  public static final String CAN_PHONE_HIDE_COLUMN = "can_phone_hide";
  public static final String IS_DELIVERY_RUBRIC_COLUMN = "is_delivery_rubric";
  public static final String IS_SHOP_DELIVERY_RUBRIC_COLUMN = "is_shop_delivery_rubric";
  public static final String IS_VIRTUAL_TOUR_RUBRIC_COLUMN = "is_virtual_tour_rubric";
  public static final String CLOUDINARY_VIDEO_ENABLED_COLUMN = "cloudinary_video_enabled";
  public static final String IMEI_CHECK_ENABLED_COLUMN = "imei_check_enabled";
  public static final String IS_FLOOR_PLAN_ENABLE_COLUMN = "is_floor_plan_enable";

  public static final String CATEGORY_TABLE = "category";
  public static final String KEY_FEATURE_INDEX = "tj.somon.somontj.feature_index";
  public static final String KEY_SCREEN_MODE = "tj.somon.somontj.screen_mode";
  public static final String KEY_PHOTO_PATH = "tj.somon.somontj.photo_path";
  public static final String IMAGE_DATA_TYPE = "image/*";
  public static final String VIDEO_DATA_TYPE = "video/*";
  public static final String CLOUDINARY_QUALITY = "q_80";
  public static final String VIDEO_RESOURCE_TYPE = "video";

  /**
   * The request codes here and below are 898, 2, 3, 969, 464, 456 and 6786, all distinct. An
   * activity that starts several of them can therefore tell the results apart by code.
   */
  public static final int CHOOSE_GEO_POINT_REQUEST = 898;
  public static final int DESCRIPTION_MAX_LENGTH = 10_000;
  public static final int TITLE_MAX_LENGTH = 80;
  public static final int PRICE_MAX_LENGTH = 16;
  public static final int MAX_CODE_LENGTH = 5;
  public static final int MAX_PHOTO_COUNT = 8;
  public static final int PHOTO_SPAN_COUNT = 2;
  public static final int DEFAULT_PAGE = 1;
  public static final int DEFAULT_INTERVAL_MILLIS = 2000;
  public static final String STR_PROVIDER = ".fileprovider";
  public static final int PICK_IMAGE_CAMERA = 2;
  public static final int SELECT_CATEGORY = 3;
  public static final int PICK_FROM_DEVICE = 969;
  public static final int INVALID_VALUE = -1;
  public static final String GEOMETRY_ERROR_KEY = "geometry";
  public static final String DELIVERY_ERROR_KEY = "delivery";
  public static final String CITY_ERROR_KEY = "city";
  public static final String RUBRIC_ERROR_KEY = "rubric";
  public static final String IMEI_ERROR_KEY = "imei";
  public static final String CONDITION_HEADER = "Condition";
  public static final String DEFAULT_AUTO_TITLE = "AutoTitle";
  public static final String ARG_AD_TYPE = "tj.somon.somontj.ad_type";
  public static final String ARG_AD_DRAFT_ITEM_ID = "tj.somon.somontj.draft_item_id";
  public static final String ARG_AD_RUBRIC_ID = "tj.somon.somontj.rubric_id";
  public static final String ARG_AD_CATEGORY_ID = "tj.somon.somontj.category_id";
  /**
   * Every intent key shares the tj.somon.somontj. prefix, which keeps them apart from extras that
   * use other prefixes.
   */
  public static final String ARG_IS_FROM_ALL_CATEGORIES =
      "tj.somon.somontj.is_from_all_categories";
  public static final String ARG_AD_IS_EDIT_MODE = "tj.somon.somontj.is_edit_mode";
  public static final String ARG_AD_SUGGESTED_LIST_IDS = "tj.somon.somontj.suggested_list_ids";
  public static final int SELECT_CITY_REQUEST_CODE = 464;
  public static final int REQUEST_CODE_BUY = 456;

  public static final int REQUEST_CODE_BALANCE = 6786;
}
