/*
 * Reads cities and districts from the Realm instance that SafeRealm supplies. A city comes back as
 * a Flowable over an asynchronous Realm query, while districts are copied out of the query results
 * into a plain list inside a Single.
 */
package tj.somon.somontj.domain.city

import io.reactivex.Flowable
import io.reactivex.Single

import tj.somon.somontj.model.City
import tj.somon.somontj.model.District
import tj.somon.somontj.realm.SafeRealm

class CityRepositoryImpl : CityRepository {
    override fun getCity(id: Int): Flowable<City> {
        // findFirstAsync returns an object that Realm fills in later, so the Flowable emits once
        // loading finishes and again when that row changes.
        val c: City = SafeRealm.get().getRealm().where(City::class.java).equalTo("id", id).findFirstAsync() as City
        return c.asFlowable()
    }

    override fun getDistricts(ids: Array<Int>): Single<List<District>> {
        return Single.fromCallable { SafeRealm.get().getRealm().where(District::class.java).`in`("id", ids).findAll() }
            .map<List<District>> { result ->
                val list = mutableListOf<District>()
                result.forEach {
                    list.add(it)
                }
                list
            }
            .onErrorResumeNext { Single.just(mutableListOf()) }
    }
}
