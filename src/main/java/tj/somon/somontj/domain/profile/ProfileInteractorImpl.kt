/*
 * Dagger builds it through its constructor, passing the profile repository, preferences and
 * schedulers, each kept as a private field.
 */
package tj.somon.somontj.domain.profile

import javax.inject.Inject
import tj.somon.somontj.model.system.PrefManager
import tj.somon.somontj.model.system.SchedulersProvider

class ProfileInteractorImpl @Inject constructor(
    private val profileRepository: ProfileRepositoryImpl,
    private val prefManager: PrefManager,
    private val schedulers: SchedulersProvider
)
