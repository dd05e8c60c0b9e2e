package tj.somon.somontj.ui.advertdetailredesign

import androidx.lifecycle.ViewModel
import com.syverix.repository.recommendation.RecommendationRepositoryImpl
import tj.somon.somontj.domain.my.advert.interactor.AdvertInteractor
import tj.somon.somontj.domain.my.advert.repository.RemoteAdvertRepositoryImpl
import tj.somon.somontj.domain.profile.ProfileInteractorImpl
import tj.somon.somontj.domain.settings.interactor.SettingsInteractor
import tj.somon.somontj.model.interactor.ads.LiteAdInteractor
import tj.somon.somontj.model.interactor.menu.MenuInteractor
import tj.somon.somontj.model.repository.ClaimRepository
import tj.somon.somontj.model.repository.translate.TranslateRepository
import tj.somon.somontj.model.system.PrefManager
import tj.somon.somontj.statistic.EventTracker
import tj.somon.somontj.ui.advertdetailredesign.mapper.AdvertDetailViewItemMapper
import tj.somon.somontj.utils.ChatFactory

/**
 * View model of the screen; built by the app component with the values below.
 */
class AdvertDetailRedesignViewModel(
    private val advertId: Int,
    private val recommendationRepositoryImpl: RecommendationRepositoryImpl,
    private val translateRepository: TranslateRepository,
    private val remoteAdvertRepositoryImpl: RemoteAdvertRepositoryImpl,
    private val advertDetailViewItemMapper: AdvertDetailViewItemMapper,
    private val advertInteractor: AdvertInteractor,
    private val liteAdInteractor: LiteAdInteractor,
    private val profileInteractorImpl: ProfileInteractorImpl,
    private val settingsInteractor: SettingsInteractor,
    private val claimRepository: ClaimRepository,
    private val prefManager: PrefManager,
    private val chatFactory: ChatFactory,
    private val eventTracker: EventTracker,
    private val menuInteractor: MenuInteractor
) : ViewModel() {
    fun interface Factory {
        fun create(advertId: Int): AdvertDetailRedesignViewModel
    }
}
