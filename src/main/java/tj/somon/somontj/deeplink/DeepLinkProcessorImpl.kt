package tj.somon.somontj.deeplink

import com.syverix.repository.NewBuildingRepositoryImpl

import javax.inject.Inject

import ru.terrakok.cicerone.Router

import tj.somon.somontj.model.repository.CommonRepository
import tj.somon.somontj.model.repository.categories.RemoteCategoryRepository
import tj.somon.somontj.model.system.SchedulersProvider

/**
 * The deep-link processor the Hilt graph hands to AppActivity, with what it opens screens from.
 * No caller asks it for anything yet: DeepLinkActivity dispatches links itself.
 */
class DeepLinkProcessorImpl @Inject constructor(
    private val router: Router,
    private val schedulers: SchedulersProvider,
    private val commonRepository: CommonRepository,
    private val categoryRepository: RemoteCategoryRepository,
    private val newBuildingRepository: NewBuildingRepositoryImpl
)
