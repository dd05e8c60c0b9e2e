/*
 * Keeps app settings and login state in four SharedPreferences files. A general settings file
 * holds the city choice, page sizes, onboarding flag, paid-service flag, push token and timezone.
 * A login file holds the phone, chat token, profile id and session token, a domain file holds one
 * server domain, and a server file holds the base URL, API version and port. Some methods take a
 * Context and others use the Application instance, but a file name opens the same file either way.
 * Writes through apply return before reaching disk, while those through commit block until
 * written.
 */
package tj.somon.somontj.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.common.collect.HashMultimap;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import tj.somon.somontj.Application;
import tj.somon.somontj.ui.filter.AdCity;

import static android.content.Context.MODE_PRIVATE;

public final class AppSettings {

    public static final int MIN_ROTATION_COUNT = 4;

    /**
     * Means no profile. getProfileId returns it when the key is missing, and hasProfileId treats a
     * stored -1 as absent even though the key exists.
     */
    public static final int NO_PROFILE_ID = -1;
    /**
     * These two file names are public so other code can open the same files, and clearSettings
     * wipes both of them whole.
     */
    public static final String LOGIN_PREFERENCES = "login";
    public static final String SERVER_CONFIG = "server";

    /**
     * clearSettings never touches this file, so the city choice, page sizes, flags and push token
     * survive it.
     */
    private static final String APPLICATION_SETTINGS = "com.syverix.pin.application_settings";
    private static final String DOMAIN_PREFERENCES = "domain";
    private static final String KEY_TOP_PER_PAGE = "com.syverix.pin.key_top_page";
    private static final String KEY_SELECTED_CITY = "com.syverix.pin.key_selected_city";
    private static final String KEY_SAVED_SEARCH_ONBOARD = "com.syverix.pin.key_saved_search_onboard";
    private static final String KEY_PREMIUM_PER_PAGE = "com.syverix.pin.key_premium_page";
    private static final String KEY_PUSH_TOKEN = "com.syverix.pin.push_token";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_PHONE_PREFIX = "prefix";
    private static final String KEY_TIMEZONE = "com.syverix.pin.timezone";
    private static final String KEY_CHAT_TOKEN = "chat_token";
    private static final String PORT_KEY = "port";
    private static final String KEY_PAID_SERVICE_ENABLED = "com.syverix.pin.paid_service_enabled";
    private static final String SERVER_KEY = "server";
    private static final String KEY_DOMAIN = "domain";
    private static final String KEY_PROFILE_ID = "com.syverix.pin.profile_id";
    private static final String KEY_TOKEN = "com.syverix.pin.token";
    private static final String API_VERSION_KEY = "api_version";

    private AppSettings() {
        //no instance
    }

    /**
     * Saves the city-to-district multimap as a JSON list of AdCity, with one entry per city. A
     * district of -1 marks a whole city and is not written, and getSelectedCity restores it. A
     * null map removes the key, after which both readers return empty results.
     */
    public static void setSelectedCity(Context aContext, HashMultimap<Integer, Integer> aSelectedCity) {
        final SharedPreferences preferences = aContext.getSharedPreferences(APPLICATION_SETTINGS, MODE_PRIVATE);
        final SharedPreferences.Editor editor = preferences.edit();
        if (aSelectedCity != null) {
            final Gson gson = new Gson();
            final Map<Integer, Collection<Integer>> cityMap = aSelectedCity.asMap();
            final List<AdCity> cityList = new ArrayList<>();
            for (Map.Entry<Integer, Collection<Integer>> city : cityMap.entrySet()) {
                final AdCity adCity = new AdCity(city.getKey());
                final Collection<Integer> districts = city.getValue();
                if (districts != null) {
                    for (Integer district : districts) {
                        // For example {5:[-1], 7:[2,3]} gives two entries: city 5 with no
                        // districts and city 7 with districts 2 and 3.
                        if (district != -1) {
                            adCity.addDistrict(district);
                        }
                    }
                }
                cityList.add(adCity);
            }
            final String json = gson.toJson(cityList);
            editor.putString(KEY_SELECTED_CITY, json);
        } else {
            editor.remove(KEY_SELECTED_CITY);
        }
        editor.apply();
    }

