/*
 * Declares the two lookups CityInteractor relies on: a city stream by id and districts by a batch
 * of ids.
 */
package tj.somon.somontj.domain.city

import io.reactivex.Flowable
import io.reactivex.Single

import tj.somon.somontj.model.City
import tj.somon.somontj.model.District

interface CityRepository {
    fun getCity(id: Int): Flowable<City>
    fun getDistricts(ids: Array<Int>): Single<List<District>>
}
