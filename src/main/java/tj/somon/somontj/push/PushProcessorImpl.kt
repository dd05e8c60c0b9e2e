package tj.somon.somontj.push

import javax.inject.Inject

import tj.somon.somontj.domain.favorites.searches.RemoteSearchRepository
import tj.somon.somontj.domain.personal.PersonalRepositoryImpl
import tj.somon.somontj.model.repository.CommonRepository
import tj.somon.somontj.model.system.PrefManager
import tj.somon.somontj.model.system.SchedulersProvider
import tj.somon.somontj.statistic.EventTracker

/**
 * The push processor the Hilt graph hands to AppActivity. AppActivity hands notification links to
 * PushInteractor, so no caller asks this one for anything yet.
 */
class PushProcessorImpl @Inject constructor(
    private val schedulers: SchedulersProvider,
    private val prefManager: PrefManager,
    private val searchRepository: RemoteSearchRepository,
    private val commonRepository: CommonRepository,
    private val personalRepository: PersonalRepositoryImpl,
    private val eventTracker: EventTracker
)
