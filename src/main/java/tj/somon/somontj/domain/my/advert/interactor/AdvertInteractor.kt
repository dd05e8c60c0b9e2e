/*
 * Gives the screens one entry point for a user's own adverts. Each method forwards to the remote
 * advert repository, the local item repository or the Cloudinary repository, and wraps the
 * resulting stream with the base class scheduler helpers. Most calls are straight pass-throughs.
 * loadAdItem chains a remote fetch before a local read, and the Cloudinary upload converts the
 * remote video model to a domain one before returning it. The instance keeps no state beyond its
 * three injected repositories and the schedulers handed to the base class.
 */
package tj.somon.somontj.domain.my.advert.interactor

import android.net.Uri

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import tj.somon.somontj.domain.BaseInteractor
import tj.somon.somontj.domain.entity.Advert
import tj.somon.somontj.domain.entity.HistoryLog
import tj.somon.somontj.domain.entity.MyAdvert
import tj.somon.somontj.domain.my.advert.repository.AdvertRepository
import tj.somon.somontj.domain.my.advert.repository.CloudinaryRepository
import tj.somon.somontj.domain.my.advert.repository.RemoteAdvertRepository
import tj.somon.somontj.domain.toDomain
import tj.somon.somontj.model.AdItem
import tj.somon.somontj.model.BaseServerModel
import tj.somon.somontj.model.LiteAd
import tj.somon.somontj.model.Suggested
import tj.somon.somontj.model.advert.AdType
import tj.somon.somontj.model.advert.AdTypeInfo
import tj.somon.somontj.model.advert.CloudinaryVideo
import tj.somon.somontj.model.advert.SuggestCategoryResponse
import tj.somon.somontj.model.system.SchedulersProvider
import tj.somon.somontj.retrofit.request.AdCounter
import tj.somon.somontj.retrofit.response.DeleteResponse
import tj.somon.somontj.retrofit.response.RestoreResponse

class AdvertInteractor @Inject constructor(
    private val remoteRepository: RemoteAdvertRepository,
    private val localRepository: AdvertRepository,
    private val cloudinaryRepository: CloudinaryRepository,
    schedulers: SchedulersProvider)
    : BaseInteractor(schedulers) {

    fun getMyAd(aId: Int): Single<MyAdvert> {
        return applySchedulers(remoteRepository
            .getMyAdDetail(aId))
    }

    /**
     * Reactivates the advert. The closure reason code and its description are optional and passed
     * through unchanged, as in removeAd.
     */
    fun activateAd(aId: Int, aClosureReason: Int?, aClosureReasonDescription: String?): Single<MyAdvert> {
        return applySchedulers(remoteRepository
            .activateAd(aId, aClosureReason, aClosureReasonDescription))
    }

    fun restoreAd(aId: Int): Single<RestoreResponse> {
        return applySchedulers(remoteRepository
            .restore(aId))
    }

    fun removeAd(aId: Int, aClosureReason: Int?, aClosureReasonDescription: String?): Single<DeleteResponse> {
        return applySchedulers(remoteRepository
            .delete(aId, aClosureReason, aClosureReasonDescription))
    }

    fun getHistory(aId: Int): Single<List<HistoryLog>> {
        return applySchedulers(remoteRepository
            .historyLog(aId))
    }

    /**
     * The remote detail fetch only acts as a gate: its MyAdvert result is dropped, and the emitted
     * item is read afterwards from the local repository on the ui scheduler. If the remote call
     * fails, the error reaches the subscriber and no local read happens. If the item is missing
     * locally, the Maybe completes empty.
     */
    fun loadAdItem(id: Int): Maybe<AdItem> {
        return applySchedulers(getMyAd(id))
            .observeOn(schedulers.ui())
            .flatMapMaybe { localRepository.getAdItem(id) }
    }

    /**
     * Reads only the local copy, with no network call. It uses applyMainSchedulers rather than
     * applySchedulers, so its threading differs from the other methods.
     */
    fun getAdItem(id: Int): Maybe<AdItem> {
        return applyMainSchedulers(localRepository.getAdItem(id))
    }

    fun viewCounts(counter: AdCounter): Single<BaseServerModel> =
        applySchedulers(remoteRepository.viewCounts(counter))

    /**
     * Streams recommended adverts as separate emissions. liteAdRecommendations instead returns the
     * lighter models as one list.
     */
    fun recommendations(aId: Int): Observable<Advert> =
            applySchedulers(remoteRepository.recommendations(aId))

    fun liteAdRecommendations(aId: Int): Single<List<LiteAd>> =
            applySchedulers(remoteRepository.litAdsRecommendations(aId))

    fun suggestedByImage(imageId: Int, rubricType: Int): Single<List<Suggested>> =
            applySchedulers(remoteRepository.suggestedByImage(imageId, rubricType))

    fun suggestedByText(query: String, rubricType: Int): Single<SuggestCategoryResponse> =
            applySchedulers(remoteRepository.suggestedByText(query, rubricType))

    fun rubricTypes(): Single<List<AdType>> =
        applySchedulers(remoteRepository.rubricTypes())

    fun rubricTypeInfo(rubricId: Int): Single<AdTypeInfo> =
        applySchedulers(remoteRepository.rubricTypeInfo(rubricId))

    fun uploadVideoToCloudinary(videoPath: Uri, cloudinaryPreset: String, publicId: String, publicTimeStamp: Long): Single<CloudinaryVideo> {
        return applySchedulers(cloudinaryRepository.uploadVideo(videoPath, cloudinaryPreset, publicId, publicTimeStamp)
            .map { it.toDomain() })
    }

    fun removeCloudinaryVideo(publicId: String): Single<Unit> {
        return applySchedulers(cloudinaryRepository.deleteVideo(publicId))
    }
}
