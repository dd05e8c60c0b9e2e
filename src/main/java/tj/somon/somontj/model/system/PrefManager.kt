/*
 * Wraps two private SharedPreferences files, "login" and "server", together with AppSettings,
 * behind typed properties. Object values such as exchange params, device info and location
 * settings are stored as Gson JSON strings and parsed again on every read, so each get builds a
 * new object. Writes use apply, which updates the in-memory preferences at once and saves to disk
 * in the background. Server, port, selected cities, tokens and login state are delegated to
 * AppSettings.
 */
package tj.somon.somontj.model.system

import android.content.Context
import android.content.SharedPreferences
import com.google.common.collect.HashMultimap
import com.google.gson.Gson
import javax.inject.Inject
import timber.log.Timber
import tj.somon.somontj.helper.PreferenceKey
import tj.somon.somontj.model.data.server.DeviceInfo
import tj.somon.somontj.model.data.server.response.CurrencyParams
import tj.somon.somontj.ui.filter.AdCity
import tj.somon.somontj.ui.filter.LocationArea
import tj.somon.somontj.ui.filter.LocationFilter
import tj.somon.somontj.ui.filter.MapPolygon
import tj.somon.somontj.utils.AppSettings

private const val FIRST_LAUNCH = "com.syverix.pin.first_launch"

private const val PREF_ALLOW_TOKEN_SEND = "allowTokenSending"
private const val PREF_SENT_TOKEN_TO_SERVER = "sentTokenToServer"

private const val KEY_EXCHANGE = "com.syverix.pin.key_exchange"

private const val DEVICE_INFO = "com.syverix.pin.device_info"

private const val LANGUAGE = "com.syverix.pin.language"

private const val LOCATION_AREA = "com.syverix.pin.location_area"
private const val LOCATION_FILTERS = "com.syverix.pin.location_filters"
private const val MAP_POLYGON = "com.syverix.pin.map_polygon"

private const val MAESTRA_ENABLED = "com.syverix.pin.maestra_enabled"

private const val FAILED_PURCHASES_KEY = "com.syverix.pin.failed_purchases_key"
private const val FAILED_PURCHASES_PREF_KEY = "com.syverix.pin.failed_purchases_pref_key"

class PrefManager @Inject constructor(private val context: Context, private val gson: Gson) {

    /**
     * Both files are opened lazily on first use, in MODE_PRIVATE.
     */
    private val loginPrefs by lazy { getSharedPreferences("login") }
    private val serverPrefs by lazy { getSharedPreferences("server") }

