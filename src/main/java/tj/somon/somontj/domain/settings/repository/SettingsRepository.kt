/*
 * Declares the three settings calls that RemoteSettingsRepository implements, each giving its
 * value as a Single.
 */
package tj.somon.somontj.domain.settings.repository

import io.reactivex.Single
import tj.somon.somontj.retrofit.response.ApiSetting
import tj.somon.somontj.retrofit.response.UserSettings

interface SettingsRepository {
    fun settings(): Single<ApiSetting>

    fun isPaidServiceEnabled(): Single<Boolean>

    fun userSettings(): Single<UserSettings>
}
