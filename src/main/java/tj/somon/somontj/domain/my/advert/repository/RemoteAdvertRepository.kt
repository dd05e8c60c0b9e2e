/*
 * Declares the server-side operations on adverts: reading the user's own advert and its history
 * log, activating, restoring and deleting it, reporting view counts, fetching recommendations and
 * category suggestions, and listing rubric types with their details. Every call returns a Single
 * except recommendations, which is an Observable.
 */
package tj.somon.somontj.domain.my.advert.repository

import io.reactivex.Observable
import io.reactivex.Single

import tj.somon.somontj.domain.entity.Advert
import tj.somon.somontj.domain.entity.HistoryLog
import tj.somon.somontj.domain.entity.MyAdvert
import tj.somon.somontj.model.BaseServerModel
import tj.somon.somontj.model.LiteAd
import tj.somon.somontj.model.Suggested
import tj.somon.somontj.model.advert.AdType
import tj.somon.somontj.model.advert.AdTypeInfo
import tj.somon.somontj.model.advert.SuggestCategoryResponse
import tj.somon.somontj.retrofit.request.AdCounter
import tj.somon.somontj.retrofit.response.DeleteResponse
import tj.somon.somontj.retrofit.response.RestoreResponse

interface RemoteAdvertRepository {
    fun historyLog(aId: Int): Single<List<HistoryLog>>

    fun getMyAdDetail(aId: Int): Single<MyAdvert>

    /**
     * Both closure fields are nullable. delete takes the same pair.
     */
    fun activateAd(aId: Int, aClosureReason: Int?, aClosureReasonDescription: String?): Single<MyAdvert>

    fun restore(aId: Int): Single<RestoreResponse>

    fun delete(aId: Int, aClosureReason: Int?, aClosureReasonDescription: String?): Single<DeleteResponse>

    fun viewCounts(counter: AdCounter): Single<BaseServerModel>

    /**
     * Returns an Observable, so adverts can arrive as several emissions rather than as one list.
     */
    fun recommendations(aId: Int): Observable<Advert>

    fun litAdsRecommendations(aId: Int): Single<List<LiteAd>>

    fun suggestedByImage(imageId: Int, rubricType: Int): Single<List<Suggested>>

    fun suggestedByText(query: String, rubricType: Int): Single<SuggestCategoryResponse>

    fun rubricTypes(): Single<List<AdType>>

    fun rubricTypeInfo(rubricId: Int): Single<AdTypeInfo>
}