    /**
     * Rebuilds the multimap from the stored JSON. A missing or empty value, or JSON that parses to
     * null, yields an empty map.
     */
    public static HashMultimap<Integer, Integer> getSelectedCity(Context aContext) {
        final SharedPreferences preferences = aContext.getSharedPreferences(APPLICATION_SETTINGS, MODE_PRIVATE);
        final String value = preferences.getString(KEY_SELECTED_CITY, null);
        final HashMultimap<Integer, Integer> multimap = HashMultimap.create();
        if (TextUtils.isEmpty(value)) {
            return multimap;
        }
        final Gson gson = new Gson();
        final Type type = new TypeToken<ArrayList<AdCity>>(){}.getType();
        final ArrayList<AdCity> list = gson.fromJson(value, type);
        if (list == null) {
            return multimap;
        }
        for (AdCity adCity : list) {
            // A city with no districts comes back as -1, so {5:[-1]} round-trips. {7:[-1,2]} is
            // saved with district 2 only, so it reads back as {7:[2]}.
            if (adCity.getDistricts().length == 0) {
                multimap.put(adCity.getCityId(), -1);
            } else {
                for (int districtId : adCity.getDistricts()) {
                    multimap.put(adCity.getCityId(), districtId);
                }
            }
        }
        return multimap;
    }

    /**
     * Returns the stored list as it is, with no -1 conversion, so a whole city shows as an entry
     * with no districts. A missing or empty value gives Collections.emptyList, which cannot be
     * added to.
     */
    public static List<AdCity> getCities(Context aContext) {
        final SharedPreferences preferences = aContext.getSharedPreferences(APPLICATION_SETTINGS, MODE_PRIVATE);
        final String value = preferences.getString(KEY_SELECTED_CITY, null);
        if (TextUtils.isEmpty(value)) {
            return Collections.emptyList();
        }
        final Gson gson = new Gson();
        final Type type = new TypeToken<ArrayList<AdCity>>(){}.getType();
        return gson.fromJson(value, type);
    }

    public static void setSavedSearchOnboard(Context aContext, boolean aShowed) {
        aContext.getSharedPreferences(APPLICATION_SETTINGS, MODE_PRIVATE)
                .edit()
                .putBoolean(KEY_SAVED_SEARCH_ONBOARD, aShowed)
                .apply();
    }

    public static boolean isSavedSearchOnboard(Context aContext) {
        return aContext.getSharedPreferences(APPLICATION_SETTINGS, MODE_PRIVATE)
                .getBoolean(KEY_SAVED_SEARCH_ONBOARD, false);
    }

    public static void setTopsPerPage(Context aContext, int aTopsPerPage) {
        aContext.getSharedPreferences(APPLICATION_SETTINGS, MODE_PRIVATE)
                .edit()
                .putInt(KEY_TOP_PER_PAGE, aTopsPerPage)
                .apply();
    }

    /**
     * Returns 4 until setTopsPerPage is called, and getPremiumsPerPage uses the same default.
     */
    public static int getTopsPerPage(Context aContext) {
        return aContext.getSharedPreferences(APPLICATION_SETTINGS, MODE_PRIVATE)
                .getInt(KEY_TOP_PER_PAGE, 4);
    }

    public static void setPremiumsPerPage(Context aContext, int aPremiumPerPage) {
        aContext.getSharedPreferences(APPLICATION_SETTINGS, MODE_PRIVATE)
                .edit()
                .putInt(KEY_PREMIUM_PER_PAGE, aPremiumPerPage)
                .apply();
    }

    public static int getPremiumsPerPage(Context aContext) {
        return aContext.getSharedPreferences(APPLICATION_SETTINGS, MODE_PRIVATE)
                .getInt(KEY_PREMIUM_PER_PAGE, 4);
    }

    public static void setPaidService(Context aContext, boolean aEnabled) {
        aContext.getSharedPreferences(APPLICATION_SETTINGS, MODE_PRIVATE).edit().putBoolean(KEY_PAID_SERVICE_ENABLED, aEnabled).apply();
    }

    public static boolean isPaidServiceEnabled(Context aContext) {
        return aContext.getSharedPreferences(APPLICATION_SETTINGS, MODE_PRIVATE).getBoolean(KEY_PAID_SERVICE_ENABLED, false);
    }

