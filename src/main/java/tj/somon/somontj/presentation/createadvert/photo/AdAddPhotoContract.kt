/*
 * Declares the photo step of advert creation. Through the presenter, images come from storage, the
 * device picker, the camera or a crop result, and they can be reordered or removed. The view shows
 * the images and opens the pickers and the following screens. Each picker method takes
 * permissionGranted, so the presenter settles permissions before the view acts.
 */
package tj.somon.somontj.presentation.createadvert.photo

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle

import tj.somon.somontj.model.AdImage
import tj.somon.somontj.model.Suggested
import tj.somon.somontj.model.advert.AdType
import tj.somon.somontj.presentation.createadvert.base.IAdBasePresenter
import tj.somon.somontj.presentation.createadvert.base.IBaseAdView

interface AdAddPhotoContract {

    interface View : IBaseAdView {
        fun bindImages(images: List<AdImage>)
        fun changeBtnTitle(isChangeTitle: Boolean)
        fun showAddPhotoBlock(showBlock: Boolean)
        /**
         * maxPhotoCount is passed so the storage loader knows how many photos are allowed.
         */
        fun loadImageFromStorage(permissionGranted: Boolean, maxPhotoCount: Int)
        fun loadFromCamera(draftItemId: Int, permissionGranted: Boolean)
        fun loadImageFromDevice(permissionGranted: Boolean)
        fun startCropScreen(permissionGranted: Boolean, uri: Uri)
        fun openSuggestedScreen(draftItemId: Int, type: AdType, suggested: List<Suggested>)
        fun openCategoryScreen(rubricTypeId: Int, draftItemId: Int, type: AdType, isEditMode: Boolean)
        fun openNextScreenFromAllCategories(draftItemId: Int, type: AdType)
        /**
         * Unlike the four-argument navigation in the base view, this variant also carries
         * isFloorPlanEnable.
         */
        fun openNextScreen(
            draftItemId: Int,
            type: AdType,
            isBusinessAccount: Boolean,
            isEditMode: Boolean,
            isFloorPlanEnable: Boolean
        )
    }

    interface Presenter : IAdBasePresenter {
        fun addLocalImages(context: Context, uriList: List<Uri>)
        fun onPhotoClicked(image: AdImage)
        fun removeImageClicked(image: AdImage)
        fun clearSelectedImage()
        fun itemMoved(items: List<AdImage>)
        fun loadFromCameraClicked()
        fun retrievedCameraResult(context: Context)
        fun loadImageFromCustomClicked()
        fun loadImageFromDeviceClicked()
        fun retrievedCroppedImage(context: Context, resultUri: Uri)
        fun setIsFromAllCategories(isFromAllCategories: Boolean)
        /**
         * Saving and restoring state both go through the presenter, together with savePhotoPath
         * for the camera photo path.
         */
        fun onSaveInstanceStateCalled(outState: Bundle)
        fun onViewStateRestoredCalled(savedInstanceState: Bundle)
        fun savePhotoPath(photoPath: String)
        fun bindRxPermission(activity: Activity)
    }
}
