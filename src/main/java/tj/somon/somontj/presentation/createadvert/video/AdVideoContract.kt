/*
 * Contract between the advert video screen and its presenter. The presenter takes taps, capture
 * and gallery results and YouTube link edits. It answers by binding the video block, preview and
 * link on the view, or by asking the view to open the camera for a draft.
 */
package tj.somon.somontj.presentation.createadvert.video

import android.net.Uri

import tj.somon.somontj.model.advert.CloudinaryVideo
import tj.somon.somontj.presentation.createadvert.base.IAdBasePresenter
import tj.somon.somontj.presentation.createadvert.base.IBaseAdView

interface AdVideoContract {
    interface View : IBaseAdView {
        fun bindVideoBlock(isVideoEnabled: Boolean, video: CloudinaryVideo?)
        fun bindCloudinaryVideo(video: CloudinaryVideo?)
        fun loadFromCamera(draftId: Int)
        fun bindYoutube(link: String?)
    }

    interface Presenter : IAdBasePresenter {
        fun loadFromCameraClicked()
        fun loadImageFromCustomClicked()
        /**
         * Takes no argument, because the target Uri of a capture is passed in beforehand through
         * saveVideoPath.
         */
        fun handleCaptureVideoResult()
        fun handlePickFromGalleryResult(uri: Uri)
        fun onRemoveVideoClicked()
        fun saveVideoPath(path: Uri)
        fun onYouTubeLinkChanged(link: String)
    }
}
