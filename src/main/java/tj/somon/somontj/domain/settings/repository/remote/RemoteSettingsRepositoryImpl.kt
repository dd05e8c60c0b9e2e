/*
 * Dagger builds it through the injectable constructor with the API service, a Context and the
 * preference manager, each kept privately.
 */
package tj.somon.somontj.domain.settings.repository.remote

import android.content.Context
import javax.inject.Inject
import tj.somon.somontj.model.system.PrefManager
import tj.somon.somontj.retrofit.ApiService

class RemoteSettingsRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val context: Context,
    private val prefManager: PrefManager
)
