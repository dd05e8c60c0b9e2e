/*
 * A form section holding one virtual-tour link field, built on BaseAdView. bind fills the field
 * and attaches a text listener that reports the trimmed link to the callback. checkErrors marks
 * the field when the error JSON has a "virtual_tour_link" entry.
 */
package tj.somon.somontj.view

import android.content.Context
import android.util.AttributeSet

import kotlinx.android.synthetic.main.ad_virtual_tour_view.*

import org.json.JSONObject

import tj.somon.somontj.R
import tj.somon.somontj.utils.Views
import tj.somon.somontj.view.util.BaseAdView

class AdVirtualTourView : BaseAdView {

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

    fun init() {
        inflate(context, R.layout.ad_virtual_tour_view, this)
    }

    interface IVirtualTourLinkChangedListener {
        fun linkChanged(link: String)
    }

    /**
     * Read by the listener lambda at each change, so a later bind replaces the earlier callback.
     */
    private var callback: IVirtualTourLinkChangedListener? = null

    /**
     * Both arguments default to null, so bind() with no arguments leaves no callback to notify.
     */
    fun bind(link: String? = null, callback: IVirtualTourLinkChangedListener? = null) {
        etVirtualTourLink.value = link
        this.callback = callback
        initCallback()
    }

    private fun initCallback() {
        // Whitespace is trimmed, so " link " is reported as "link".
        etVirtualTourLink.setAfterTextChangeListener { callback?.linkChanged(it.trim()) }
    }

    override fun checkErrors(errorJson: JSONObject): Boolean {
        // Returns whatever Views.checkValidateErrors reports for this key.
        return Views.checkValidateErrors(errorJson, "virtual_tour_link", etVirtualTourLink)
    }
}
