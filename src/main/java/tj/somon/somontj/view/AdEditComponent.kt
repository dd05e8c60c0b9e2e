/*
 * A tappable title and value row for editing an ad field. bind fills both texts and sets key. A
 * click on the root passes key and the optional attributeKey to the listener set through
 * setEditFeatureBtnClickListener.
 */
package tj.somon.somontj.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import kotlinx.android.synthetic.main.ad_edit_component.*
import tj.somon.somontj.R
import tj.somon.somontj.model.advert.FieldKey
import tj.somon.somontj.view.util.OnFeatureEditBtnClickListener

class AdEditComponent : FrameLayout {

    var attributeKey: String? = null
    private var editFeatureBtnClickListener: OnFeatureEditBtnClickListener? = null
    /**
     * Must be set by bind before isFeature is called or before a click reaches a listener,
     * otherwise reading it throws.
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

    private fun init() {
        inflate(context, R.layout.ad_edit_component, this)
        root.setOnClickListener {
            // With no listener set, the safe call skips evaluating its arguments, so key is not
            // read.
            editFeatureBtnClickListener?.onEditBtnClicked(key, attributeKey)
        }
    }

    fun bind(title: String, value: String? = null, key: FieldKey) {
        tvTitle.text = title
        tvValue.text = value
        this.key = key
    }

    /**
     * Changes only the shown value; the title and key stay as bound.
     */
    fun updateValue(value: String? = null) {
        tvValue.text = value
    }

    fun setTitleColor(@ColorRes color: Int) {
        tvTitle.setTextColor(ContextCompat.getColor(context, color))
    }

    fun isFeature(): Boolean {
        return key == FieldKey.FEATURE
    }

    fun setEditFeatureBtnClickListener(editFeatureBtnClickListener: OnFeatureEditBtnClickListener?) {
        this.editFeatureBtnClickListener = editFeatureBtnClickListener
    }
}
