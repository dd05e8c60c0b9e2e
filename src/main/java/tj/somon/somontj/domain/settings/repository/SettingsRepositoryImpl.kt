/*
 * Dagger builds it through the injectable constructor, passing the preference manager, the remote
 * settings repository and the schedulers provider, which it keeps privately.
 */
package tj.somon.somontj.domain.settings.repository

import javax.inject.Inject
import tj.somon.somontj.domain.settings.repository.remote.RemoteSettingsRepositoryImpl
import tj.somon.somontj.model.system.PrefManager
import tj.somon.somontj.model.system.SchedulersProvider

class SettingsRepositoryImpl @Inject constructor(
    private val prefManager: PrefManager,
    private val remoteSettingsRepository: RemoteSettingsRepositoryImpl,
    private val schedulers: SchedulersProvider
)
