/*
 * Runs the photo step of ad creation. It shows the draft's images in a two-column grid that can be
 * reordered by drag, and lets the user add photos from the camera, a custom gallery or the system
 * picker. User actions go to the injected presenter, which calls back through the View methods to
 * launch pickers once permission is known, bind images, toggle the loader and navigate with the
 * router. Results from the camera, pickers and cropper come back through onActivityResult, which
 * routes them by request code back to the presenter. While the loader is visible, taps and drags
 * on the grid are ignored.
 */
package tj.somon.somontj.presentation.createadvert.photo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import kotlinx.android.synthetic.main.fragment_ad_add_photo.*
import org.json.JSONObject
import ru.terrakok.cicerone.Router
import tj.somon.somontj.R
import tj.somon.somontj.Screens
import tj.somon.somontj.model.AdImage
import tj.somon.somontj.model.Suggested
import tj.somon.somontj.model.advert.AdType
import tj.somon.somontj.model.advert.Slug
import tj.somon.somontj.model.interactor.setSingleOnClickListener
import tj.somon.somontj.presentation.createadvert.base.BaseAdFragment
import tj.somon.somontj.presentation.createadvert.photo.picker.PhotoChooseSourceListener
import tj.somon.somontj.presentation.createadvert.photo.picker.SourceChooserFragment
import tj.somon.somontj.presentation.createadvert.photo.picker.SourceItem
import tj.somon.somontj.presentation.createadvert.photo.picker.SourceType
import tj.somon.somontj.presentation.createadvert.ui.AdImageAdapter
import tj.somon.somontj.presentation.createadvert.ui.ImageAdapterListening
import tj.somon.somontj.statistic.EventLogger
import tj.somon.somontj.utils.FileUtil
import tj.somon.somontj.utils.ItemTouchHelperAdapter
import tj.somon.somontj.utils.PhotoGridSpacingItemDecoration
import tj.somon.somontj.utils.SimpleItemTouchHelperCallback
import javax.inject.Inject

/**
 * Acts as the contract view for the presenter and as the PhotoChooseSourceListener whose
 * photoSourceSelected maps a SourceItem to a presenter call.
 */
class AdAddPhotoFragment : BaseAdFragment(), AdAddPhotoContract.View, PhotoChooseSourceListener {

    @Inject
    lateinit var presenter: AdAddPhotoContract.Presenter
    @Inject
    lateinit var router: Router

    /**
     * Both lateinit fields are set in initAdapter during onViewCreated, so any View callback that
     * reads them, such as loadImageFromStorage reading adapter.itemCount, must arrive after that
     * point.
     */
    private lateinit var adapter: AdImageAdapter
    private lateinit var itemTouchHelper: ItemTouchHelper

    override fun getLayoutRes(): Int = R.layout.fragment_ad_add_photo

