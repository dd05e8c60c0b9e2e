/*
 * Runs the floor-plan photo step of ad creation. The user picks a source, and the fragment
 * launches the matching camera, gallery, device picker or crop activity. onActivityResult hands
 * each result to the presenter, which calls back through the view methods to show the preview,
 * toggle the loader, retitle the button and navigate. The presenter is injected in onCreate, bound
 * to permissions and attached in onViewCreated, and detached in onDestroyView. Taps on the add,
 * remove and preview controls are ignored while the loader is shown, and in edit mode navigation
 * returns to the finish screen instead of moving forward.
 */
package tj.somon.somontj.presentation.createadvert.floorplan

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_ad_floor_plan_photo.*

import org.json.JSONObject

import ru.terrakok.cicerone.Router

import tj.somon.somontj.R
import tj.somon.somontj.Screens
import tj.somon.somontj.model.AdImage
import tj.somon.somontj.model.advert.AdType
import tj.somon.somontj.model.interactor.setSingleOnClickListener
import tj.somon.somontj.presentation.createadvert.base.BaseAdFragment
import tj.somon.somontj.presentation.createadvert.photo.picker.PhotoChooseSourceListener
import tj.somon.somontj.presentation.createadvert.photo.picker.SourceChooserFragment
import tj.somon.somontj.presentation.createadvert.photo.picker.SourceItem
import tj.somon.somontj.presentation.createadvert.photo.picker.SourceType
import tj.somon.somontj.statistic.EventLogger
import tj.somon.somontj.utils.FileUtil

class AdFloorPlanFragment : BaseAdFragment(), AdFloorPlanContract.View, PhotoChooseSourceListener {

    /**
     * Injected in onCreate; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var presenter: AdFloorPlanContract.Presenter
    @Inject lateinit var router: Router

    override fun getLayoutRes(): Int = R.layout.fragment_ad_floor_plan_photo

    override fun getToolbarTitle(): String = getString(R.string.ad_flooplan_screen_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment object, and so its injected presenter, across configuration changes;
        // only the view is rebuilt.
        retainInstance = true
        // Injection must run before transitArgumentToPresenter, which receives the lateinit
        // presenter.
        getAdComponent(this).inject(this)
        transitArgumentToPresenter(presenter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Permissions are bound before any click listener can ask the presenter to load an image.
        presenter.bindRxPermission(lifecycleActivity)
        // Each tap is dropped while the loader is visible, so a second picker or removal cannot
        // start during a load.
        addPhotoContainer.setSingleOnClickListener {
            when {
                loaderIsGone() -> showImagePickers()
            }
        }
        presenter.onAttach()
        ivRemove.setOnClickListener {
            when {
                loaderIsGone() -> presenter.removeImageClicked()
            }
        }
        ivPreview.setOnClickListener {
            when {
                loaderIsGone() -> presenter.onFloorPlanClick()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        presenter.onSaveInstanceStateCalled(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        presenter.onViewStateRestoredCalled(savedInstanceState)
        super.onViewStateRestored(savedInstanceState)
    }

    override fun onDestroyView() {
        // Detaching before the view is torn down pairs with onAttach in onViewCreated.
        presenter.onDetach()
        super.onDestroyView()
    }

    private fun showImagePickers() {
        SourceChooserFragment.newInstance().show(childFragmentManager)
    }

    /**
     * The type argument is not used; only the chosen item picks the presenter call.
     */
    override fun photoSourceSelected(type: SourceType, source: SourceItem) {
        when (source) {
            SourceItem.CAMERA -> presenter.loadFromCameraClicked()
            SourceItem.GALLERY -> presenter.loadImageFromCustomClicked()
            SourceItem.FROM_DEVICE -> presenter.loadImageFromDeviceClicked()
        }
    }