    public static void setPushToken(Context aContext, String aPushToken) {
        aContext.getSharedPreferences(APPLICATION_SETTINGS, MODE_PRIVATE)
                .edit()
                .putString(KEY_PUSH_TOKEN, aPushToken)
                .apply();
    }

    public static String getPushToken(Context aContext) {
        return aContext.getSharedPreferences(APPLICATION_SETTINGS, MODE_PRIVATE)
                .getString(KEY_PUSH_TOKEN, null);
    }

    public static void setTimezone(Context aContext, String aTimezone) {
        aContext.getSharedPreferences(APPLICATION_SETTINGS, MODE_PRIVATE)
                .edit()
                .putString(KEY_TIMEZONE, aTimezone)
                .apply();
    }

    public static String getTimezone(Context aContext) {
        return aContext.getSharedPreferences(APPLICATION_SETTINGS, MODE_PRIVATE)
                .getString(KEY_TIMEZONE, null);
    }

    /**
     * The prefix and phone live in the login file, so clearLoginPreferences and clearSettings
     * erase them too.
     */
    public static void setPrefixPhone(Context aContext, String aPrefix) {
        aContext.getSharedPreferences(LOGIN_PREFERENCES, MODE_PRIVATE)
                .edit()
                .putString(KEY_PHONE_PREFIX, aPrefix)
                .apply();
    }

    public static String getPhonePrefix(Context aContext) {
        return aContext.getSharedPreferences(LOGIN_PREFERENCES, MODE_PRIVATE)
                .getString(KEY_PHONE_PREFIX, null);
    }

    public static void setLoginPhone(Context aContext, String aPhone) {
        aContext.getSharedPreferences(LOGIN_PREFERENCES, MODE_PRIVATE)
                .edit()
                .putString(KEY_PHONE, aPhone)
                .apply();
    }

    /**
     * Repairs a stored doubled plus and writes the result back, so the repair happens on the first
     * read. "++123" becomes "+123". "+++123" becomes "++123" because replace works left to right
     * without overlap, so that value is repaired again on the next read.
     */
    public static String getLoginPhone(Context aContext) {
        final String phone =  aContext.getSharedPreferences(LOGIN_PREFERENCES, MODE_PRIVATE)
                .getString(KEY_PHONE, null);
        if (phone != null && phone.contains("++")) {
            final String newPhone = phone.replace("++", "+");
            // Written with apply, so the repaired value is returned before it reaches disk.
            setLoginPhone(aContext, newPhone);
            return newPhone;
        }
        return phone;
    }

    public static String getChatToken() {
        return Application.getInstance().getSharedPreferences(LOGIN_PREFERENCES, MODE_PRIVATE)
                .getString(KEY_CHAT_TOKEN, null);
    }

    /**
     * commit writes synchronously, so the token is on disk before this method returns.
     */
    public static void setChatToken(String aChatToken) {
        Application.getInstance().getSharedPreferences(LOGIN_PREFERENCES, MODE_PRIVATE)
                .edit()
                .putString(KEY_CHAT_TOKEN, aChatToken)
                .commit();
    }

    /**
     * Lives in its own file, which clearSettings wipes and clearLoginPreferences leaves alone.
     */
    public static void storeAntiblockServer(String aDomain) {
        Application.getInstance().getSharedPreferences(DOMAIN_PREFERENCES, MODE_PRIVATE)
                .edit()
                .putString(KEY_DOMAIN, aDomain)
                .commit();
    }

    public static String getAntiblockServer() {
        return Application.getInstance().getSharedPreferences(DOMAIN_PREFERENCES, MODE_PRIVATE)
                .getString(KEY_DOMAIN, null);
    }

    /**
     * Synchronously clears the domain, login and server files. Because the token and profile id
     * are in the login file, this signs the user out, and the server getters fall back to their
     * defaults. The general settings file is kept.
     */
    public static void clearSettings(Context aContext) {
        Application.getInstance().getSharedPreferences(DOMAIN_PREFERENCES, MODE_PRIVATE)
                .edit()
                .clear()
                .commit();
        aContext.getSharedPreferences(LOGIN_PREFERENCES, MODE_PRIVATE)
                .edit()
                .clear()
                .commit();
        aContext.getSharedPreferences(SERVER_CONFIG, MODE_PRIVATE)
                .edit()
                .clear()
                .commit();
    }

