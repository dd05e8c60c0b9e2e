/*
 * Serves city and district lookups by passing each stream from the injected CityRepository through
 * BaseInteractor's applyMainSchedulers before returning it.
 */
package tj.somon.somontj.domain.city

import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject

import tj.somon.somontj.domain.BaseInteractor
import tj.somon.somontj.model.City
import tj.somon.somontj.model.District
import tj.somon.somontj.model.system.SchedulersProvider

class CityInteractor @Inject
constructor(private val localRepository: CityRepository,
            schedulers: SchedulersProvider
) : BaseInteractor(schedulers) {

    fun getCity(id: Int): Flowable<City> {
        return applyMainSchedulers(localRepository.getCity(id))
    }

    // The ids array goes to the repository unchanged, and any fallback for a failed lookup comes
    // from the repository's own stream.
    fun getDistricts(ids: Array<Int>): Single<List<District>> {
        return applyMainSchedulers(localRepository.getDistricts(ids))
    }
}
