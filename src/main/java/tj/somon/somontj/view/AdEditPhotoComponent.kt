/*
 * Shows an ad's photos in a horizontal list under a title with the photo count, or an add-photo
 * prompt when there are none. Every tap, whether on a list item, the root, the list itself or the
 * add-photo view, goes to editListener with the current key. Each constructor calls init, which
 * inflates the layout and wires the adapter and click handlers. Call bind or initEmptyView before
 * any tap, because they set the lateinit key.
 */
package tj.somon.somontj.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter

import kotlinx.android.synthetic.main.ad_edit_photo_component.*

import tj.somon.somontj.R
import tj.somon.somontj.model.advert.AdEditPhotoItem
import tj.somon.somontj.model.advert.FieldKey
import tj.somon.somontj.model.interactor.invisible
import tj.somon.somontj.model.interactor.visible
import tj.somon.somontj.view.util.AddMediaView
import tj.somon.somontj.view.util.OnFeatureEditBtnClickListener

class AdEditPhotoComponent : FrameLayout {


    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * Created in init and refilled by bind, which replaces its items wholesale.
     */
    private lateinit var adapter: FastItemAdapter<AdEditPhotoItem>

    /**
     * Reading this before bind or initEmptyView has set it throws, so every click handler depends
     * on one of them having run.
     */
    lateinit var key: FieldKey

    /**
     * When this is null, taps are ignored.
     */
    var editListener: OnFeatureEditBtnClickListener? = null

    @SuppressLint("ClickableViewAccessibility")
    fun init() {
        inflate(context, R.layout.ad_edit_photo_component, this)
        adapter = FastItemAdapter()
        adapter.withOnClickListener { _, _, _, _ ->
            editListener?.onEditBtnClicked(key)
            // Returning true marks the item click as handled.
            true
        }
        rvPhotos.setHasFixedSize(true)
        // The list does not take part in nested scrolling with a scrolling parent.
        rvPhotos.isNestedScrollingEnabled = false
        rvPhotos.layoutManager = LinearLayoutManager(
            rvPhotos.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        rvPhotos.adapter = adapter
        root.setOnClickListener {
            editListener?.onEditBtnClicked(key)
        }
        rvPhotos.setOnClickListener {
            editListener?.onEditBtnClicked(key)
        }
        viewAddPhoto.setOnClickListener {
            editListener?.onEditBtnClicked(key)
        }
    }

    fun bind(photos: List<AdEditPhotoItem>, key: FieldKey) {
        this.key = key
        viewAddPhoto.invisible(false)
        rvPhotos.invisible(true)
        // The count fills the format argument, so three photos pass 3.
        tvTitle.text = context.getString(R.string.uploaded_photos_format, photos.size)
        // setNewList replaces any earlier photos instead of appending to them.
        adapter.setNewList(photos)
    }

    fun initEmptyView(key: FieldKey) {
        this.key = key
        // The count is fixed at 0 here, and the adapter keeps whatever it last held.
        tvTitle.text = context.getString(R.string.uploaded_photos_format, 0)
        viewAddPhoto.bind(R.string.addPhoto)
        viewAddPhoto.visible(true)
        rvPhotos.invisible(false)
        rvPhotos.visibility = INVISIBLE
    }
}
