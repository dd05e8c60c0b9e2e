/*
 * Sends analytics events to Amplitude and Yandex Metrica, stores ad and phone views in Realm, and
 * logs purchase revenue to Amplitude. Callers pass one of the string constants, and the overloads
 * fill in a default category and target mask before reaching the four-argument logEvent. That
 * method tests the mask bits to pick services. Revenue comes either from the base price of a store
 * SKU or from a price string divided by an exchange rate saved in preferences. Every public
 * logging method ends with UserPresence.update(), so any logged action also refreshes presence.
 */
package tj.somon.somontj.statistic;

import android.content.Context;

import com.amplitude.api.Amplitude;
import com.amplitude.api.Revenue;
import com.google.gson.Gson;
import com.yandex.metrica.YandexMetrica;

import io.realm.Realm;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;

import timber.log.Timber;

import tj.somon.somontj.model.AdViewEvent;
import tj.somon.somontj.model.data.server.response.CurrencyParams;
import tj.somon.somontj.model.system.PrefManager;
import tj.somon.somontj.presence.UserPresence;
import tj.somon.somontj.realm.SafeRealm;
import tj.somon.somontj.ui.payment.Payments;
import tj.somon.somontj.utils.ServerTimeProvider;

public class EventLogger {

    /**
     * Target bit flags for the target parameter, each on its own bit so they can be ORed together:
     * AMPLITUDE | YANDEX is 4 | 2 = 6, which selects both services.
     */
    public static final int AMPLITUDE = 1 << 2;
    public static final int YANDEX = 1 << 1;

    /**
     * Event names are sent as written: as the Amplitude event name, and to Yandex either as the
     * event name or inside the JSON payload when a category is given.
     */
    public static final String SHOW_FAVOURITES_SEARCHES = "ShowFavouriteSearches";
    public static final String SHOW_FAVOURITE_SEARCH_RESULTS_BUTTON = "ShowFavouriteSearchResultsButton";
    public static final String AD_SCREEN_ALL_AUTHORS_ADS_CLICK = "AdScreenAllAuthorsAdsClick";
    public static final String AD_SCREEN_CHAT_BUTTON_PRESSED = "AdScreenChatButtonPressed";
    public static final String AD_SCREEN_MAP_VIEW = "AdScreenMapView";
    public static final String AD_SCREEN_DATA_COPY = "AdScreenDataCopy";
    public static final String AD_SCREEN_RECOMMENDATION_CLICK = "AdScreenRecommendationClick";
    public static final String AD_SCREEN_CALL_BUTTON_PRESSED = "AdScreenCallButtonPressed";
    public static final String AD_SCREEN_CV_BUTTON_PRESSED = "AdScreenCvButtonPressed";
    public static final String AD_SCREEN_VIDEO_VIEW = "AdScreenVideoView";
    public static final String AD_SCREEN_VIEW = "AdScreenView";
    public static final String ADD_ADV_TO_FAVOURITES = "AddAdvToFavourites";
    public static final String REMOVE_ADV_FROM_FAVOURITES = "RemoveAdvFromFavourites";
    public static final String ADD_SEARCH_TO_FAVOURITES = "AddSearchToFavourites";
    public static final String REMOVE_SEARCH_FROM_FAVOURITES = "RemoveSearchFromFavourites";
    public static final String FIRST_CHAT_MESSAGE = "FirstChatMessage";
    /**
     * This holds the same text as CATEGORY_PAID_SERVICE, so the two cannot be told apart by value
     * once sent.
     */
    public static final String PAID_SERVICE_REVENUE = "PaidService";
    public static final String LISTING_CALL_BUTTON_PRESSED = "ListingCallButtonPressed";
    public static final String LISTING_PAGE_VIEW = "ListingPageView";
    public static final String CHAT_ATTACH_CLICK = "ChatAttachClick";
    public static final String CHAT_SELLER_REPLY = "ChatSellerReply";
    public static final String SHOW_CHAT = "ShowChat";
    public static final String HIDE_CHAT = "HideChat";
    public static final String MAI_MENU_VIEW = "MainMenuView";
    public static final String MAIN_SCREEN_SEARCH_USE = "MainScreenSearchUse";

    public static final String SHOW_FAVOURITES_ADS = "ShowFavouriteAds";
    public static final String DELETE_ACCOUNT_SUCCESS = "DeleteAccountSuccess";
    public static final String DELETE_ACCOUNT_FAIL = "DeleteAccountFail";
    public static final String DELETE_ACCOUNT_REQUEST = "DeleteAccountRequest";
    public static final String DELETE_ACCOUNT_SCREEN_VIEW = "DeleteAccountScreenView";