    /**
     * Clears only the login file, through apply. Readers such as isLogged see the cleared values
     * at once because apply updates the in-memory copy before writing to disk.
     */
    public static void clearLoginPreferences(Context aContext) {
        aContext.getSharedPreferences(LOGIN_PREFERENCES, MODE_PRIVATE)
                .edit()
                .clear()
                .apply();
    }

    /**
     * URL and API version go in one commit, so both change together. The port is kept apart and
     * set by setChosenPort.
     */
    public static void storeServer(Context aContext, String aServer, String aApiVersion) {
        aContext.getSharedPreferences(SERVER_CONFIG, MODE_PRIVATE)
                .edit()
                .putString(SERVER_KEY, aServer)
                .putString(API_VERSION_KEY, aApiVersion)
                .commit();
    }

    /**
     * With nothing stored this returns a fixed default URL, while the API version defaults to null
     * and the port to an empty string.
     */
    public static String getChosenServer(Context aContext) {
        return aContext.getSharedPreferences(SERVER_CONFIG, MODE_PRIVATE)
                .getString(SERVER_KEY, "https://server.example");
    }

    public static String getChosenApiVersion(Context aContext) {
        return aContext.getSharedPreferences(SERVER_CONFIG, MODE_PRIVATE)
                .getString(API_VERSION_KEY, null);
    }

    public static String getChosenPort(Context aContext) {
        return aContext.getSharedPreferences(SERVER_CONFIG, MODE_PRIVATE)
                .getString(PORT_KEY, "");
    }

    public static void setChosenPort(Context aContext, String aPort) {
        aContext.getSharedPreferences(SERVER_CONFIG, MODE_PRIVATE)
                .edit()
                .putString(PORT_KEY, aPort)
                .apply();
    }

    /**
     * Returns null when the key is absent but "-1" when NO_PROFILE_ID itself was stored, so it can
     * be non-null while hasProfileId is false.
     */
    public static String getProfileIdAsString() {
        final SharedPreferences preferences = Application.getInstance().getSharedPreferences(LOGIN_PREFERENCES, MODE_PRIVATE);
        return preferences.contains(KEY_PROFILE_ID) ? String.valueOf(preferences.getInt(KEY_PROFILE_ID, NO_PROFILE_ID)) : null;
    }

    /**
     * True only when the key exists and holds something other than -1, so
     * setProfileId(NO_PROFILE_ID) counts as no profile.
     */
    public static boolean hasProfileId() {
        final SharedPreferences preferences = Application.getInstance().getSharedPreferences(LOGIN_PREFERENCES, MODE_PRIVATE);
        return preferences.contains(KEY_PROFILE_ID) && preferences.getInt(KEY_PROFILE_ID, AppSettings.NO_PROFILE_ID) != AppSettings.NO_PROFILE_ID;
    }

    public static int getProfileId() {
        return Application.getInstance().getSharedPreferences(LOGIN_PREFERENCES, MODE_PRIVATE).getInt(KEY_PROFILE_ID, NO_PROFILE_ID);
    }

    public static void setProfileId(int aProfileId) {
        Application.getInstance().getSharedPreferences(LOGIN_PREFERENCES, MODE_PRIVATE)
                .edit()
                .putInt(KEY_PROFILE_ID, aProfileId)
                .commit();
    }

    public static String getToken() {
        return Application.getInstance().getSharedPreferences(LOGIN_PREFERENCES, MODE_PRIVATE)
                .getString(KEY_TOKEN, null);
    }

    /**
     * This value alone decides isLogged, so storing null or an empty string counts as signed out.
     */
    public static void setToken(String aChatToken) {
        Application.getInstance().getSharedPreferences(LOGIN_PREFERENCES, MODE_PRIVATE)
                .edit()
                .putString(KEY_TOKEN, aChatToken)
                .commit();
    }

    /**
     * The profile id is not checked, so a stored token with no profile id still counts as logged
     * in.
     */
    public static boolean isLogged() {
        return !TextUtils.isEmpty(getToken());
    }
}
