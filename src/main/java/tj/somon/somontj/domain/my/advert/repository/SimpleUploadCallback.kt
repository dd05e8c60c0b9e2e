/*
 * Adapts a Cloudinary UploadCallback to an Rx SingleEmitter, so an upload can be exposed as a
 * Single. A successful upload becomes a CloudinaryVideoRemote built from the given publicId and
 * the result map. A failure becomes a CloudinaryErrorException. Start, progress and reschedule
 * events are ignored.
 */
package tj.somon.somontj.domain.my.advert.repository

import com.cloudinary.android.callback.ErrorInfo
import com.cloudinary.android.callback.UploadCallback

import io.reactivex.SingleEmitter

import tj.somon.somontj.domain.remote.CloudinaryVideoRemote
import tj.somon.somontj.presentation.global.error.CloudinaryErrorException

class SimpleUploadCallback(
        private val publicId: String,
        private val emitter: SingleEmitter<CloudinaryVideoRemote>) : UploadCallback {

    override fun onStart(requestId: String?) {}

    override fun onProgress(requestId: String?, bytes: Long, totalBytes: Long) {}

    override fun onSuccess(requestId: String?, resultData: MutableMap<Any?, Any?>) {
        @Suppress("UNCHECKED_CAST")
        resultData as Map<String, Any?>
        // Duration is accepted as any Number type, so an Integer 12 becomes 12.0. A missing or
        // non-numeric value fails the Single instead.
        val duration = (resultData["duration"] as? Number)?.toDouble()
        if (duration == null) {
            emitter.onError(CloudinaryErrorException("Upload result has no duration"))
            return
        }
        val video = CloudinaryVideoRemote(
                publicId,
                resultData["format"] as? String ?: "",
                duration
        )
        emitter.onSuccess(video)
    }

    override fun onError(requestId: String?, error: ErrorInfo?) {
        // A null ErrorInfo still fails the Single, with an empty message.
        emitter.onError(CloudinaryErrorException(error?.description ?: ""))
    }

    override fun onReschedule(requestId: String?, error: ErrorInfo?) {}

}
