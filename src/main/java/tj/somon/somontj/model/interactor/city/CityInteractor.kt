package tj.somon.somontj.model.interactor.city

import io.reactivex.Completable
import javax.inject.Inject
import tj.somon.somontj.model.repository.city.CityRepository

class CityInteractor @Inject constructor(private val cityRepository: CityRepository) {

    /**
     * Repository errors reach the caller unchanged.
     */
    fun loadCities(): Completable = cityRepository.loadCities()
}