    override fun loadImageFromCustomGallery(permissionGranted: Boolean) {
        // When permission is denied nothing opens; the device and camera loaders behave the same
        // way.
        if (permissionGranted) {
            openCustomGallery(1, 0)
        }
    }

    override fun loadImageFromDevice(permissionGranted: Boolean) {
        if (permissionGranted) {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "image/*"
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(intent, 969)
        }
    }

    override fun loadFromCamera(draftItemId: Int, permissionGranted: Boolean) {
        // A detached fragment (no activity) or a denied permission launches nothing.
        lifecycleActivity?.let { activity ->
            if (permissionGranted) startCameraActivity(activity, draftItemId)
        }
    }

    private fun startCameraActivity(context: Context, draftItemId: Int) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // resolveActivity returns null when no app can take pictures, and then the whole block is
        // skipped without feedback.
        takePictureIntent.resolveActivity(context.packageManager)?.also {
            val photoFile = FileUtil.createTmpFile(
                context,
                draftItemId,
                "jpg"
            )
            photoFile.also { file ->
                presenter.savePhotoPath(FileUtil.convertPathToFilePath(file.absolutePath))
                // The authority must match a FileProvider declared with packageName +
                // ".fileprovider", otherwise getUriForFile throws IllegalArgumentException.
                val photoURI = FileProvider.getUriForFile(
                    context.applicationContext,
                    context.applicationContext.packageName + ".fileprovider",
                    file
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                // Every camera app that may handle the intent needs access to the output file
                val resInfoList =
                    context.packageManager.queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY)
                resInfoList.forEach { resolveInfo ->
                    val packageName = resolveInfo.activityInfo.packageName
                    context.grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                startActivityForResult(takePictureIntent, 2)
            }
        }
    }

    override fun bindFloorPlanIconBlock(hasImage: Boolean) {
        // Exactly one group is visible: the add prompt without an image, the icon block with one.
        addFloorPlanGroup.isVisible = hasImage.not()
        iconFloorPlanGroup.isVisible = hasImage
    }

    override fun addImage(image: AdImage) {
        // The corner radius is the corner_8dp_radius dimension converted to whole pixels.
        Glide.with(this)
            .load(image.url)
            .transform(RoundedCorners(resources.getDimensionPixelOffset(R.dimen.corner_8dp_radius)))
            .into(ivPreview)
    }

    override fun changeBtnTitle(isChangeTitle: Boolean) {
        // true shows the next-step label, false the skip-photo label.
        btnNextAction.setText(if (isChangeTitle) R.string.btn_next_step else R.string.btn_skip_photo)
    }

    override fun startCropScreen(permissionGranted: Boolean, uri: Uri) {
        if (permissionGranted) {
            // RESIZE_INSIDE with 1200 by 1200 scales a larger crop down to fit while keeping its
            // ratio, so a 2400 by 1600 crop becomes 1200 by 800; a padding ratio of 0 starts the
            // crop window over the whole image.
            CropImage.activity(uri)
                .setAllowFlipping(false)
                .setActivityTitle(getString(R.string.activity_edit_photo))
                .setCropMenuCropButtonTitle(getString(R.string.activity_edit_crop_action))
                .setInitialCropWindowPaddingRatio(0F)
                .setRequestedSize(1200, 1200, CropImageView.RequestSizeOptions.RESIZE_INSIDE)
                .setOutputCompressQuality(100)
                .start(requireContext(), this)
        }
    }

    override fun openCategoryScreen(rubricTypeId: Int, draftItemId: Int, type: AdType, isEditMode: Boolean) {
        // Edit mode returns to the finish screen; otherwise the category screen opens with the
        // same draft, type and mode.
        if (isEditMode) {
            backToFinishScreen(router, draftItemId, type)
        } else {
            router.navigateTo(Screens.AdCategoryScreen(rubricTypeId, draftItemId, type, isEditMode))
        }
    }