    public static final String MEGAFON_CLICK = "Megafon_click";
    public static final String MY_ADS_LISTING_VIEW = "MyAdsListingView";
    public static final String EDIT_AD = "EditAd";
    public static final String SHOW_FAVOURITE_SEARCH_RESULTS_PUSH = "ShowFavouriteSearchResultsPush";

    public static final String LISTINGS_FILTER = "ListingsFilter";
    public static final String SETTINGS_CHANGE_SUCCESS = "SettingsChangeSuccess";
    public static final String SETTINGS_CHANGE_FAIL = "SettingsChangeFail";
    public static final String SETTINGS_CHANGE_REQUEST = "SettingsChangeRequest";
    public static final String LOGIN = "LogIn";
    public static final String LOGOUT = "Logout";
    public static final String VERIFY_PHONE = "VerifyPhoneSent";
    public static final String VERIFY_PHONE_BY_CALL = "VerifyPhoneByCallSent";
    public static final String SEND_CV_SUCCESS = "SendCvSuccess";
    public static final String SEND_CV_FAIL = "SendCvFail";
    public static final String SEND_CV_REQUEST = "SendCvRequest";
    public static final String TOPUP_SUCCESS = "TopupSuccess";
    public static final String TOPUP_FAIL = "TopupFail";
    public static final String TOPUP_REQUEST = "TopupRequest";
    public static final String PUSH_NOTIFICATION_CLICK = "push_notification_click";
    public static final String SEND_CHAT_MESSAGE = "SendChatMessage";
    public static final String SEND_CHAT_IMAGE = "SendChatImage";
    public static final String SEND_ADMIN_CHAT_MESSAGE = "SendAdminChatMessage";
    public static final String SEND_ADMIN_CHAT_IMAGE = "SendAdminChatImage";
    public static final String SHOW_ADMIN_CHAT = "ShowAdminChat";

    /**
     * CATEGORY_* values go in the aCategory argument; with Yandex the category becomes the
     * reported event name and the real event name moves into the payload.
     */
    public static final String CATEGORY_MESSAGE = "Message";
    public static final String CATEGORY_CHAT = "Chat";
    public static final String CATEGORY_HISTORY_AD = "History Ad";

    public static final String MY_AD_SCREEN_VIEW = "MyAdScreenView";
    public static final String MY_SETTINGS_SCREEN_VIEW = "MySettingsScreenView";
    public static final String MY_PAYMENTS_SCREEN_VIEW = "MyPaymentsScreenView";
    public static final String TOPUP_SCREEN_VIEW = "TopupScreenView";
    public static final String TOPUP_SCREEN_OPTION_CLICK = "TopupScreenOptionClick";
    public static final String CATEGORY_VIEW = "CategoryView";

    public static final String CATEGORY_MY_ADS = "MyAds";
    public static final String CATEGORY_FAVOURITES = "Favourites";
    public static final String EDIT_AD_VIEW = "EditAdView";
    public static final String EDIT_AD_REQUEST = "EditAdRequest";
    public static final String EDIT_AD_VIEW_PHOTO_ADDED = "EditAdViewPhotoAdded";
    public static final String EDIT_AD_VIEW_CATEGORY_CHOOSEN = "EditAdViewCategoryChoosen";
    public static final String CATEGORY_PAID_SERVICE = "PaidService";
    public static final String VERIFY_PHONE_REQUEST = "VerifyPhoneRequest";
    public static final String VERIFY_PHONE_BY_CALL_REQUEST = "VerifyPhoneByCallRequest";

    /* Платные услуги */
    public static final String EVENT_PAID_SERVICE_BUY_PREMIUM = "PaidServiceBuyPremium";
    public static final String EVENT_PAID_SERVICE_BUY_TOP = "PaidServiceBuyTop";
    public static final String EVENT_PAID_SERVICE_EXTEND_TOP = "PaidServiceExtendTop";
    public static final String EVENT_PAID_SERVICE_POST_AD_PAID = "PaidServicePostAdPaid";
    public static final String EVENT_PAID_SERVICE_UPDATE_AD_PAID = "PaidServiceUpdateAdPaid";
    public static final String EVENT_CHANGE_LISTING_MODE = "changeViewMode";

