/*
 * Inflates a discount layout into itself and shows caller-supplied text in its title view.
 */
package tj.somon.somontj.view.util

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import tj.somon.somontj.R

class DiscountView : FrameLayout {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        inflate(context, R.layout.discount_view, this)
    }

    /**
     * The text is shown exactly as given, and since init inflates the layout, this works right
     * after construction.
     */
    fun setDiscount(discount: String) {
        findViewById<TextView>(R.id.tv_discount_title).text = discount
    }

}
