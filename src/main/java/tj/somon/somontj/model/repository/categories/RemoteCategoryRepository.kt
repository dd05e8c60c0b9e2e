/*
 * Exposes the server's category data as RxJava Singles: full and lite category trees, suggestions
 * by type id and per-category counts. Each is a thin pass-through to ApiService that mostly only
 * moves subscription onto the provider's IO scheduler.
 */
package tj.somon.somontj.model.repository.categories

import io.reactivex.Single
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response
import tj.somon.somontj.model.Suggested
import tj.somon.somontj.model.data.server.response.CategoryResponse
import tj.somon.somontj.model.data.server.response.CountResponse
import tj.somon.somontj.model.system.SchedulersProvider
import tj.somon.somontj.retrofit.ApiService

class RemoteCategoryRepository @Inject constructor(
    private val api: ApiService,
    private val schedulers: SchedulersProvider
) {

    fun getFullTree(): Single<Response<List<CategoryResponse>>> {
        return api.getFullTree()
            .subscribeOn(schedulers.io())
    }

    /**
     * The lite tree arrives as a raw body, so the caller must parse it and close it.
     */
    fun getLiteTree(): Single<Response<ResponseBody>> {
        return api.getLiteTree()
            .subscribeOn(schedulers.io())
    }

    fun getCategoriesByType(typeId: Int): Single<List<Suggested>> {
        return api.getSimpleItemsTreeByType(typeId)
    }

    fun categoriesCount(cities: String?, districts: String?): Single<List<CountResponse>> {
        return api.itemsCount(cities, districts)
            .subscribeOn(schedulers.io())
    }
}