    override fun openNextScreenFromAllCategories(draftItemId: Int, type: AdType) {
        // Goes straight to the pair step, with no edit-mode check.
        router.navigateTo(Screens.AdPairStepScreen(draftItemId, type))
    }

    // Request codes: 2 - camera, 27 - custom gallery, 969 - device picker, 203 - crop screen (204 - crop error result)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Camera, gallery and device results are handled only on RESULT_OK; a cancelled pick does
        // nothing here.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    2 -> presenter.retrievedCameraResult(requireContext())
                    27 -> data?.let { handlePickImageResult(it) }
                    969 -> data?.data?.let { uri -> presenter.addLocalImage(requireContext(), uri) }
                }
            }
            // 204 is treated as an error result only when it answers the crop request.
            204 -> {
                if (requestCode == 203) handleCropError(data)
            }
        }
        when {
            // Every result except a successful crop also reaches super, including the ones handled
            // above.
            requestCode == 203 && resultCode == Activity.RESULT_OK -> handleCropSuccessResult(data)
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun handlePickImageResult(data: Intent) {
        // Only the first Uri of the returned list is used; a missing or empty list adds nothing.
        data.getParcelableArrayListExtra<Uri>("intent_path")
            ?.firstOrNull()
            ?.let { path -> presenter.addLocalImage(requireContext(), path) }
    }

    private fun handleCropSuccessResult(data: Intent?) {
        val imageUri = CropImage.getActivityResult(data).uri
        // A successful crop without a Uri shows the generic error toast and never reaches the
        // presenter.
        if (imageUri != null) {
            presenter.retrievedCroppedImage(lifecycleActivity, imageUri)
        } else {
            Toast.makeText(lifecycleActivity, R.string.create_ad_pick_image_error, Toast.LENGTH_LONG).show()
        }
    }

    private fun handleCropError(data: Intent?) {
        Toast.makeText(
            lifecycleActivity,
            CropImage.getActivityResult(data).error.message ?: getString(R.string.create_ad_pick_image_error),
            Toast.LENGTH_LONG
        ).show()
    }

    override fun onNextActionClick() {
        presenter.onNextActionClicked()
    }

    override fun showLoadingProgress(showProgress: Boolean) {
        // The loader lookup is skipped when the view is gone; the next button is disabled for as
        // long as the loader shows.
        view?.findViewById<ProgressBar?>(R.id.loader)?.isVisible = showProgress
        btnNextAction.isEnabled = showProgress.not()
    }

    override fun openNextScreen(draftItemId: Int, type: AdType, isBusinessAccount: Boolean, isEditMode: Boolean) {
        if (isEditMode) {
            backToFinishScreen(router, draftItemId, type)
        } else {
            router.navigateTo(Screens.AdPairStepScreen(draftItemId, type))
        }
    }

    override fun checkErrors(errorJson: JSONObject) {
        // The error JSON is not inspected: this handler logs a validation-success event and moves
        // on.
        EventLogger.logEvent("PostAdValidationSuccess")
        presenter.goToNextScreen()
    }

    private fun loaderIsGone(): Boolean {
        // A missing view or loader counts as busy, so taps before the layout exists or after it is
        // gone are dropped.
        val loader = view?.findViewById<ProgressBar?>(R.id.loader)
        return loader != null && loader.visibility == View.GONE
    }

    companion object {
        /**
         * The type goes in through putSerializable, so AdType must be Serializable.
         */
        fun newInstance(draftItemId: Int, type: AdType, isEditMode: Boolean, isFromAllCategories: Boolean): Fragment {
            val bundle = Bundle()
            bundle.putInt("tj.somon.somontj.draft_item_id", draftItemId)
            bundle.putSerializable("tj.somon.somontj.ad_type", type)
            bundle.putBoolean("tj.somon.somontj.is_edit_mode", isEditMode)
            bundle.putBoolean("tj.somon.somontj.is_from_all_categories", isFromAllCategories)
            val fragment = AdFloorPlanFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