    private fun getSharedPreferences(prefsName: String): SharedPreferences =
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)

    var exchange: CurrencyParams?
        get() = gson.fromJson<CurrencyParams>(loginPrefs.getString(KEY_EXCHANGE, ""), CurrencyParams::class.java)
        set(params) {
            // Gson writes null as the JSON text "null", so storing null keeps the key.
            loginPrefs.edit().putString(KEY_EXCHANGE, gson.toJson(params)).apply()
        }

    /**
     * Reads true until a value has been stored.
     */
    var firstLaunch: Boolean
        get() = serverPrefs.getBoolean(FIRST_LAUNCH, true)
        set(params) {
            serverPrefs.edit().putBoolean(FIRST_LAUNCH, params).apply()
        }

    /**
     * Defaults to an empty JSON object, so when nothing is stored the getter returns a DeviceInfo
     * with no fields set rather than null.
     */
    var deviceInfo: DeviceInfo
        get() = gson.fromJson<DeviceInfo>(loginPrefs.getString(DEVICE_INFO, "{}"), DeviceInfo::class.java)
        set(params) {
            loginPrefs.edit().putString(DEVICE_INFO, gson.toJson(params)).apply()
        }

    /**
     * Server, API version and port are read from AppSettings on every access; none of them is
     * cached here.
     */
    val server: String
        get() = AppSettings.getChosenServer(context)

    val apiVersion: String?
        get() = AppSettings.getChosenApiVersion(context)

    var port: String?
        get() = AppSettings.getChosenPort(context)
        set(port) {
            AppSettings.setChosenPort(context, port)
        }

    //---------------------------------------------------------------------------------------------

    /**
     * Saves the chosen city.
     */
    var selectedCity: HashMultimap<Int, Int>?
        get() = selectedCities
        set(city) {
            AppSettings.setSelectedCity(context, city)
        }

    val selectedCities: HashMultimap<Int, Int>
        get() = AppSettings.getSelectedCity(context)

    fun clearSettings() {
        AppSettings.clearSettings(context)
    }

    /**
     * Server and API version are saved together; the port is set separately through port.
     */
    fun storeServer(apiServer: String, apiVersion: String) {
        AppSettings.storeServer(context, apiServer, apiVersion)
    }

    /** The language the user chose for the app; empty until one is chosen. */
    val language: String
        get() = loginPrefs.getString(LANGUAGE, "") ?: ""

    /** Whether events also go to Mindbox (Maestra); off unless stored as on. */
    val isMaestraEnabled: Boolean
        get() = loginPrefs.getBoolean(MAESTRA_ENABLED, false)

    val isPaidServiceEnabled: Boolean
        get() = AppSettings.isPaidServiceEnabled(context)

    val isSingIn: Boolean
        get() = AppSettings.isLogged()

    fun cities(): List<AdCity> {
        return AppSettings.getCities(context)
    }

    fun clearCities() {
        AppSettings.setSelectedCity(context, null)
    }

    fun token(): String? {
        return AppSettings.getToken()
    }

    fun pushToken(): String? {
        return AppSettings.getPushToken(context)
    }

    /**
     * The phone stored here is kept in the login file, separate from phone(), which reads
     * AppSettings.
     */
    fun saveLogInPhone(phone: String) {
        loginPrefs.edit().putString(PreferenceKey.LOG_IN_PHONE.key, phone).apply()
    }

    fun getLogInPhone(): String = loginPrefs.getString(PreferenceKey.LOG_IN_PHONE.key, "") ?: ""

    fun phone(): String? {
        return AppSettings.getLoginPhone(context)
    }

    fun user(): String? {
        return AppSettings.getProfileIdAsString()
    }

    fun getProfileId(): Int {
        return AppSettings.getProfileId()
    }

    fun disableTokenSending() {
        serverPrefs.edit().putBoolean(PREF_ALLOW_TOKEN_SEND, false).apply()
        Timber.v("Disabled token sending")
    }

    fun enableTokenSending() {
        serverPrefs.edit().putBoolean(PREF_ALLOW_TOKEN_SEND, true).apply()
        Timber.v("Enabled token sending")
    }

    /**
     * Defaults to false, so sending stays off until enableTokenSending is called.
     */
    fun isTokenSendingAllowed(): Boolean {
        return serverPrefs.getBoolean(PREF_ALLOW_TOKEN_SEND, false)
    }

    /**
     * False until setTokenSent(true) is called.
     */
    fun isTokenSent(): Boolean {
        return serverPrefs.getBoolean(PREF_SENT_TOKEN_TO_SERVER, false)
    }

    fun setTokenSent(aSent: Boolean) {
        serverPrefs.edit().putBoolean(PREF_SENT_TOKEN_TO_SERVER, aSent).apply()
    }

    /** The map circle, location filter and drawn area of the last search; null when none is set. */
    var locationArea: LocationArea?
        get() = gson.fromJson(loginPrefs.getString(LOCATION_AREA, null), LocationArea::class.java)
        set(value) = loginPrefs.edit().putString(LOCATION_AREA, value?.let(gson::toJson)).apply()

    /**
     * Setting null passes a null string to putString, which removes the key. Reading a missing key
     * then gives Gson null input, so the getter returns null.
     */
    var locationFilters: LocationFilter?
        get() = gson.fromJson(loginPrefs.getString(LOCATION_FILTERS, null), LocationFilter::class.java)
        set(value) = loginPrefs.edit().putString(LOCATION_FILTERS, value?.let(gson::toJson)).apply()

    /**
     * The null handling matches locationFilters, whereas exchange stores the text "null" instead
     * of removing its key.
     */
    var mapPolygon: MapPolygon?
        get() = gson.fromJson(loginPrefs.getString(MAP_POLYGON, null), MapPolygon::class.java)
        set(value) = loginPrefs.edit().putString(MAP_POLYGON, value?.let(gson::toJson)).apply()
}
