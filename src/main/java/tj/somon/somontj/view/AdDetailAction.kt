/*
 * A framed action row whose text, phone number, icon, background and maximum width come from
 * AdDetailActionStyle attributes, read once when the view is inflated from XML. Views built in
 * code get only the layout defaults and can then be adjusted through hideIcon and setDescription.
 */
package tj.somon.somontj.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlinx.android.synthetic.main.layout_ad_detail_action.*
import tj.somon.somontj.R
import tj.somon.somontj.model.interactor.visible

class AdDetailAction : FrameLayout {
    constructor(context: Context) : super(context) {
        // No AttributeSet is passed here, so init skips all styled attributes.
        init()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet? = null) {
        inflate(context, R.layout.layout_ad_detail_action, this)

        attrs?.let {
            val a =
                context.theme.obtainStyledAttributes(
                    attrs,
                    R.styleable.AdDetailActionStyle,
                    0,
                    0
                )

            // Attribute indices within AdDetailActionStyle
            tvActionDesc.setText(a.getString(4))

            val phone = a.getString(1)
            tvPhoneNumber.text = phone
            // An empty or absent number hides the phone line.
            tvPhoneNumber.visible(!phone.isNullOrEmpty())

            val icon = a.getDrawable(2)
            if (icon == null) {
                ivCallIcon.visible(false)
            } else {
                ivCallIcon.setImageDrawable(icon)
            }

            val background = a.getDrawable(0)
            if (background != null) {
                root.background = background
            }

            // -1 is the fallback when the attribute is missing, and it leaves the layout's own
            // maxWidth untouched.
            val maxWidth =
                a.getDimensionPixelSize(3, -1)
            if (maxWidth != -1) {
                root.maxWidth = maxWidth
            }

            a.recycle()
        }
    }

    fun hideIcon() {
        ivCallIcon.visible(false)
    }

    fun setDescription(desc: String) {
        // Reuses the phone number view, replacing any number from attributes and forcing it
        // visible.
        tvPhoneNumber.text = desc
        tvPhoneNumber.visible(true)
    }
}