    /* Подача нового объявления */
    @Deprecated
    public static final String POST_AD = "PostAd";
    @Deprecated
    public static final String POST_AD_REQUEST = "PostAdRequest";
    @Deprecated
    public static final String POST_AD_VIEW = "PostAdView";
    @Deprecated
    public static final String POST_AD_VIEW_CATEGORY_CHOOSEN = "PostAdViewCategoryChoosen";
    @Deprecated
    public static final String POST_AD_VIEW_PHOTO_ADDED = "PostAdViewPhotoAdded";
    public static final String EVENT_POST_AD_NEW = "PostAdNew";
    @Deprecated
    public static final String EVENT_POST_AD_FAIL = "PostAdFail";

    /* Создание нового объявления */
    public static final String EVENT_POST_AD_VALIDATION_REQUEST = "PostAdValidationRequest";
    public static final String EVENT_POST_AD_VALIDATION_SUCCESS = "PostAdValidationSuccess";
    public static final String EVENT_POST_AD_VALIDATION_ERROR = "PostAdValidationError";

    public static final String EVENT_POST_AD_FREE_SUCCESS = "PostAdFreeSuccess";
    public static final String EVENT_POST_AD_OPEN_STEP = "PostAdOpenStep";
    public static final String EVENT_POST_AD_OPEN_PAY_SUCCESS = "PostAdOpenPaySuccess";
    public static final String EVENT_POST_AD_TOP_TARIFFS = "PostAdTopTariffs";
    public static final String EVENT_POST_AD_TOP_WALLET_TOP_UP = "PostAdTopWalletTopup";
    public static final String EVENT_POST_AD_TOP_SUCCESS = "PostAdTopSuccess";
    public static final String EVENT_POST_AD_PAY_POST_TARIFF = "PostAdPaypostTariff";
    public static final String EVENT_POST_AD_PAY_POST_WALLET_TOP_UP = "PostAdPaypostWalletTopup";
    public static final String EVENT_POST_AD_PAY_POST_SUCCESS = "PostAdPaypostSuccess";
    public static final String EVENT_POST_AD_SUCCESS = "PostAdSuccess";

    /* Редактирование объявления */
    public static final String EVENT_EDIT_AD_VALIDATION_REQUEST = "EditAdValidationRequest";
    public static final String EVENT_EDIT_AD_VALIDATION_SUCCESS = "EditAdValidationSuccess";
    public static final String EVENT_EDIT_AD_VALIDATION_ERROR = "EditAdValidationError";

    public static final String EVENT_EDIT_AD_FREE_SUCCESS = "EditAdFreeSuccess";
    public static final String EVENT_EDIT_AD_OPEN_STEP = "EditAdOpenStep";
    public static final String EVENT_EDIT_AD_OPEN_PAY_SUCCESS = "EditAdOpenPaySuccess";
    public static final String EVENT_EDIT_AD_TOP_TARIFFS = "EditAdTopTariffs";
    public static final String EVENT_EDIT_AD_TOP_WALLET_TOP_UP = "EditAdTopWalletTopup";
    public static final String EVENT_EDIT_AD_TOP_SUCCESS = "EditAdTopSuccess";
    public static final String EVENT_EDIT_AD_PAY_POST_TARIFF = "EditAdPaypostTariff";
    public static final String EVENT_EDIT_AD_PAY_POST_WALLET_TOP_UP = "EditAdPaypostWalletTopup";
    public static final String EVENT_EDIT_AD_PAY_POST_SUCCESS = "EditAdPaypostSuccess";
    public static final String EVENT_EDIT_AD_SUCCESS = "EditAdSuccess";
    public static final String EVENT_EDIT_AD_FAIL = "EditAdFail";


    public static final String EVENT_UPDATE_AD_FREE = "UpdateAdFree";

    /**
     * Kinds of view stored with each AdViewEvent by logEvent(int, Type).
     */
    public enum Type {
        AD_VIEW, PHONE_VIEW
    }

    /**
     * Records an ad or phone view locally in Realm instead of sending it to the analytics
     * services. The row is written in an async transaction, so ServerTimeProvider.now() is
     * evaluated when the lambda runs, not at call time. The try-with-resources block closes the
     * Realm taken from SafeRealm once the transaction is queued.
     */
    public static void logEvent(int aAdId, Type aType) {
        try (Realm realm = SafeRealm.get().realm()) {
            realm.executeTransactionAsync(realm1 -> realm1.copyToRealm(new AdViewEvent(aAdId, ServerTimeProvider.now(), aType)));
            UserPresence.update();
        }
    }

