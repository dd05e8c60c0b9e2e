/*
 * Fetches ad counts keyed by status from the API as a Single, subscribing on the I/O scheduler so
 * the network call runs off the caller's thread.
 */
package tj.somon.somontj.model.repository.myads

import io.reactivex.Single
import javax.inject.Inject
import tj.somon.somontj.model.system.SchedulersProvider
import tj.somon.somontj.retrofit.ApiService

class MyAdsRepository @Inject constructor(
    private val schedulers: SchedulersProvider,
    private val api: ApiService
){
    fun myAdsCount(): Single<Map<String, Int>> {
        return api.countsByStatusRx()
            .subscribeOn(schedulers.io())
    }
}
