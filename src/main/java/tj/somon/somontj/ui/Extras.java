/*
 * Intent extra keys shared between screens as action-style strings, plus three int sentinels that
 * all use -1.
 */
package tj.somon.somontj.ui;

public interface Extras {

    /**
     * -1 marks all cities rather than a single city id.
     */
    int ALL_CITIES_ID = -1;

    /**
     * -1 marks no category. AdvertBaseActivity.getAdId also returns it when no advert id extra is
     * present.
     */
    int NO_CATEGORY = -1;

    /**
     * -1 marks the absence of an author id.
     */
    int NOT_AUTHOR = -1;

    String EXTRA_SHOW_SEARCH = "com.syverix.pin.EXTRA_SHOW_SEARCH";

    String EXTRA_ACTIVATE_AD = "com.syverix.pin.EXTRA_ACTIVATE_AD";

    String EXTRA_AD_AFTER_CREATING = "com.syverix.pin.EXTRA_AD_AFTER_CREATING";

    String EXTRA_CATEGORY_ID = "com.syverix.pin.EXTRA_CATEGORY_ID";
    String EXTRA_REQUEST_CODE = "com.syverix.pin.EXTRA_REQUEST_CODE";
    String EXTRA_SHOW_ALL_CATEGORY = "com.syverix.pin.EXTRA_SHOW_ALL_CATEGORY";

    String EXTRA_SEARCH_MODEL = "com.syverix.pin.EXTRA_SEARCH_MODEL";
    String EXTRA_AUTHOR_DATA = "com.syverix.pin.EXTRA_AUTHOR_DATA";
    String EXTRA_AUTHORS_AD_ITEMS = "com.syverix.pin.EXTRA_AUTHORS_AD_ITEMS";
    /**
     * Read with getIntExtra in AdvertBaseActivity, so senders must put an int advert id under this
     * key.
     */
    String EXTRA_AD_ITEM_ID = "com.syverix.pin.EXTRA_AD_ITEM_ID";
    String EXTRA_SLUG = "com.syverix.pin.SLUG";
    String EXTRA_NEW_AD_IDS = "com.syverix.pin.EXTRA_NEW_AD_IDS";
    String EXTRA_LISTING_UUID = "com.syverix.pin.EXTRA_LISTING_UUID";
    String EXTRA_SEARCH_ID = "com.syverix.pin.EXTRA_SEARCH_ID";
    String EXTRA_SAVED_SEARCH = "com.syverix.pin.EXTRA_SAVED_SEARCH";

    String EXTRA_TARIFF = "com.syverix.pin.EXTRA_TARIFF";
    String EXTRA_SHOW_EMPTY_CATEGORY = "com.syverix.pin.EXTRA_SHOW_EMPTY_CATEGORY";

    String EXTRA_PAYMENT_PRICE = "com.syverix.pin.PAYMENT_PRICE";
    String EXTRA_PAYMENT_TRANSACTION = "com.syverix.pin.EXTRA_PAYMENT_TRANSACTION";
    String EXTRA_PAYMENT_PHONE = "com.syverix.pin.EXTRA_PAYMENT_PHONE";
    String EXTRA_PAYMENT_PRICE_AMOUNT = "com.syverix.pin.EXTRA_PAYMENT_PRICE_AMOUNT";


    String EXTRA_PARENT_CATEGORY_VIEW_TYPE = "com.syverix.pin.EXTRA_PARENT_CATEGORY_VIEW_TYPE";

    String EXTRA_LAUNCH_TAB = "com.syverix.pin.EXTRA_LAUNCH_TAB";

}
