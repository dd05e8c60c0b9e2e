/*
 * Screen of the advert-creation flow where the user attaches one Cloudinary video, or a YouTube
 * link. Tapping the add area checks media permissions, then shows a source chooser. From there the
 * user either picks a gallery video or records one with the camera into a FileProvider temp file
 * whose Uri the presenter stores first. Results go to the presenter, which calls back the bind
 * methods to show a Glide-loaded preview and the duration. Validation errors from the server are
 * checked on the link field before the presenter moves on.
 */
package tj.somon.somontj.presentation.createadvert.video

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.cloudinary.android.MediaManager

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_ad_video.*

import org.json.JSONObject

import ru.terrakok.cicerone.Router

import tj.somon.somontj.AlertDialogFactory
import tj.somon.somontj.Application
import tj.somon.somontj.Environment
import tj.somon.somontj.R
import tj.somon.somontj.extension.color
import tj.somon.somontj.extension.getVideoPreview
import tj.somon.somontj.model.advert.AdType
import tj.somon.somontj.model.advert.CloudinaryVideo
import tj.somon.somontj.presentation.createadvert.base.BaseAdFragment
import tj.somon.somontj.presentation.createadvert.photo.picker.PhotoChooseSourceListener
import tj.somon.somontj.presentation.createadvert.photo.picker.SourceChooserFragment
import tj.somon.somontj.presentation.createadvert.photo.picker.SourceItem
import tj.somon.somontj.presentation.createadvert.photo.picker.SourceType
import tj.somon.somontj.presentation.global.MediaPermissionCallback
import tj.somon.somontj.statistic.EventLogger
import tj.somon.somontj.utils.FileUtil

import vigo.sdk.Log

/**
 * Presenter and router are injected in onCreate, so they must not be touched before it runs.
 */
class AdVideoFragment : BaseAdFragment(), AdVideoContract.View, PhotoChooseSourceListener {

    @Inject
    lateinit var presenter: AdVideoContract.Presenter

    @Inject
    lateinit var router: Router

    private val mediaManager: MediaManager = MediaManager.get()

