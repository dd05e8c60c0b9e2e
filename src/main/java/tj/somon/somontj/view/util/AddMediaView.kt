/*
 * Inflates a fixed layout into itself and lets callers set a title string resource, with an
 * optional icon drawn above the title.
 */
package tj.somon.somontj.view.util

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import tj.somon.somontj.R

class AddMediaView : FrameLayout {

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
     * Every constructor calls this, so the layout's children exist before either bind looks them
     * up.
     */
    private fun init() {
        inflate(context, R.layout.edit_component_photo_view, this)
    }

    fun bind(@StringRes title: Int) {
        findViewById<TextView>(R.id.tvTitle).setText(title)
    }

    fun bind(@StringRes title: Int, @DrawableRes icon: Int) {
        findViewById<TextView>(R.id.tvTitle).setText(title)
        // The icon goes in the top slot, and zero for the other three sides leaves them empty.
        findViewById<TextView>(R.id.tvTitle).setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0)
    }
}