    override fun getToolbarTitle(): String = getString(R.string.ad_photo_screen_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retaining the instance keeps this fragment and its injected presenter across
        // configuration changes instead of recreating them.
        retainInstance = true
        // Injection must come before transitArgumentToPresenter, because presenter is lateinit and
        // would throw if read first.
        getAdComponent(this).inject(this)
        transitArgumentToPresenter(presenter)
        // Only an explicitly stored flag reaches the presenter; when the key is absent the
        // presenter's own default stays in place. newInstance always stores this key.
        if (arguments != null && arguments?.containsKey("tj.somon.somontj.is_from_all_categories") == true) {
            presenter.setIsFromAllCategories(arguments!!.getBoolean("tj.somon.somontj.is_from_all_categories", false))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The permission helper is bound before onAttach, so any permission request the presenter
        // makes on attach has an activity to work with.
        activity?.let { presenter.bindRxPermission(it) }
        initAdapter()
        addPhotoContainer.setSingleOnClickListener { if (loaderIsGone()) showImagePickers() }
        // Attaching last ensures that callbacks such as bindImages find the adapter and grid
        // already initialized; onDestroyView detaches to balance this call.
        presenter.onAttach()
    }

    /**
     * Reads the loader's visibility as a busy flag. A null loader counts as busy, so every gated
     * action is skipped when the view is gone.
     */
    private fun loaderIsGone(): Boolean = loader != null && loader.visibility == View.GONE

    private fun initAdapter() {
        // The span count of 2 must match spanCount in the spacing decoration below, or the gaps
        // between cells come out uneven.
        rvImages.layoutManager = GridLayoutManager(activity, 2)
        val spacingInPixels = resources.getDimensionPixelOffset(R.dimen.photo_spacing)
        rvImages.addItemDecoration(
            PhotoGridSpacingItemDecoration(
                spanCount = 2,
                spacing = spacingInPixels,
                includeEdge = false
            )
        )
        // Each callback checks loaderIsGone first, so drags, moves, clicks and removals are
        // dropped while showLoadingProgress(true) is in effect.
        adapter = AdImageAdapter(object : ImageAdapterListening {
            override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
                if (loaderIsGone()) itemTouchHelper.startDrag(viewHolder)
            }

            override fun onItemMoved(items: List<AdImage>) {
                if (loaderIsGone()) presenter.itemMoved(items)
            }

            override fun onItemClick(image: AdImage) {
                if (loaderIsGone()) presenter.onPhotoClicked(image)
            }

            override fun onItemRemove(image: AdImage) {
                if (loaderIsGone()) presenter.removeImageClicked(image)
            }
        })
        rvImages.adapter = adapter
        // The touch callback reports moves to the adapter through ItemTouchHelperAdapter, and the
        // adapter in turn raises onItemMoved with the new order. itemTouchHelper is assigned here,
        // before any drag can call startDrag.
        val callback = SimpleItemTouchHelperCallback(adapter as ItemTouchHelperAdapter)
        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(rvImages)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The presenter writes its state into the bundle before super saves the rest, and it reads
        // that state back in onViewStateRestored.
        presenter.onSaveInstanceStateCalled(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // A first start has no bundle, so restoring is skipped and the presenter keeps its current
        // state.
        if (savedInstanceState != null)
            presenter.onViewStateRestoredCalled(savedInstanceState)
        super.onViewStateRestored(savedInstanceState)
    }

    override fun onDestroyView() {
        presenter.onDetach()
        super.onDestroyView()
    }

    private fun showImagePickers() = SourceChooserFragment.newInstance().show(childFragmentManager)

    override fun photoSourceSelected(type: SourceType, source: SourceItem) {
        when (source) {
            SourceItem.CAMERA -> presenter.loadFromCameraClicked()

            SourceItem.GALLERY -> presenter.loadImageFromCustomClicked()

            SourceItem.FROM_DEVICE -> presenter.loadImageFromDeviceClicked()

            else -> Unit
        }
    }

    override fun loadImageFromStorage(permissionGranted: Boolean, maxPhotoCount: Int) {
        if (permissionGranted) {
            // Passes both the limit and the number of images already shown, so the gallery can
            // take the difference into account.
            openCustomGallery(maxPhotoCount, adapter.itemCount)
        }
    }

    override fun loadFromCamera(draftItemId: Int, permissionGranted: Boolean) {
        // With no activity or no permission, nothing is launched.
        activity?.run {
            if (permissionGranted) startCameraActivity(this, draftItemId)
        }
    }

    override fun loadImageFromDevice(permissionGranted: Boolean) {
        if (permissionGranted) {
            // ACTION_GET_CONTENT returns a single image in data.data, which the
            // SELECT_IMAGE_REQUEST_CODE branch hands to the presenter.
            val pickIntent = Intent(Intent.ACTION_GET_CONTENT)
            pickIntent.type = "image/*"
            pickIntent.addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(pickIntent, SELECT_IMAGE_REQUEST_CODE)
        }
    }

    private fun startCameraActivity(context: Context, draftItemId: Int) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If no app can handle image capture, no temp file is created and nothing is launched.
        if (intent.resolveActivity(context.packageManager) != null) {
            val photoFile = FileUtil.createTmpFile(context, draftItemId, "jpg")
            // The capture result carries no image data, so the file path is stored now for
            // retrievedCameraResult to read after REQUEST_CAMERA returns.
            presenter.savePhotoPath(FileUtil.convertPathToFilePath(photoFile.absolutePath))
            val photoURI = FileProvider.getUriForFile(
                context.applicationContext,
                context.applicationContext.packageName + ".fileprovider",
                photoFile
            )
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            // Every app able to handle the capture intent needs access to the output file
            val resInfoList = context.packageManager.queryIntentActivities(
                intent,
                PackageManager.MATCH_DEFAULT_ONLY
            )
            for (resolveInfo in resInfoList) {
                val packageName = resolveInfo.activityInfo.packageName
                context.grantUriPermission(
                    packageName,
                    photoURI,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            }
            startActivityForResult(intent, REQUEST_CAMERA)
        }
    }

    override fun showAddPhotoBlock(showBlock: Boolean) {
        photoGroup.visibility = if (showBlock) View.VISIBLE else View.GONE
    }

    override fun bindImages(images: List<AdImage>) {
        adapter.swapItems(images)
    }

    override fun changeBtnTitle(isChangeTitle: Boolean) {
        // A false value leaves the button text as it is; the title is never switched back.
        if (isChangeTitle)
            btnNextAction.setText(R.string.btn_next_step)
    }

    override fun startCropScreen(permissionGranted: Boolean, uri: Uri) {
        if (permissionGranted) {
            // The crop window starts with zero padding, covering the whole image. Output is
            // resized to fit within 1200 by 1200 at full JPEG quality, and the result returns to
            // this fragment's onActivityResult.
            CropImage.activity(uri).setAllowFlipping(false)
                .setActivityTitle(getString(R.string.activity_edit_photo))
                .setCropMenuCropButtonTitle(getString(R.string.activity_edit_crop_action))
                .setInitialCropWindowPaddingRatio(0f).setRequestedSize(1200, 1200, CropImageView.RequestSizeOptions.RESIZE_INSIDE)
                .setOutputCompressQuality(100)
                .start(requireContext(), this)
        }
    }

    override fun openCategoryScreen(rubricTypeId: Int, draftItemId: Int, type: AdType, isEditMode: Boolean) {
        // In edit mode the user goes back to the finish screen instead of continuing the creation
        // flow.
        if (isEditMode)
            backToFinishScreen(router, draftItemId, type)
        else
            router.navigateTo(Screens.AdCategoryScreen(rubricTypeId, draftItemId, type, isEditMode))
    }

    override fun openNextScreen(
        draftItemId: Int,
        type: AdType,
        isBusinessAccount: Boolean,
        isEditMode: Boolean,
        isFloorPlanEnable: Boolean
    ) {
        if (isEditMode)
            backToFinishScreen(router, draftItemId, type)
        else {
            // For example, REAL_ESTATE with floor plans enabled opens the floor plan screen,
            // SERVICES jumps to the final step, AUTO opens categories with type.id as the rubric,
            // and any other slug opens the suggest screen.
            val screen = when(type.slug){
                Slug.REAL_ESTATE -> if (isFloorPlanEnable) {
                    Screens.AdFloorPlanScreen(draftItemId, type)
                } else {
                    Screens.AdPairStepScreen(draftItemId, type)
                }
                Slug.SERVICES -> Screens.AdFinalStepScreen(draftItemId, type)
                Slug.AUTO -> Screens.AdCategoryScreen(type.id, draftItemId, type)
                else -> Screens.AdSuggestScreen(draftItemId, type, false)
            }
            router.navigateTo(screen)
        }
    }

    override fun openNextScreen(draftItemId: Int, type: AdType, isBusinessAccount: Boolean, isEditMode: Boolean) {
    }

    override fun openNextScreenFromAllCategories(draftItemId: Int, type: AdType) {
        // Only THINGS and AUTO navigate; any other slug leaves the user on this screen.
        if(type.slug == Slug.THINGS)
            router.navigateTo(Screens.AdPairStepScreen(draftItemId, type))
        else if(type.slug == Slug.AUTO)
            router.navigateTo(Screens.AdPriceScreen(draftItemId, type))
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Each request code stands for one way of adding or editing an image, and the codes are
        // declared in the companion object.
        when (requestCode) {
            SELECT_IMAGE_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val selectedImageUri = data.data
                    selectedImageUri?.let { presenter.addLocalImages(requireContext(), listOf(it)) }
                }
            }
            REQUEST_CAMERA -> {
                if (resultCode == Activity.RESULT_OK) presenter.retrievedCameraResult(requireContext())
            }
            // A cropper error is recognised by its result code. Any other result goes to
            // handleCropImageResult, which clears the selection when the crop is cancelled.
            EDIT_IMAGE_REQUEST_CODE_START ->
                if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) handleCropError(resultCode, data)
                else handleCropImageResult(resultCode, data)

