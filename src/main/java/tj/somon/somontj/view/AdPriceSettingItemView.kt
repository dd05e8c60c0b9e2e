/*
 * A labelled switch row. A tap anywhere on the row flips the switch, and every change to the
 * switch, from a tap or from setState, is forwarded to listener. When the view is inflated from
 * XML, the label comes from the PriceSettingIteStyle attribute; in code it comes from setTitle.
 */
package tj.somon.somontj.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import android.widget.FrameLayout

import kotlinx.android.synthetic.main.ad_price_setting_item.*

import tj.somon.somontj.R

class AdPriceSettingItemView : FrameLayout {


    constructor(context: Context) : super(context) {
        // No attributes are passed here, so the label is left for setTitle.
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    var listener: CompoundButton.OnCheckedChangeListener? = null

    @SuppressLint("Recycle", "ClickableViewAccessibility")
    fun init(attrs: AttributeSet? = null) {
        inflate(context, R.layout.ad_price_setting_item, this)
        root.setOnClickListener {
            // Flipping the switch fires its own change listener, so a row tap also reaches
            // listener.
            sw_checker.isChecked = !sw_checker.isChecked
        }
        sw_checker.setOnCheckedChangeListener { buttonView, isChecked ->
            listener?.onCheckedChanged(buttonView, isChecked)
        }
        if (attrs != null) {
            val attributes = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.PriceSettingIteStyle, 0, 0)
            // The label text is the first attribute of the styleable
            val labelText = attributes.getString(0)
            // The styled array is recycled only after the label has been read from it.
            attributes.recycle()
            tv_label.text = labelText
        }
    }

    /**
     * Same as assigning listener directly; passing null stops the notifications.
     */
    fun setItemCheckListener(listener: CompoundButton.OnCheckedChangeListener? = null) {
        this.listener = listener
    }

    /**
     * CompoundButton notifies only on an actual change, so setting the current state again does
     * not reach listener.
     */
    fun setState(isChecked: Boolean) {
        sw_checker.isChecked = isChecked
    }

    fun setTitle(title: String) {
        tv_label.text = title
    }

}
