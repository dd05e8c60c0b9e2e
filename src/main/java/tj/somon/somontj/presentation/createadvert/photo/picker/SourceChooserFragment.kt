/*
 * Bottom sheet for picking where a photo or video comes from. It reads a SourceInfo from its
 * arguments, relabels the camera and gallery rows for the media kind, and reveals the device row
 * when asked to. On any tap it reports the choice upward and closes.
 */
package tj.somon.somontj.presentation.createadvert.photo.picker

import android.os.Bundle
import android.view.View
import android.widget.TextView
import tj.somon.somontj.R
import tj.somon.somontj.ui.base.BaseBottomSheetDialogFragment

/**
 * Bundle key shared by newInstance and onViewCreated, so both must use the same value.
 */
private const val ARG_SOURCE_PICK_TYPE = ".arg_source_pick_type"

class SourceChooserFragment : BaseBottomSheetDialogFragment() {

    private lateinit var info: SourceInfo

    /**
     * Starts true and is replaced only through setFullScreen.
     */
    private var fullScreen: Boolean = true
    override fun isFullScreen(): Boolean = fullScreen
    override fun setFullScreen(isFullScreen: Boolean) {
        fullScreen = isFullScreen
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Non-null cast: arguments without this key make the cast throw, so only instances built
        // by newInstance are valid.
        info = arguments?.getSerializable(ARG_SOURCE_PICK_TYPE) as SourceInfo
        info.items.forEach {
            when (it) {
                SourceItem.CAMERA -> {
                    view.findViewById<TextView>(R.id.textCreatePhoto).text =
                            when (info.type) {
                                SourceType.IMAGE -> getString(R.string.addImageCamera)
                                SourceType.VIDEO -> getString(R.string.ad_video_camera_source)
                            }
                }
                SourceItem.GALLERY -> {
                    view.findViewById<TextView>(R.id.textGallery).text =
                            when (info.type) {
                                SourceType.IMAGE -> getString(R.string.addImageGallery)
                                SourceType.VIDEO -> getString(R.string.ad_video_gallery_source)
                            }

                }
                SourceItem.FROM_DEVICE -> {
                    // The device row is only made visible here, so it keeps its layout visibility
                    // unless FROM_DEVICE is listed.
                    view.findViewById<View>(R.id.textFromDevice).visibility = View.VISIBLE
                }
            }
        }

        // Listeners are attached to all three rows whichever items were listed.
        view.findViewById<TextView>(R.id.textCreatePhoto).setOnClickListener { selectSource(SourceItem.CAMERA) }
        view.findViewById<TextView>(R.id.textGallery).setOnClickListener { selectSource(SourceItem.GALLERY) }
        view.findViewById<TextView>(R.id.textFromDevice).setOnClickListener { selectSource(SourceItem.FROM_DEVICE) }
    }

    /**
     * The parent fragment and the host activity are checked independently, so each one that
     * implements the listener gets the same callback before the sheet dismisses.
     */
    private fun selectSource(source: SourceItem) {
        parentFragment.let {
            if (it is PhotoChooseSourceListener) it.photoSourceSelected(info.type, source)
        }

        activity.let {
            if (it is PhotoChooseSourceListener) it.photoSourceSelected(info.type, source)
        }

        dismiss()
    }

    companion object {
        /**
         * The default list holds every SourceItem constant in declaration order.
         */
        private val defaultItems = SourceItem.values().toList()
        fun newInstance(type: SourceType = SourceType.IMAGE, items: List<SourceItem> = defaultItems): SourceChooserFragment {
            return SourceChooserFragment().apply {
                arguments = Bundle().apply { putSerializable(ARG_SOURCE_PICK_TYPE, SourceInfo(type, items)) }
            }
        }
    }

    override fun getLayout() = R.layout.ad_source_dialog
}
