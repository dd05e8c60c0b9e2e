/*
 * Handles YouTube thumbnail view initialization for one video. On success it asks the loader to
 * load that video's thumbnail; on failure it either shows the library's recovery dialog or logs a
 * warning and shows a toast.
 */
package tj.somon.somontj.ui.detail

import android.widget.Toast

import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubeThumbnailLoader
import com.google.android.youtube.player.YouTubeThumbnailView

import tj.somon.somontj.R
import tj.somon.somontj.helper.ErrorHandling

class YouTubeThumbnailListener(
        private val videoId: String,
        private val activity: AdActivity) : YouTubeThumbnailView.OnInitializedListener {

    override fun onInitializationSuccess(
            aYouTubeThumbnailView: YouTubeThumbnailView,
            aYouTubeThumbnailLoader: YouTubeThumbnailLoader) {

        // Any throwable from setVideo is reported as a warning rather than propagated out of the
        // callback.
        try {
            aYouTubeThumbnailLoader.setVideo(videoId)
        } catch (e: Throwable) {
            ErrorHandling.handleWarningException(e)
        }
    }

    override fun onInitializationFailure(
            aYouTubeThumbnailView: YouTubeThumbnailView,
            aYouTubeInitializationResult: YouTubeInitializationResult) {

        // Recoverable errors get the library's own dialog; other errors are logged with the result
        // text and shown to the user as a long toast.
        if (aYouTubeInitializationResult.isUserRecoverableError) {
            aYouTubeInitializationResult.getErrorDialog(activity, 1).show()
        } else {
            ErrorHandling.handleWarningException(Exception(aYouTubeInitializationResult.toString()))
            Toast.makeText(activity, activity.getString(R.string.youtube_error_message), Toast.LENGTH_LONG).show()
        }
    }
}
