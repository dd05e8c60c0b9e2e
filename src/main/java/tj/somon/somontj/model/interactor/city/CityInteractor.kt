/*
 * Loads cities through the repository and finds the stored city nearest a map point. It measures
 * the straight-line distance to each city that has coordinates.
 */
package tj.somon.somontj.model.interactor.city

import io.reactivex.Completable
import android.location.Location
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import tj.somon.somontj.model.City
import tj.somon.somontj.realm.SafeRealm
import tj.somon.somontj.model.repository.city.CityRepository

class CityInteractor @Inject constructor(private val cityRepository: CityRepository) {

    fun loadCities(): Completable = cityRepository.loadCities()

    /** The stored city nearest to the point (none when no city has coordinates). */
    fun gPointName(latLng: LatLng): List<City> = SafeRealm.get().realm.use { realm ->
        realm.where(City::class.java).findAll().filter { it.coordinates != null }
            .minByOrNull { distance(latLng, it) }?.let { listOf(realm.copyFromRealm(it)) }.orEmpty()
    }

    /**
     * Location.distanceBetween writes the distance in metres into the first array slot. One slot
     * is enough because no bearings are requested.
     */
    private fun distance(latLng: LatLng, city: City): Float {
        val result = FloatArray(1)
        Location.distanceBetween(latLng.latitude, latLng.longitude, city.coordinates.latitude, city.coordinates.longitude, result)
        return result[0]
    }
}