    /**
     * Same as passing a null category, which reaches both services through the next overload.
     */
    public static void logEvent(String aEventName) {
        logEvent(aEventName, null);
    }

    /**
     * Defaults the target to both services (mask 6).
     */
    public static void logEvent(String aEventName, final String aCategory) {
        logEvent(aEventName, aCategory, AMPLITUDE | YANDEX);
    }

    /**
     * Sends to the chosen services with no category, so Yandex gets the plain event name.
     */
    public static void logEvent(String aEventName, int target) {
        logEvent(aEventName, null, target);
    }

    /**
     * Central dispatch; the other string overloads end here. Amplitude gets only the event name,
     * and the category is ignored there. With a target of 0 no service is called, but the event is
     * still written to Timber and presence is still updated.
     */
    public static void logEvent(String aEventName, final String aCategory, int target) {
        Timber.v("Log event: %s,category: %s", aEventName, aCategory);

        // Bit test: for target 6, 6 & 4 = 4, which is non-zero, so Amplitude is called; for target
        // 2, 2 & 4 = 0, so it is skipped.
        if ((target & AMPLITUDE) != 0) {
            Amplitude.getInstance().logEvent(aEventName);
        }

        if ((target & YANDEX) != 0) {
            // With a category, logEvent("ShowChat", "Chat") reports event "Chat" with the payload
            // {"event":"ShowChat"}, grouping events under the category. Without one, the event is
            // reported by name alone.
            if (aCategory != null) {
                YandexMetrica.reportEvent(aCategory, "{\"event\":\"" + aEventName + "\"}");
            } else {
                YandexMetrica.reportEvent(aEventName);
            }
        }
        UserPresence.update();
    }

    /**
     * Goes only to Yandex, with no target mask. The category id is sent as a one-entry parameter
     * map under the key "categoryId", boxed as an Integer.
     */
    public static void logYandexEvent(String aEventName, int categoryId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("categoryId", categoryId);
        YandexMetrica.reportEvent(aEventName, params);
        UserPresence.update();
    }

    /**
     * Revenue for a store product: the price comes from the SKU's base price, and the quantity is
     * always 1. This is reported only to Amplitude.
     */
    public static void logRevenue(String productId, final String aRevenueType) {
        BigDecimal bigDecimal = Payments.getBasePriceFromSku(productId);

        // The product id is attached here, so Amplitude can group revenue by SKU; logPriceRevenue
        // sends no product id.
        Revenue revenue = new Revenue()
                .setProductId(productId)
                .setPrice(bigDecimal.doubleValue())
                .setQuantity(1)
                .setRevenueType(aRevenueType);
        Amplitude.getInstance().logRevenueV2(revenue);
        UserPresence.update();
    }

    // Converts the price by the stored exchange rate before logging the revenue
    public static void logPriceRevenue(Context context, String priceString, final String aRevenueType) {

        // A new PrefManager is built on each call to read the saved exchange parameters, so the
        // latest stored rate is used.
        PrefManager prefManager = new PrefManager(context, new Gson());
        CurrencyParams params = prefManager.getExchange();
        BigDecimal exchangeCurrency;
        // With no saved exchange parameters the rate is 1, and the price is logged unchanged apart
        // from rounding to two decimals.
        if (params == null) {
            exchangeCurrency = BigDecimal.ONE;
        } else {
            exchangeCurrency = new BigDecimal(params.getExchange());
        }

        // priceString must be a plain decimal number such as "150" or "99.50"; otherwise the
        // BigDecimal constructor throws NumberFormatException and nothing is logged.
        BigDecimal bigPrice = new BigDecimal(priceString);
        // The price is divided by the rate and rounded half up to two decimals: "150" / 10.5 =
        // 14.2857… becomes 14.29. A rate of zero makes divide throw ArithmeticException before
        // anything is logged.
        double calculatedPrice = bigPrice.divide(exchangeCurrency, 2, RoundingMode.HALF_UP).doubleValue();

        // Only price, quantity and type are set here; there is no product id, unlike logRevenue.
        Revenue revenue = new Revenue()
                .setPrice(calculatedPrice)
                .setQuantity(1)
                .setRevenueType(aRevenueType);

        Amplitude.getInstance().logRevenueV2(revenue);

        // Written after the revenue is sent, so the log shows the input string, the rate used and
        // the converted price to two decimals.
        Timber.v("Log revenue price %s,exchange %s, calculated price: %.2f, aRevenueType: %s  ", priceString, exchangeCurrency, calculatedPrice, aRevenueType);
        UserPresence.update();
    }
}
