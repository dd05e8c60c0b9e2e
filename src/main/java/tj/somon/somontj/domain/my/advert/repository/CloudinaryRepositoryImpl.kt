/*
 * Uploads videos to Cloudinary in two steps. It first asks the app's API for a signature covering
 * the public id and timestamp. It then hands the file to the Cloudinary MediaManager with that
 * signature and reports the outcome through a SimpleUploadCallback bound to the Single's emitter.
 * The upload starts only after the signature response arrives, and each subscription repeats both
 * steps. Deleting a video is a single request to the app's API.
 */
package tj.somon.somontj.domain.my.advert.repository

import android.net.Uri

import com.cloudinary.android.MediaManager

import io.reactivex.Single
import io.reactivex.SingleEmitter

import javax.inject.Inject

import tj.somon.somontj.domain.remote.CloudinarySignatureRequestRemote
import tj.somon.somontj.domain.remote.CloudinaryVideoRemote
import tj.somon.somontj.domain.remote.DeleteVideoRequestRemote
import tj.somon.somontj.model.AppCustomization
import tj.somon.somontj.retrofit.CloudinaryApiService

class CloudinaryRepositoryImpl @Inject constructor(
    val apiService: CloudinaryApiService
) : CloudinaryRepository {
    private val manager = MediaManager.get()

    override fun uploadVideo(
        fileUri: Uri,
        apiKey: String,
        publicId: String,
        timestamp: Long
    ): Single<CloudinaryVideoRemote> {
        // The signature request uses the same public id and timestamp that are later sent with the
        // upload, so these values must stay the same between the two steps. A null signature is
        // sent as an empty string.
        return apiService.getSignature(CloudinarySignatureRequestRemote(publicId, timestamp))
            .flatMap { response ->
                Single.create { emitter: SingleEmitter<CloudinaryVideoRemote> ->

                    val callback = SimpleUploadCallback(publicId, emitter)
                    // The callback is registered before dispatch so that it is in place when
                    // upload events arrive. It is given the public id and the emitter of this
                    // Single.
                    manager.registerCallback(callback)

                    // Upload options are strings, so the timestamp is converted. The eager option
                    // requests a q_80 derived version; the upload goes to the server chosen now.
                    manager.upload(fileUri)
                        .options(
                                mapOf(
                                        "api_key" to apiKey,
                                        "resource_type" to "video",
                                        "signature" to (response.signature ?: ""),
                                        "public_id" to publicId,
                                        "timestamp" to timestamp.toString(),
                                        "eager" to "q_80",
                                        "upload_prefix" to AppCustomization.getServerAddress()
                                )
                        )
                        .dispatch()
                }
            }
    }

    override fun deleteVideo(publicId: String): Single<Unit> {
        return apiService.deleteCloudinaryVideo(DeleteVideoRequestRemote(publicId))
    }
}
