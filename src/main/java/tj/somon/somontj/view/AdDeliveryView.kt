/*
 * A delivery toggle view that forwards switch changes to an optional listener. bind sets the
 * switch with its listener detached, stores the new callback, then reattaches a listener that
 * reads the field, so whichever callback was bound last receives later toggles. checkErrors never
 * reports an error.
 */
package tj.somon.somontj.view

import android.content.Context
import android.util.AttributeSet
import kotlinx.android.synthetic.main.ad_delivery_view.*
import org.json.JSONObject
import tj.somon.somontj.R
import tj.somon.somontj.view.util.BaseAdView

class AdDeliveryView : BaseAdView {
    private var callback: IDeliveryChangedListener? = null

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
        inflate(context, R.layout.ad_delivery_view, this)
    }

    fun bind(isChecked: Boolean, callback: IDeliveryChangedListener? = null) {
        // Detached first so that applying the bound state is not forwarded as a change.
        swDelivery.setItemCheckListener(null)
        swDelivery.setState(isChecked)
        this.callback = callback
        initCallback()
    }

    override fun checkErrors(errorJson: JSONObject): Boolean {
        return false
    }

    private fun initCallback() {
        swDelivery.setItemCheckListener { button, isChecked ->
            callback?.deliveryChecked(isChecked)
        }
    }

    interface IDeliveryChangedListener {
        fun deliveryChecked(isChecked: Boolean)
    }
}
