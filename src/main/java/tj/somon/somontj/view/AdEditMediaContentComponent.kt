/*
 * An editable ad row that previews either a floor plan image or a video thumbnail, and shows an
 * empty-state prompt when nothing is attached. Both bind methods set key and the title. They then
 * either load the picture into ivPreview with Glide and hide viewEmptyPhoto, or bind and show
 * viewEmptyPhoto. Taps on the row or on the preview send the current key to editListener.
 */
package tj.somon.somontj.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import kotlinx.android.synthetic.main.ad_edit_floor_plan_component.*
import tj.somon.somontj.R
import tj.somon.somontj.extension.color
import tj.somon.somontj.model.AdImage
import tj.somon.somontj.model.advert.FieldKey
import tj.somon.somontj.view.util.OnFeatureEditBtnClickListener

class AdEditMediaContentComponent : FrameLayout {

    var editListener: OnFeatureEditBtnClickListener? = null
    /**
     * Assigned by bindFloorPlan or bindVideoView. A tap before either call, with a listener set,
     * throws on reading it.
     */
    lateinit var key: FieldKey

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init()
    }

    fun init() {
        inflate(context, R.layout.ad_edit_floor_plan_component, this)

        root.setOnClickListener {
            editListener?.onEditBtnClicked(key)
        }

        ivPreview.setOnClickListener {
            editListener?.onEditBtnClicked(key)
        }
    }

    fun applyTitle(@StringRes titleRes: Int) {
        tvTitle.setText(titleRes)
    }

    fun bindFloorPlan(key: FieldKey, adImage: AdImage? = null) {
        this.key = key
        tvTitle.setText(R.string.add_ad_floor_plan)
        adImage?.let {
            ivPreview.visibility = View.VISIBLE
            viewEmptyPhoto.visibility = View.GONE

            // Memory and disk caching are both off, so each bind fetches the image anew instead of
            // reusing a cached copy for the same URL.
            val options = RequestOptions
                .skipMemoryCacheOf(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(RoundedCorners(resources.getDimensionPixelOffset(R.dimen.corner_8dp_radius)))

            // Cancels any earlier request on ivPreview before the new load starts.
            Glide.with(context)
                .clear(ivPreview)

            Glide.with(context)
                .load(it.url)
                .apply(options)
                .into(ivPreview)
        } ?: initFloorPlanEmptyView(key)
    }

    private fun initFloorPlanEmptyView(key: FieldKey) {
        // The preview is left visible together with the prompt, as in the empty video case.
        ivPreview.visibility = View.VISIBLE
        viewEmptyPhoto.apply {
            bind(R.string.ad_component_add_floor_plan)
            visibility = View.VISIBLE
        }
    }

    fun bindVideoView(key: FieldKey, preview: String? = null) {
        this.key = key
        tvTitle.setText(R.string.ad_component_video)
        preview?.let {
            ivPreview.visibility = View.VISIBLE
            viewEmptyPhoto?.visibility = View.GONE

            // Unlike the floor plan, the thumbnail uses Glide's default caching and shows a
            // spinner while it loads.
            Glide.with(context)
                .load(preview)
                .apply(RequestOptions().placeholder(getPlaceholderDrawable()))
                .transform(RoundedCorners(resources.getDimensionPixelOffset(R.dimen.corner_8dp_radius)))
                .into(ivPreview)
        } ?: run {
            ivPreview.visibility = View.VISIBLE
            viewEmptyPhoto?.apply {
                bind(R.string.ad_video_add_video, R.drawable.ic_add_video)
                visibility = View.VISIBLE
            }
        }
    }

    private fun getPlaceholderDrawable(): CircularProgressDrawable {
        // start() is needed for the spinner to animate while it stands in as the placeholder.
        return CircularProgressDrawable(context).apply {
            setStyle(CircularProgressDrawable.LARGE)
            setColorSchemeColors(context.color(R.color.colorPrimary))
            start()
        }
    }
}