    /**
     * Activity-result launchers are registered as field initializers, since registration has to
     * happen before the fragment is started. The source chooser opens only if the permission
     * callback reports a grant.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(MediaPermissionCallback()) { isGranted ->
            if (isGranted) pickSource()
        }

    private val captureVideoLauncher =
        registerForActivityResult(ActivityResultContracts.CaptureVideo()) { isCaptured ->
            if (isCaptured) {
                presenter.handleCaptureVideoResult()
            } else {
                Log.e("TAG", "Video is not capture")
            }
        }

    private val videoContentLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) {
            // GetContent yields null when the user backs out, so nothing is forwarded then.
            it?.let { uri -> presenter.handlePickFromGalleryResult(uri) }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A retained instance is not recreated on configuration change, so injection and argument
        // transfer below run once per fragment.
        retainInstance = true

        getAdComponent(
            this,
            Application.getInstance().contentResolver
        ).inject(this)
        transitArgumentToPresenter(presenter)
    }

    override fun getLayoutRes() = R.layout.fragment_ad_video

    override fun getToolbarTitle() = getString(R.string.ad_video_screen_title)

    override fun onNextActionClick() {
        presenter.onNextActionClicked()
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter is attached on every new view and detached in onDestroyView before the
        // base class tears the view down.
        presenter.onAttach()
        etYoutubeRef.setAfterTextChangeListener { presenter.onYouTubeLinkChanged(it) }
        addPhotoContainer.setOnClickListener {
            // Taps are ignored while a load is in progress or when the layout has no loader.
            if (loaderIsGone()) checkVideoPermissions()
        }
        iconRemove.setOnClickListener { presenter.onRemoveVideoClicked() }
    }

    override fun onDestroyView() {
        presenter.onDetach()
        super.onDestroyView()
    }

    override fun bindYoutube(link: String?) {
        etYoutubeRef.value = link
    }

    override fun bindVideoBlock(isVideoEnabled: Boolean, video: CloudinaryVideo?) {
        // With video enabled, both groups are first shown and then bindCloudinaryVideo hides one
        // of them. With video disabled, both stay hidden.
        groupPreview.visibility = if (isVideoEnabled) View.VISIBLE else View.GONE
        groupAddVideo.visibility = if (isVideoEnabled) View.VISIBLE else View.GONE

        if (isVideoEnabled) {
            bindCloudinaryVideo(video)
        }
    }

    override fun bindCloudinaryVideo(video: CloudinaryVideo?) {
        if (video != null) {
            // Shows the preview group and hides the add group. The placeholder spinner stays until
            // Glide delivers the preview image.
            bindPreviewContainer(true)
            bindDuration(video.duration)
            Glide
                .with(requireContext())
                .load(video.getVideoPreview(mediaManager))
                .apply(RequestOptions().placeholder(getPlaceholderDrawable()))
                .transform(
                    RoundedCorners(resources.getDimensionPixelOffset(R.dimen.corner_8dp_radius))
                )
                .into(ivPreview)
        } else {
            bindPreviewContainer(false)
        }
    }

    private fun getVideoPreview(video: CloudinaryVideo?): String? {
        if (video == null) return null
        val transformation = mediaManager.url().transformation().apply {
            effect("preview")
            width(500)
            height(300)
        }
        return mediaManager.url()
            .transformation(transformation)
            .resourcType("video")
            .publicId(video.id)
            .generate()
    }

    private fun getPlaceholderDrawable(): CircularProgressDrawable {
        // The drawable is started here, so the spinner animates while serving as the Glide
        // placeholder.
        return CircularProgressDrawable(requireContext()).apply {
            setStyle(CircularProgressDrawable.LARGE)
            setColorSchemeColors(requireContext().color(R.color.colorPrimary))
            start()
        }
    }

    private fun bindDuration(durationInSec: Double) {
        // Fractions are truncated. For 125.7 s: 125 s gives 2 minutes and 125 − 120 = 5 seconds,
        // shown as "2:05".
        val durationInSecLong = durationInSec.toLong()
        val minutes = TimeUnit.SECONDS.toMinutes(durationInSecLong)
        val seconds = durationInSecLong - TimeUnit.MINUTES.toSeconds(minutes)
        textDuration.text = "$minutes:${String.format("%02d", seconds)}"
    }

    private fun bindPreviewContainer(isShowPreview: Boolean) {
        groupPreview.visibility = if (isShowPreview) View.VISIBLE else View.GONE
        groupAddVideo.visibility = if (isShowPreview) View.GONE else View.VISIBLE
    }

    private fun loaderIsGone(): Boolean {
        // A null loader counts as not gone, which blocks the add-video tap.
        return loader?.run { visibility == View.GONE } ?: false
    }

    override fun photoSourceSelected(type: SourceType, source: SourceItem) {
        when (source) {
            // Other source items are ignored. FROM_DEVICE is never offered, because pickSource
            // filters it out.
            SourceItem.GALLERY -> videoContentLauncher.launch("video/*")
            // The camera is not opened directly: the presenter calls back loadFromCamera with the
            // draft id.
            SourceItem.CAMERA -> presenter.loadFromCameraClicked()
            else -> return
        }
    }

    override fun loadFromCamera(draftId: Int) {
        startCameraActivity(draftId = draftId)
    }

    private fun checkVideoPermissions() {
        context?.let { context ->
            val neededPermissions = Environment.mediaPermissions
                .filter {
                    ContextCompat.checkSelfPermission(
                        context, it
                    ) != PackageManager.PERMISSION_GRANTED
                }

            if (neededPermissions.isEmpty()) {
                pickSource()
            } else {
                requestPermissionLauncher.launch(neededPermissions.toTypedArray())
            }
        }
    }

    private fun pickSource() {
        val fragment = SourceChooserFragment.newInstance(
            type = SourceType.VIDEO,
            items = SourceItem.values().filterNot { it == SourceItem.FROM_DEVICE })
        fragment.show(childFragmentManager)
    }

    private fun startCameraActivity(draftId: Int) {
        context?.let { context ->
            val file = FileUtil.createTmpFile(
                context,
                draftId,
                "mp4"
            )
            val fileProviderAuthority = context.applicationContext.packageName + ".fileprovider"
            val photoURI = FileProvider.getUriForFile(context, fileProviderAuthority, file)
            // The Uri is stored before launching the camera, because the capture callback tells
            // only whether recording succeeded, not where it went.
            presenter.saveVideoPath(photoURI)
            captureVideoLauncher.launch(photoURI)
        }
    }

    override fun openNextScreen(
        draftItemId: Int,
        type: AdType,
        isBusinessAccount: Boolean,
        isEditMode: Boolean
    ) {
        // Edit mode and business-account flags are not used. The router always returns to the
        // finish screen for this draft.
        backToFinishScreen(router, draftItemId, type)
    }

    override fun checkErrors(errorJson: JSONObject) {
        // If checkOnErrors reports a problem for the "video_link" key on the YouTube field, only
        // the failure event is logged. Otherwise the success event is logged and the presenter
        // advances.
        if (checkOnErrors(errorJson, "video_link", etYoutubeRef)) {
            EventLogger.logEvent("PostAdValidationError")
        } else {
            EventLogger.logEvent("PostAdValidationSuccess")
            presenter.goToNextScreen()
        }
    }

    override fun showLoadingProgress(showProgress: Boolean) {
        loader?.apply {
            visibility = if (showProgress) View.VISIBLE else View.GONE
        }
        // The next button is disabled for as long as the loader is visible.
        btnNextAction.isEnabled = !showProgress
    }

    override fun showErrorDialog(msg: String) {
        lifecycleActivity?.let { activity ->
            if (!activity.isFinishing) {
                AlertDialogFactory.createDialog(
                    lifecycleActivity as Activity,
                    msg,
                    "ok",
                    null,
                    null,
                    null
                ) {}
            }
        }
    }

    companion object {
        fun newInstance(draftItemId: Int, type: AdType, isEditMode: Boolean = false): Fragment {
            // Draft id, advert type and edit flag travel as arguments, which
            // transitArgumentToPresenter hands to the presenter in onCreate.
            return AdVideoFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("tj.somon.somontj.is_edit_mode", isEditMode)
                    putInt("tj.somon.somontj.draft_item_id", draftItemId)
                    putSerializable("tj.somon.somontj.ad_type", type)
                    putBoolean("tj.somon.somontj.is_edit_mode", isEditMode)
                }
            }
        }
    }
}
