/*
 * A form section for an ad's reference number and item link. bind fills both fields, shows the
 * link field only when showItemLink is true, and attaches text listeners that pass trimmed text to
 * the callback. checkErrors lets the form mark server validation errors, but only for the link
 * field.
 */
package tj.somon.somontj.view

import android.content.Context
import android.util.AttributeSet

import kotlinx.android.synthetic.main.ad_youtube_reference_view.*

import org.json.JSONObject

import tj.somon.somontj.R
import tj.somon.somontj.model.interactor.visible
import tj.somon.somontj.utils.Views
import tj.somon.somontj.view.util.BaseAdView

class AdReferenceLinkView : BaseAdView {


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
        inflate(context, R.layout.ad_youtube_reference_view, this)
    }

    interface IReferenceLinkListener {
        fun itemLinkChanged(link: String)
        /**
         * Receives the reference number with its surrounding whitespace removed.
         */
        fun referenceNumberChanged(ref: String)
    }

    /**
     * Each text listener reads this field at the moment it fires, so the callback from the latest
     * bind is the one that gets notified.
     */
    private var callback: IReferenceLinkListener? = null

    fun bind(
        referenceNumber: String?, itemLink: String?, showItemLink: Boolean = false,
        callback: IReferenceLinkListener? = null
    ) {
        etReferenceNumber.value = referenceNumber
        // When showItemLink is left at its default of false, the link field is hidden, but its
        // value is still set.
        etItemLink.visible(showItemLink)
        etItemLink.value = itemLink
        this.callback = callback
        initCallback()
    }

    private fun initCallback() {
        // Trimmed before passing, so " A12 " arrives as "A12".
        etReferenceNumber.setAfterTextChangeListener { callback?.referenceNumberChanged(it.trim()) }
        etItemLink.setAfterTextChangeListener { callback?.itemLinkChanged(it.trim()) }
    }

    override fun checkErrors(errorJson: JSONObject): Boolean {
        // Only the "item_link" key is checked; reference number errors are not shown by this view.
        return Views.checkValidateErrors(errorJson, "item_link", etItemLink)
    }
}
