/*
 * Shows one image of an ad, chosen by index, with optional pinch zoom, and opens a full-screen
 * viewer when tapped. newInstance packs the index, ad id, image count, preview flag and zoom flag
 * into arguments, and onCreate reads them back and copies the ad's image URLs out of Realm.
 * onViewCreated sets up zoom and the tap handler. onActivityCreated then picks a URL, either from
 * that list or, in preview mode, from AdImage records with the ad id, and passes it to Glide,
 * whose listener adjusts the zoom attacher and scale type.
 */
package tj.somon.somontj.ui.detail

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.github.chrisbanes.photoview.PhotoViewAttacher
import tj.somon.somontj.databinding.FragmentImageBinding
import tj.somon.somontj.model.AdImage
import tj.somon.somontj.model.AdItem
import tj.somon.somontj.realm.SafeRealm

class ImageDetailFragment : Fragment() {
    var binding: FragmentImageBinding? = null
    private var mAttacher: PhotoViewAttacher? = null
    private var mImageIndex = 0
    private var mAdId = 0
    private var mImagesCount = 0
    private var mHasPhotoAttacher = false
    private var mIsPreview = false
    private var mImageUrlList: List<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, every field falls back to a value that turns off loading and the tap
        // handler, such as index -1 and count 0.
        arguments?.let { args ->
            mAdId = args.getInt(EXTRA_AD_ID, -1)
            // This literal key must stay equal to EXTRA_IMAGE_INDEX_EXTRA, which newInstance
            // writes.
            mImageIndex = args.getInt("resId")
            mHasPhotoAttacher = args.getBoolean(ARG_HAS_PHOTO_ATTACHER, false)
            mImagesCount = args.getInt(EXTRA_IMAGES_COUNT)
            mIsPreview = args.getBoolean(EXTRA_IS_PREVIEW)
        } ?: run {
            mImageIndex = -1
            mAdId = -1
            mHasPhotoAttacher = false
            mImagesCount = 0
            mIsPreview = false
        }
        // The Realm is closed by use once the URLs are copied into a plain list. A missing ad
        // gives an empty list rather than null, and the later non-null assertions on mImageUrlList
        // rely on that.
        SafeRealm.get().realm().use { realm ->
            mImageUrlList = realm.where(AdItem::class.java)
                .equalTo("id", mAdId)
                .findFirst()
                ?.images
                ?.map { it.url } ?: emptyList()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentImageBinding.inflate(inflater)
        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // An image is requested only when the count is positive and the index is not negative. For
        // example, with count 3 and index -1 from missing arguments, nothing loads.
        if (mImagesCount > 0 && mImageIndex >= 0) {
            loadImage(
                if (mIsPreview) getPreviewImages(mImageIndex)
                else getImageUrl(mImageIndex, mImageUrlList!!)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The attacher wraps the same ImageView that Glide loads into. It is built here, before
        // onActivityCreated starts the load, so the listener can update it.
        if (mHasPhotoAttacher) {
            with(requireNotNull(binding)) {
                imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                mAttacher = PhotoViewAttacher(imageView).apply {
                    isZoomable = true
                    update()
                }
            }
        }
        if (mImagesCount != 0) {
            binding?.imageView?.setOnClickListener {
                // A tap that arrives after the fragment is detached is ignored.
                val activity = this.activity ?: return@setOnClickListener
                val intent = Intent(activity, ImageViewerActivity::class.java)
                    .putExtra(EXTRA_IMAGE_INDEX, mImageIndex)
                    .putExtra(EXTRA_IMAGES_COUNT, mImagesCount)
                    .putExtra(EXTRA_AD_ID, mAdId)
                    .putExtra(EXTRA_IS_PREVIEW, mIsPreview)
                // Preview mode sends no URL extra. The size check stops an index of 5 with only 3
                // URLs from reading past the list.
                if (!mIsPreview && mImageIndex < mImageUrlList!!.size) {
                    intent.putExtra(EXTRA_URL, mImageUrlList!![mImageIndex])
                }
                startActivity(intent)
            }
        }
    }

    private fun getImageUrl(aImageIndex: Int, aImageUrlList: List<String>): String? {
        // Returns null when the index is past the end, and loadImage treats null as nothing to
        // load.
        return if (aImageIndex < aImageUrlList.size) aImageUrlList[mImageIndex] else null
    }

    private fun getPreviewImages(aImageIndex: Int): String? {
        // Queries every AdImage whose mAdvertId equals the ad id, and reads the URL before use
        // closes the Realm.
        SafeRealm.get().realm().use { realm ->
            val result = realm.where(AdImage::class.java)
                .equalTo("mAdvertId", mAdId)
                .findAll()
            return if (aImageIndex >= result.size) null
            else result[mImageIndex]?.url
        }
    }

    private val mImageLoadingListener = object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            // On failure, zoom is switched off and the error drawable is fitted to the centre.
            if (mAttacher != null) {
                mAttacher!!.apply {
                    isZoomable = false
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    update()
                }
            } else {
                binding?.imageView?.scaleType = ImageView.ScaleType.FIT_CENTER
            }
            // Returning false lets Glide continue and show the error drawable set in loadImage.
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // The drawable is set directly, then the attacher is refreshed so its matrix matches
            // the new image size. Returning false also lets Glide set the resource on its target.
            binding?.imageView?.setImageDrawable(resource.current)
            mAttacher?.update()
            return false
        }
    }

    private fun loadImage(aImageUrl: String?) {
        // Loading is skipped if the fragment has no context, and a null or empty URL leaves the
        // view blank.
        val context = context ?: return
        if (!aImageUrl.isNullOrEmpty()) {
            Glide
                .with(context)
                .load(aImageUrl.trim { it <= ' ' })
                .apply(RequestOptions.errorOf(android.R.drawable.stat_notify_error))
                .listener(mImageLoadingListener)
                .into(binding!!.imageView)
        }
    }

    override fun onDestroyView() {
        // The binding is cleared so the destroyed view is not held, which is why the listener and
        // tap code reach the view through safe calls.
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val EXTRA_IMAGE_INDEX_EXTRA = "resId"
        const val EXTRA_IMAGE_INDEX = "imageIndex"
        const val EXTRA_AD_ID = "adId"
        const val EXTRA_URL = "URL"
        const val EXTRA_IMAGES_COUNT = "page_size"
        const val EXTRA_IS_PREVIEW = "isPreview"
        private const val ARG_HAS_PHOTO_ATTACHER = "ARG_HAS_PHOTO_ATTACHER"

        /**
         * Lets Java callers call this as a static method.
         */
        @JvmStatic
        fun newInstance(
            aImageIndex: Int,
            aHasPhotoAttacher: Boolean,
            aAdId: Int,
            aImagesCount: Int,
            aIsPreview: Boolean
        ): ImageDetailFragment {
            return ImageDetailFragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_IMAGE_INDEX_EXTRA, aImageIndex)
                    putBoolean(ARG_HAS_PHOTO_ATTACHER, aHasPhotoAttacher)
                    putInt(EXTRA_AD_ID, aAdId)
                    putInt(EXTRA_IMAGES_COUNT, aImagesCount)
                    putBoolean(EXTRA_IS_PREVIEW, aIsPreview)
                }
            }
        }
    }
}
