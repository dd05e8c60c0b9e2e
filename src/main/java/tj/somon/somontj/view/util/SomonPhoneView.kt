/*
 * Phone input made of a prefix spinner and a text field, both inflated into this view on
 * construction. A text watcher added in init reports the combined phone to the listener after each
 * edit, refreshes the status icon and clears the field error. The phone is the selected prefix
 * followed by the field's digits and '+' characters, and it counts as valid only when it is
 * exactly 12 characters long.
 */
package tj.somon.somontj.view.util

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Spinner
import com.google.android.material.textfield.TextInputLayout
import com.google.common.base.Joiner
import tj.somon.somontj.R
import tj.somon.somontj.view.PrefixEditText
import tj.somon.somontj.view.text.SimpleTextWatcher

class SomonPhoneView : FrameLayout {

    interface OnPhoneChangedListener {
        fun phoneChanged(phone: String)
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private var phoneListener: OnPhoneChangedListener? = null
    private var isShowError = false

    private fun init() {
        inflate(context, R.layout.somon_phone_view, this)
        findViewById<PrefixEditText>(R.id.phone).addTextChangedListener(object : SimpleTextWatcher() {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                super.beforeTextChanged(s, start, count, after)
                // Any edit drops the error state before the new text is checked, so updateStatus
                // then picks between the valid and neutral icons.
                isShowError = false
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This clears the error as soon as the length becomes valid, and afterTextChanged
                // clears it again regardless.
                if (isValid()) findViewById<TextInputLayout>(R.id.phone_layout).error = null
            }

            override fun afterTextChanged(s: Editable?) {
                // The listener gets the prefixed, stripped phone, not the raw field text.
                phoneListener?.phoneChanged(getPhone())
                updateStatus()
                findViewById<TextInputLayout>(R.id.phone_layout).error = null
            }
        })
    }

    fun setError(errors: List<String>) {
        // Each message goes on its own line, and an empty list sets an empty string.
        findViewById<TextInputLayout>(R.id.phone_layout).error = Joiner.on("\n").join(errors)
    }

    fun setError(error: String) {
        findViewById<TextInputLayout>(R.id.phone_layout).error = error
    }

    private fun updateStatus() {
        if (isShowError) {
            findViewById<ImageView>(R.id.ivState).setImageResource(R.drawable.ic_error_24dp)
        } else {
            // This shows the check icon at exactly 12 characters and the empty circle otherwise.
            findViewById<ImageView>(R.id.ivState)
                .setImageResource(if (isValid()) R.drawable.ic_check_circle_24dp else R.drawable.ic_circle_24dp)
        }
    }

    private fun isValid(): Boolean {
        // For example, a two-character prefix "+1" plus "012-345-6789", stripped to ten digits,
        // gives 12 characters and is valid.
        val phoneLength = getPhone().length
        return phoneLength == 12
    }

    // Selected prefix followed by the entered number with everything but digits and '+' stripped
    private fun getPhone() = "${findViewById<Spinner>(R.id.sp_prefix).selectedItem}${"${findViewById<PrefixEditText>(R.id.phone).text}".replace("[^0-9+]".toRegex(), "")}"

    fun bindPhonesPrefix(phonesPrefix: List<String>) {
        // The closed spinner uses one item layout, and the dropdown rows use another.
        val adapter = ArrayAdapter(context, R.layout.somon_phone_spinner_item, phonesPrefix)
        adapter.setDropDownViewResource(R.layout.somon_preview_phone_spinner_item)
        findViewById<Spinner>(R.id.sp_prefix).adapter = adapter
    }

    fun setPhoneListener(listener: OnPhoneChangedListener) {
        phoneListener = listener
    }

    fun setValue(phone: String) {
        // Setting text fires the watcher, so the listener, icon and error update as if the user
        // had typed it.
        findViewById<PrefixEditText>(R.id.phone).setText(phone)
    }
}
