/*
 * Drives the video step of ad creation: it shows the draft's YouTube link and uploaded video, and
 * uploads a video picked from the gallery or captured by the camera. An upload runs a chain: a
 * size check on the io scheduler, then a profile fetch, then a settings fetch, then the upload
 * itself. On success the result is stored in the draft inside a realm transaction and bound to the
 * view. A camera capture needs saveVideoPath before handleCaptureVideoResult. Each failure goes to
 * handleError, which picks the message for the error dialog.
 */
package tj.somon.somontj.presentation.createadvert.video

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import tj.somon.somontj.R
import tj.somon.somontj.domain.my.advert.interactor.AdvertInteractor
import tj.somon.somontj.domain.profile.ProfileInteractor
import tj.somon.somontj.domain.settings.interactor.SettingsInteractor
import tj.somon.somontj.model.interactor.category.CategoryInteractor
import tj.somon.somontj.model.system.SchedulersProvider
import tj.somon.somontj.presentation.categoies.EMPTY_CATEGORY
import tj.somon.somontj.presentation.createadvert.base.BaseAdPresenter
import tj.somon.somontj.presentation.global.error.CloudinaryErrorException
import tj.somon.somontj.presentation.global.error.TooLargeSizeException
import tj.somon.somontj.utils.FileUtil
import tj.somon.somontj.utils.Networks

class AdVideoPresenter(
    view: AdVideoContract.View,
    private val contentResolver: ContentResolver,
    private val resources: Resources,
    private val adInteractor: AdvertInteractor,
    categoryInteractor: CategoryInteractor,
    private val settingsInteractor: SettingsInteractor,
    profileInteractor: ProfileInteractor,
    schedulers: SchedulersProvider
) : BaseAdPresenter<AdVideoContract.View>(view, profileInteractor, categoryInteractor, schedulers), AdVideoContract.Presenter {

    private var videoPath: Uri? = null

    override fun onAttach() {
        // A missing category falls back to EMPTY_CATEGORY, so the video block is still bound. The
        // YouTube link is bound right away and again once the category arrives.
        categoryInteractor.getCategory(draftItem.getCategory())
            .defaultIfEmpty(EMPTY_CATEGORY)
            .observeOn(schedulers.computation())
            .observeOn(schedulers.ui())
            .subscribeBy {
                view.bindVideoBlock(it.isCloudinaryVideoEnabled, draftItem.getCloudinaryVideo())
                view.bindYoutube(draftItem.getVideoLink())
            }.also { addToDisposable(it) }
        view.bindYoutube(draftItem.getVideoLink())
    }

    override fun onYouTubeLinkChanged(link: String) {
        // The draft is changed only inside a realm write transaction, and the change is committed
        // on each edit.
        realm.beginTransaction()
        draftItem.setVideoLink(link)
        realm.commitTransaction()
    }

    private fun saveDraftItem() {
        realm.beginTransaction()
        realm.copyToRealmOrUpdate(draftItem)
        realm.commitTransaction()
    }

    override fun loadImageFromCustomClicked() {}

    override fun loadFromCameraClicked() {
        view.loadFromCamera(draftItem.getId())
    }

    /**
     * The URI is only kept here; handleCaptureVideoResult reads it later, so this must come first.
     */
    override fun saveVideoPath(path: Uri) {
        videoPath = path
    }

    override fun handleCaptureVideoResult() {
        // With no saved path the capture result is dropped silently.
        videoPath?.let {
            uploadVideo(it, contentResolver)
        }
    }

    override fun handlePickFromGalleryResult(uri: Uri) {
        uploadVideo(uri, contentResolver)
    }

    override fun onRemoveVideoClicked() {
        // Nothing is sent when the draft has no video. The draft's video is cleared, and the view
        // gets null, only after the server call succeeds.
        draftItem.getCloudinaryVideo()?.let {
            adInteractor.removeCloudinaryVideo(it.id)
                .doOnSubscribe { view.showLoadingProgress(true) }
                .doFinally { view.showLoadingProgress(false) }
                .subscribeBy(
                    onError = { handleError(it) },
                    onSuccess = {
                        realm.beginTransaction()
                        draftItem.setCloudinaryVideo(null)
                        view.bindCloudinaryVideo(draftItem.getCloudinaryVideo())
                        realm.commitTransaction()
                    }
                ).also { addToDisposable(it) }
        }

    }

    private fun uploadVideo(uri: Uri, contentResolver: ContentResolver) {
        // The time is in seconds, and it also forms the public id. For example, profile id 42 at
        // 5500 ms gives timestamp 5 and id "42-5".
        val timeStamp: Long = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        getCheckSizeSingle(contentResolver, uri)
            .subscribeOn(schedulers.io())
            .flatMap {
                // The profile is stored in the field here because the upload step reads
                // profile.id.
                getProfileSingle()
                    .doOnSuccess { profile = it }
            }
            .flatMap {
                settingsInteractor.settings()
            }
            .flatMap {
                // The preset argument takes the settings' cloudinaryApiKey value.
                adInteractor.uploadVideoToCloudinary(
                    videoPath = uri,
                    cloudinaryPreset = it.cloudinaryApiKey,
                    publicId = "${profile.id}-$timeStamp",
                    publicTimeStamp = timeStamp
                )
            }
            .observeOn(schedulers.ui())
            .doOnSubscribe { view.showLoadingProgress(true) }
            .doFinally { view.showLoadingProgress(false) }
            .subscribeBy(
                onError = { handleError(it) },
                onSuccess = {

                    realm.beginTransaction()
                    draftItem.setCloudinaryVideo(realm.copyToRealm(it))
                    realm.commitTransaction()
                    view.bindCloudinaryVideo(it)
                }
            ).also { addToDisposable(it) }
    }

    private fun getCheckSizeSingle(contentResolver: ContentResolver, uri: Uri): Single<Boolean> {
        return Single.fromCallable {
            // `use` closes the stream even when the check throws; the Single emits true only if
            // the file is within the limit.
            contentResolver.openInputStream(uri).use {
                // A null stream counts as size 0, so it passes the check.
                // Reject videos larger than 25 MB
                if (it != null && FileUtil.isLargerThan(it, 25L * 1024 * 1024)) {
                    throw TooLargeSizeException()
                }
            }
            true
        }
    }

    private fun handleError(throwable: Throwable) {
        // Progress is hidden here too, for callers outside the chains.
        view.showLoadingProgress(false)
        val message = when {
            // Connection errors are checked first, so a timeout during upload shows the network
            // message. Cloudinary errors and all other errors share one message.
            Networks.isConnectionException(throwable) -> resources.getString(R.string.error_message_socket_timeout)
            throwable is TooLargeSizeException -> resources.getString(R.string.ad_video_too_large_error)
            throwable is CloudinaryErrorException -> resources.getString(R.string.activity_remove_account_error)
            else -> resources.getString(R.string.activity_remove_account_error)
        }
        view.showErrorDialog(message)
    }
}
