package tj.somon.somontj.model.interactor.ads

import javax.inject.Inject
import tj.somon.somontj.domain.BaseInteractor
import tj.somon.somontj.domain.updateLocalData
import tj.somon.somontj.model.LiteAd
import tj.somon.somontj.model.system.PrefManager
import tj.somon.somontj.model.system.SchedulersProvider

class LiteAdInteractor @Inject constructor(
    private val prefManager: PrefManager,
    schedulers: SchedulersProvider
) : BaseInteractor(schedulers) {

    /** Sets the ad's favourite and viewed marks from what is stored on this device. */
    fun updateLocalData(ad: LiteAd) {
        ad.updateLocalData()
    }
}
