/*
 * Wraps an inflated text input with a hint label, a status icon, an optional remaining-characters
 * counter and an error slot, exposed through the Editable key/error contract. A TextWatcher on the
 * inner field drives the flow on each edit. It clears any shown error, notifies the optional
 * listener, then refreshes the icon and the counter. isShowError is shared state: setError sets
 * it, and the start of every edit resets it. updateStatus reads it to choose between the error
 * icon and the validity icons.
 */
package tj.somon.somontj.view.text

import android.content.Context
import android.text.InputFilter
import android.text.Selection
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlinx.android.synthetic.main.stately_edit_text.view.*

import tj.somon.somontj.R
import tj.somon.somontj.view.Editable

open class StatelyEditText : FrameLayout, Editable {

  constructor(context: Context) : super(context) {
    init()
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    init(attrs)
  }

  constructor(
      context: Context, attrs: AttributeSet?,
      defStyle: Int
  ) : super(context, attrs, defStyle) {
    init(attrs)
  }

  /**
   * Holds the length limit from setMaxLength, not a line count; -1 means no limit has been set,
   * which disables the counter.
   */
  private var maxLines = -1
  private var isCounterEnable = false
  private var isShowError = false
  private var textListener: AfterTextChangeListener? = null

  fun init(attrs: AttributeSet? = null) {
    // Inflation must come first, because the attribute block and addTextWatcher both use the
    // inflated child views.
    inflate(context, R.layout.stately_edit_text, this)

    attrs?.apply {
      val a = context.theme.obtainStyledAttributes(attrs, R.styleable.StatelyTextStyle, 0, 0)
      // index 2 of StatelyTextStyle holds the hint text
      val hint = a.getString(2)
      tvHint.text = hint
      a.recycle()
    }

    addTextWatcher()
  }

  private fun updateCounter(textLength: Int) {
    // Shows characters left, e.g. a limit of 100 with 37 typed gives 63; nothing happens unless
    // the counter is enabled and a limit exists.
    if (isCounterEnable && maxLines != -1) tvCounter.text = context.getString(
        R.string.text_left_count_format,
        maxLines - textLength
    )
  }

  fun setCounterEnabled(enabled: Boolean) {
    isCounterEnable = enabled
    // setMaxLength must be called first, or this throws; the flag is stored before the check
    // either way.
    if (maxLines == -1) throw IllegalStateException("First set max length")
  }

  fun setAfterTextChangeListener(listener: AfterTextChangeListener?) {
    textListener = listener
  }

  private fun addTextWatcher() {
    etInput.addTextChangedListener(object : TextWatcher {
      // Runs after the edit is applied: the listener gets the untrimmed text, then the icon and
      // counter are recomputed from the new content.
      override fun afterTextChanged(s: android.text.Editable?) {
        textListener?.apply {
          afterTextChanged(s.toString())
        }
        updateStatus()
        updateCounter(etInput.length())
      }

      override fun beforeTextChanged(
          s: CharSequence?, start: Int, count: Int,
          after: Int
      ) {
        // Drops the error flag at the start of any edit, so the icon refreshed in afterTextChanged
        // reflects validity instead of the old error.
        isShowError = false
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Any typed change hides the error message and its reserved space.
        etInputLayout.error = null
        etInputLayout.isErrorEnabled = false
      }
    })
  }

  fun setMeasureLabel(text: String) {
    tvMeasure.text = text
  }

  fun clear() {
    etInput.setText(null)
  }

  fun setHint(hint: String) {
    tvHint.text = hint
  }

  fun setFilters(filters: Array<InputFilter>) {
    etInput.filters = filters
  }

  fun setMaxLength(maxLen: Int) {
    maxLines = maxLen
    // Replaces the whole filter array, discarding anything given earlier to setFilters; calling
    // setFilters afterwards likewise drops this length filter.
    val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLen))
    etInput.filters = filters
  }

  fun setRawInputType(t: Int) {
    etInput.setRawInputType(t)
  }

  fun setMaxLines(l: Int) {
    etInput.maxLines = l
  }

  fun setInputType(type: Int) {
    etInput.inputType = type
  }

  fun setImeOptions(options: Int) {
    etInput.imeOptions = options
  }

  override fun getKey(): String {
    return attrKey
  }

  /**
   * Reads back trimmed text, so "  abc " is returned as "abc".
   */
  var value: String?
    get() = etInput.text.toString().trim()
    set(value) {
      val et = etInput
      et.setText(value)
      // Only a non-empty value clears the shown error here; null or "" leaves it to the text
      // watcher.
      if (!TextUtils.isEmpty(value)) {
        etInputLayout.error = null
        etInputLayout.isErrorEnabled = false
      }
      updateStatus()
    }

  fun clearValue() {
    etInput.setText(null)
  }

  override fun setError(error: String?) {
    // A null or empty message counts as no error and hides the error slot.
    isShowError = !TextUtils.isEmpty(error)
    if (isShowError) {
      etInputLayout.error = error
      etInputLayout.isErrorEnabled = true
    } else {
      etInputLayout.error = null
      etInputLayout.isErrorEnabled = false
    }
    updateStatus()
  }

  override fun setOnFocusChangeListener(l: OnFocusChangeListener?) {
    super.setOnFocusChangeListener(l)
    etInput.onFocusChangeListener = l
  }

  val isEditTextFocused: Boolean
    get() = etInput.isFocused

  private fun updateStatus() {
    // The error icon wins over validity; otherwise a check appears for valid text and a plain
    // circle for anything else.
    if (isShowError) {
      ivState.setImageResource(R.drawable.ic_error_24dp)
    } else {
      ivState.setImageResource(if (isValid()) R.drawable.ic_check_circle_24dp else R.drawable.ic_circle_24dp)
    }
  }

  override fun setKey(aKey: String) {
    attrKey = aKey
  }

  val isCursorOnLastLine: Boolean
    get() {
      val cursor = Selection.getSelectionStart(etInput.text)
      val layout = etInput.layout
      // True when the cursor's line is the final line of the laid-out text; this depends on the
      // field's layout.
      return layout.getLineForOffset(cursor) >= etInput.lineCount - 1
    }

  val cursorBottom: Int
    get() {
      val cursor = etInput.selectionStart
      val layout = etInput.layout
      val cursorLine = layout.getLineForOffset(cursor)
      return layout.getLineBottom(cursorLine)
    }

  /**
   * Gap between the bottom of this container and the bottom of the inner field, both in this
   * container's coordinates.
   */
  val inputTextBottomPadding: Int
    get() = bottom - etInput.bottom

  var attrKey = ""

  /**
   * Base rule: any non-blank text is valid; subclasses override this to change which icon
   * updateStatus picks.
   */
  protected open fun isValid(): Boolean {
    val text = etInput.text.toString()
    return !TextUtils.isEmpty(text.trim())
  }

  /**
   * Blocks taps and focus on the field and disables the surrounding layout, but leaves the current
   * text in place.
   */
  fun setDisable(disable: Boolean) {
    with(etInput) {
      isClickable = !disable
      isFocusable = !disable
      isFocusableInTouchMode = !disable
    }

    etInputLayout.isEnabled = !disable
  }
}
