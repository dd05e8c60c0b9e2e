/*
 * Wraps ApiService calls for the user's own adverts, their history, recommendations, category
 * suggestions and rubric types, and converts the server models into domain or view models. No
 * request starts here: each method returns a cold Single or Observable, and the caller decides
 * when to subscribe and on which threads. The advert detail request writes the raw server model to
 * local storage as a side effect and then maps it. Each mapping step reads the API converter from
 * AppCustomization at the moment it runs, so conversion uses the current customization.
 */
package tj.somon.somontj.domain.my.advert.repository

import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import tj.somon.somontj.domain.entity.Advert
import tj.somon.somontj.domain.entity.HistoryLog
import tj.somon.somontj.domain.entity.MyAdvert
import tj.somon.somontj.domain.remote.MyAdModel
import tj.somon.somontj.model.AppCustomization
import tj.somon.somontj.model.BaseServerModel
import tj.somon.somontj.model.LiteAd
import tj.somon.somontj.model.Suggested
import tj.somon.somontj.model.advert.AdType
import tj.somon.somontj.model.advert.AdTypeInfo
import tj.somon.somontj.model.advert.SuggestCategoryResponse
import tj.somon.somontj.model.interactor.toLiteAd
import tj.somon.somontj.model.interactor.toViewModel
import tj.somon.somontj.realm.Advertises
import tj.somon.somontj.retrofit.ApiService
import tj.somon.somontj.retrofit.request.AdCounter
import tj.somon.somontj.retrofit.request.RemoveReason
import tj.somon.somontj.retrofit.response.DeleteResponse
import tj.somon.somontj.retrofit.response.RestoreResponse

class RemoteAdvertRepositoryImpl @Inject constructor(
        private val mApiService: ApiService
) : RemoteAdvertRepository {

    override fun delete(
            aId: Int,
            aClosureReason: Int?,
            aClosureReasonDescription: String?): Single<DeleteResponse> {
        // The closure reason and its description go into one RemoveReason body, and either may be
        // null.
        return mApiService.removeAdRx(
                aId,
                RemoveReason(aClosureReason, aClosureReasonDescription)
        )
    }

    override fun restore(aId: Int): Single<RestoreResponse> {
        return mApiService.cancelRemovingAdRx(aId)
    }

    override fun activateAd(
            aId: Int,
            aClosureReason: Int?,
            aClosureReasonDescription: String?
    ): Single<MyAdvert> {
        // Reuses the RemoveReason body from delete to carry the reason, then maps the updated
        // advert returned by the server into a MyAdvert.
        return mApiService.activateAd(
                aId,
                RemoveReason(aClosureReason, aClosureReasonDescription)
        ).map(this::mapToAdvert)
    }

    override fun getMyAdDetail(aId: Int): Single<MyAdvert> {
        // Because doAfterSuccess sits before map, the save receives the raw MyAdModel rather than
        // the converted MyAdvert, and it runs only after the downstream has received its value.
        return mApiService.getMyAd(aId)
                .doAfterSuccess(this::mapToRealmAdAndSave)
                .map(this::mapToAdvert)
    }

    override fun historyLog(aId: Int): Single<List<HistoryLog>> {
        // Copies each log model into a new HistoryLog field by field and keeps the server's order,
        // so an empty response gives an empty list.
        return mApiService.history(aId).map { aLogModels ->
            val logs = ArrayList<HistoryLog>()
            aLogModels.forEach { model ->
                val log = HistoryLog()
                log.action = model.action
                log.created = model.created
                log.moderator = model.moderator
                log.isOwnEvent = model.ownEvent
                log.text = model.text
                logs.add(log)
            }
            logs
        }
    }

    private fun mapToRealmAdAndSave(aMyAdModel: MyAdModel) {
        // Serializes the server model back to JSON and passes that string to
        // Advertises.createOrUpdateAd.
        Advertises.createOrUpdateAd(Gson().toJson(aMyAdModel))
    }

    private fun mapToAdvert(aMyAdModel: MyAdModel): MyAdvert {
        val apiConverter = AppCustomization.getApiConverter()
        return aMyAdModel.toViewModel(apiConverter)
    }

    override fun viewCounts(counter: AdCounter): Single<BaseServerModel> {
        return mApiService.viewCountsRx(counter)
    }

    override fun recommendations(aId: Int): Observable<Advert> {
        // Unwraps the results list and flattens it so each advert is emitted as its own item. An
        // empty list completes with no items.
        return mApiService.recommendations(aId)
                .map { results -> results.results }
                .toObservable().flatMapIterable { list -> list }
                .map {
                    val apiConverter = AppCustomization.getApiConverter()
                    it.toViewModel(apiConverter)
                }
    }

    override fun litAdsRecommendations(aId: Int): Single<List<LiteAd>> {
        // Sends the same request as recommendations, but collects the items back into one list of
        // LiteAd and keeps their order.
        return mApiService.recommendations(aId)
                .map { results -> results.results }.toObservable()
                .flatMapIterable { list -> list }
                .map { it.toLiteAd() }.toList()
    }

    override fun suggestedByImage(imageId: Int, rubricType: Int): Single<List<Suggested>> {
        val map = HashMap<String, String>()
        // -1 means no rubric filter, so the parameter is left out. For example, 3 gives
        // {"rubric_type": "3"}, while -1 sends an empty query map.
        if (rubricType != -1) {
            map["rubric_type"] = rubricType.toString()
        }
        return mApiService.suggestedByImage(imageId, map)
    }

    override fun suggestedByText(query: String, rubricType: Int): Single<SuggestCategoryResponse> {
        // Unlike suggestedByImage, this passes rubricType straight through, including -1.
        return mApiService.suggestedByText(query, rubricType)
    }

    override fun rubricTypes(): Single<List<AdType>> {
        return mApiService.rubricTypes()
    }

    override fun rubricTypeInfo(rubricId: Int): Single<AdTypeInfo> {
        return mApiService.rubricTypeInfo(rubricId)
    }
}
