/*
 * Gets one image from the camera, a custom gallery or the system content picker, and uploads it to
 * the chat image endpoint, handing the server's reply to listener. Camera shots are uploaded as
 * taken, while gallery and content picks first go through a crop screen whose result is then
 * uploaded. The two result launchers are registered when the helper is constructed, so it has to
 * be created while the caller still allows registration. Gallery and crop results come back
 * through handleResult, which the owner must call from its own activity result handling.
 */
package tj.somon.somontj.ui.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.sangcomz.fishbun.FishBun
import com.sangcomz.fishbun.adapter.image.impl.GlideAdapter
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import timber.log.Timber
import tj.somon.somontj.R
import tj.somon.somontj.di.TokenProvider
import tj.somon.somontj.model.system.PrefManager
import tj.somon.somontj.presentation.createadvert.photo.picker.SourceItem
import tj.somon.somontj.retrofit.ApiService
import tj.somon.somontj.retrofit.RetrofitApiClient
import tj.somon.somontj.retrofit.response.UploadedImage
import tj.somon.somontj.utils.FileUtil
import tj.somon.somontj.utils.ImageUtil

class GetImageHelper(
    val caller: ActivityResultCaller,
    val context: Context,
    val prefManager: PrefManager,
    var chatId: String? = null
) {

    /**
     * Set by getTmpFileUri just before the camera is launched and read back by the TakePicture
     * callback; it stays null until the camera is used once.
     */
    private var latestTmpUri: Uri? = null

    /**
     * TakePicture writes into the URI it was launched with and only reports success, so the file
     * is found through latestTmpUri and uploaded only when the capture succeeded.
     */
    private val takeImageResult =
        caller.registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
            if (isSuccess) {
                latestTmpUri?.let { uri ->
                    uploadImage(uri)
                }
            }
        }

    private val getContentResult =
        caller.registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            // No uri when the user leaves the picker without choosing
            uri?.let { startCropScreen(it) }
        }

    private fun getTmpFileUri(): Uri {
        // The URI is built with the authority packageName plus ".fileprovider", which has to match
        // a FileProvider declared under that name, or getUriForFile throws.
        val tmpFile = FileUtil.createTmpFile(context, 0, "jpg")
        val tmpUri =
            FileProvider.getUriForFile(context.applicationContext, "${context.applicationContext.packageName}.fileprovider", tmpFile)
        latestTmpUri = tmpUri
        return tmpUri
    }

    /**
     * The URI is first turned into a File, then a fresh ApiService is built for each upload. Its
     * token is read from prefManager per request, falling back to an empty string, and a null
     * chatId is sent as empty. Upload errors are only logged, so listener never hears about
     * failures.
     */
    private fun uploadImage(uri: Uri){
        ImageUtil.createTempFileSingle(context, uri, 0).subscribe { file ->
            val clientUploadApi: ApiService = RetrofitApiClient().createService(ApiService::class.java, object : TokenProvider {
                override fun getToken(): String = prefManager.token().orEmpty()
            })
            // observeOn moves the result to the main thread before listener runs.
            clientUploadApi.uploadChatImageRx(file.asRequestBody("text/plain".toMediaType()), chatId.orEmpty()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A null listener means the uploaded image is dropped.
                    listener?.invoke(it)
                }, { Timber.e(it) })
        }
    }

    fun launch(source: SourceItem){
        // Camera uses a new temp file URI, gallery opens the custom picker for one image, and
        // FROM_DEVICE opens the system picker filtered to image MIME types.
        when(source){
            SourceItem.CAMERA -> {
                takeImageResult.launch(getTmpFileUri())
            }
            SourceItem.GALLERY -> {
                // maxCount 1 minus 0 already selected gives a limit of 1, and with min count 1 and
                // auto close at the limit the picker returns exactly one image.
                openCustomGallery(1, 0)
            }
            SourceItem.FROM_DEVICE -> {
                getContentResult.launch("image/*")
            }
        }
    }

    private fun startCropScreen(uri: Uri) {
        // RESIZE_INSIDE keeps the aspect ratio while fitting the output within 1200 by 1200. The
        // result returns with CROP_IMAGE_ACTIVITY_REQUEST_CODE to handleResult. If context matches
        // neither branch, no crop screen starts.
        CropImage.activity(uri)
            .setAllowFlipping(false)
            .setActivityTitle(context.getString(R.string.activity_edit_photo))
            .setCropMenuCropButtonTitle(context.getString(R.string.activity_edit_crop_action))
            .setInitialCropWindowPaddingRatio(0F)
            .setRequestedSize(1200, 1200, CropImageView.RequestSizeOptions.RESIZE_INSIDE)
            .setOutputCompressQuality(100)
            .apply {
                when (context) {
                    is Activity -> start(context)
                    is Fragment -> start(context.requireContext(), context)
                }
            }
    }

    private fun openCustomGallery(maxCount: Int, selected: Int) {
        // If context matches neither branch the method returns without opening the picker.
        when (context) {
            is Activity -> FishBun.with(context)
            is Fragment -> FishBun.with(context)
            else -> return
        }
            .setImageAdapter(GlideAdapter())
            .setIsUseDetailView(false)
            .setMaxCount(maxCount - selected)
            .setMinCount(1)
            .setPickerSpanCount(4)
            .setActionBarColor(
                ContextCompat.getColor(context, R.color.primary),
                ContextCompat.getColor(context, R.color.primary_dark),
                false
            )
            .setActionBarTitleColor(ContextCompat.getColor(context, R.color.applicationTitleTextColor))
            .setAlbumSpanCount(2, 4)
            .setButtonInAlbumActivity(false)
            .setReachLimitAutomaticClose(true)
            .setHomeAsUpIndicatorDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_back_white_24dp))
            .setActionBarTitle(context.getString(R.string.ad_gallery_choose_title))
            .setAllViewTitle(context.getString(R.string.ad_gallery_choose_title))
            .setSelectCircleStrokeColor(ContextCompat.getColor(context, R.color.colorAccent))
            .setIsShowCount(true)
            .startAlbum()
    }

    /**
     * Assigned by the owner and called on the main thread with each successfully uploaded image.
     */
    var listener: ((UploadedImage) -> Unit)? = null

    /**
     * The two request code checks are independent, so a gallery result starts a crop and a later
     * crop result starts the upload.
     */
    fun handleResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ){
        // 27 is the gallery picker's request code
        if (requestCode == 27 && resultCode == Activity.RESULT_OK) {
            // Only the first URI is cropped, matching the one-image limit set in
            // openCustomGallery.
            val selectedImagesUriPahts = data?.getParcelableArrayListExtra<Uri>("intent_path")
            startCropScreen(selectedImagesUriPahts!!.first())
        }

        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The crop result's uri points to the cropped output, which is what gets uploaded.
            val result = CropImage.getActivityResult(data)
            val uri = result.uri
            uploadImage(uri)
        }
    }
}