            PICK_IMAGE_REQUEST_CODE -> if (resultCode == Activity.RESULT_OK && data != null) handlePickImageResult(data)

            // Handles the case where the error code arrives as the request code; handleCropError
            // checks its first argument against that same constant, so both call paths pass the
            // check.
            CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> handleCropError(requestCode, data)
        }
    }

    private fun handleCropImageResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) handleCropSuccessResult(data)
        } else {
            presenter.clearSelectedImage()
        }
    }

    private fun handlePickImageResult(data: Intent) {
        // The custom gallery returns its list under "intent_path". If the extra is missing, an
        // empty list is passed on.
        val pickedImages = data.getParcelableArrayListExtra<Uri>("intent_path") ?: emptyList()
        presenter.addLocalImages(requireActivity(), pickedImages)
    }

    private fun handleCropSuccessResult(data: Intent) {
        // If the cropper returns no uri, an error toast is shown instead of passing the image on.
        val uri = CropImage.getActivityResult(data).uri
        uri?.let { activity?.let { activity -> presenter.retrievedCroppedImage(activity, it) } }
            ?: Toast.makeText(
                activity,
                getString(R.string.create_ad_pick_image_error),
                Toast.LENGTH_LONG
            ).show()
    }

    private fun handleCropError(requestCode: Int, data: Intent?) {
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
            val error = CropImage.getActivityResult(data).error
            // Shows the cropper's own message when it supplies a throwable, and the generic
            // pick-image error otherwise.
            if (error != null) {
                Toast.makeText(activity, error.message, Toast.LENGTH_LONG).show()
            } else {
                Toast.makeText(activity, R.string.create_ad_pick_image_error, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onNextActionClick() {
        presenter.onNextActionClicked()
    }

    override fun showLoadingProgress(showProgress: Boolean) {
        // Showing progress also changes the loader visibility that loaderIsGone reads, so a single
        // call disables the next button, the add-photo tap and the grid gestures.
        btnNextAction.isEnabled = showProgress.not()
        loader.visibility = if (showProgress) View.VISIBLE else View.GONE
    }

    override fun openSuggestedScreen(draftItemId: Int, type: AdType, suggested: List<Suggested>) {
        router.navigateTo(Screens.AdSuggestScreen(draftItemId, type, suggested))
    }

    override fun checkErrors(errorJson: JSONObject) {
        // Logs the validation-success event, then asks the presenter to move on without reading
        // errorJson.
        EventLogger.logEvent("PostAdValidationSuccess")
        presenter.goToNextScreen()
    }

    companion object {

        /**
         * These request codes tell onActivityResult which kind of launch each result belongs to.
         */
        private const val REQUEST_CAMERA = 2
        private const val PICK_IMAGE_REQUEST_CODE = 27
        private const val EDIT_IMAGE_REQUEST_CODE_START = 203
        private const val SELECT_IMAGE_REQUEST_CODE = 969

        /**
         * Packs the draft id, ad type, edit mode and all-categories flag into the arguments;
         * onCreate reads the all-categories key back here.
         */
        fun newInstance(
            draftItemId: Int,
            type: AdType,
            isEditMode: Boolean,
            isFromAllCategories: Boolean
        ): Fragment {
            val bundle = Bundle()
            bundle.putInt("tj.somon.somontj.draft_item_id", draftItemId)
            bundle.putSerializable("tj.somon.somontj.ad_type", type)
            bundle.putBoolean("tj.somon.somontj.is_edit_mode", isEditMode)
            bundle.putBoolean("tj.somon.somontj.is_from_all_categories", isFromAllCategories)

            val myFragment = AdAddPhotoFragment()
            myFragment.arguments = bundle

            return myFragment
        }
    }

}
