/*
 * Fills the local city store from the server only when the Realm holds no City rows, downloading
 * cities with or without districts per Requests.hasDistricts(), retrying failures and parsing the
 * body.
 */
package tj.somon.somontj.model.repository.city

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import tj.somon.somontj.model.City
import tj.somon.somontj.model.system.SchedulersProvider
import tj.somon.somontj.realm.Cities
import tj.somon.somontj.realm.SafeRealm
import tj.somon.somontj.retrofit.ApiService
import tj.somon.somontj.retrofit.Requests
import tj.somon.somontj.utils.RxUtils

class CityRepository @Inject constructor(
    private val api: ApiService,
    private val schedulers: SchedulersProvider
) {

    fun loadCities() : Completable {
        // The empty check happens when loadCities is called, not on subscribe, and the Realm
        // closes once the Completable is built; ignoreElements drops the parse result, so callers
        // see only completion or the final error.
        return SafeRealm.get().realm.use { realm ->
            // Cities are only fetched when none are stored locally yet
            if( realm.where(City::class.java).findAll().size == 0) {
                (if (Requests.hasDistricts()) api.requestCityWithDistrictsRx()
                else api.getCitiesRx(100000))
                    .subscribeOn(Schedulers.io())
                    .toObservable()
                    .retryWhen { aThrowableObservable -> RxUtils.retryCount(aThrowableObservable, 10, 100, TimeUnit.MILLISECONDS) }
                    .observeOn(schedulers.io())
                    .take(1)
                    .map { responseBody -> responseBody.use { Cities.parseCityResponse(it.byteStream()) } }
                    .ignoreElements()
            } else {
                Completable.complete()
            }
        }
    }

}
