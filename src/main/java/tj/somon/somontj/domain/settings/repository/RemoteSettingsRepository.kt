/*
 * Supplies API settings through a one-hour cache kept in private SharedPreferences, along with a
 * local paid-service flag and uncached user settings. settings() reads the stored JSON and its
 * save time. When both are present and fresh, it returns the parsed object. Otherwise it calls the
 * API, then stores the result with the current time before emitting it.
 */
package tj.somon.somontj.domain.settings.repository

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import tj.somon.somontj.retrofit.ApiService
import tj.somon.somontj.retrofit.response.ApiSetting
import tj.somon.somontj.retrofit.response.UserSettings
import tj.somon.somontj.utils.AppSettings

class RemoteSettingsRepository @Inject constructor(
    private val apiService: ApiService,
    private val context: Context
) : SettingsRepository {

    companion object {
        const val PREF_FILE = "remote_setting_spref"
        const val LAST_UPDATE_TIME_KEY = "last_settings_update_time"
        const val API_SETTINGS_KEY = "api_settings"
    }

    val remotePref: SharedPreferences = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)
    /**
     * Marks a missing or stale cache. The filter below drops it with !=, which lets switchIfEmpty
     * fall through to the API.
     */
    val nullSettings = ApiSetting()

    override fun settings(): Single<ApiSetting> {
        // Cached settings are used for up to one hour, otherwise they are loaded from the API and cached again
        return Single.fromObservable(
            Observable.fromCallable {
                val settingsString = remotePref.getString(API_SETTINGS_KEY, null)
                // Example: a difference of 3,599,999 ms keeps the cache, while 3,600,000 ms
                // refetches. A missing time reads as 0, which always counts as stale.
                if (settingsString == null || settingsString.isEmpty() ||
                    System.currentTimeMillis() - remotePref.getLong(LAST_UPDATE_TIME_KEY, 0) >= TimeUnit.HOURS.toMillis(1)) {
                    nullSettings
                } else {
                    Gson().fromJson(settingsString, ApiSetting::class.java)
                }
            }
                .filter { it != nullSettings }
                .switchIfEmpty(
                    apiService.getAPISettingsRx()
                        .doOnSuccess { setting ->
                            remotePref.edit()
                                .putLong(LAST_UPDATE_TIME_KEY, System.currentTimeMillis())
                                .putString(API_SETTINGS_KEY, Gson().toJson(setting))
                                .apply()
                        }
                        .toObservable()
                )
        )
    }

    override fun isPaidServiceEnabled(): Single<Boolean> {
        return Single.just(AppSettings.isPaidServiceEnabled(context))
    }

    /**
     * Calls the API on every request, with no caching.
     */
    override fun userSettings(): Single<UserSettings> = apiService.userSettings()
}
