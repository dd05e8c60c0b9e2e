/*
 * Read-only field that shows the caption of a chosen item of type K. Tapping the field or the
 * clear button forwards the action to listeners. Selection happens outside this class through the
 * action listener. The value setter puts the caption into the field and refreshes the status icon.
 * The status icon follows the same rule as StatelyEditText: an error takes priority, then
 * non-blank text shows a check. Hint text and the visibility of the arrow and clear button come
 * from StatelyTextStyle attributes.
 */
package tj.somon.somontj.view.text

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlinx.android.synthetic.main.stately_picker.view.*

import tj.somon.somontj.R
import tj.somon.somontj.model.interactor.setSingleOnClickListener
import tj.somon.somontj.model.interactor.visible
import tj.somon.somontj.view.BaseEditComponent
import tj.somon.somontj.view.Editable
import tj.somon.somontj.view.PickerComponent

class StatelyPicker<K : PickerComponent.EditableItem> : FrameLayout, Editable {

  private var actionListener: BaseEditComponent.OnActionListener? = null
  private var clearActionListener: BaseEditComponent.OnClearActionListener? = null
  private var isShowError = false

  constructor(context: Context) : super(context) {
    init()
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    init(attrs)
  }

  constructor(
      context: Context, attrs: AttributeSet?,
      defStyle: Int
  ) : super(
      context, attrs, defStyle
  ) {
    init(attrs)
  }

  fun init(attrs: AttributeSet? = null) {
    inflate(context, R.layout.stately_picker, this)

    // Clearing calls clear() on the current item instead of setting value to null, and does not
    // rewrite the displayed text. It then removes any error before notifying the clear listener.
    iv_clear.setSingleOnClickListener {

      value?.clear()
      setError(null)

      clearActionListener?.onClearAction()
    }

    // A tap on the field asks the listener to open a selection instead of editing the text.
    etInput.setSingleOnClickListener {
      actionListener?.onSelectAction()
    }

    attrs?.apply {
      val a = context.theme.obtainStyledAttributes(
          attrs, R.styleable.StatelyTextStyle,
          0, 0
      )
      // StatelyTextStyle indices: 0 arrow visibility, 1 clear button visibility, 2 hint text
      val hint = a.getString(2)
      val clearVisible = a.getBoolean(1, false)
      iv_clear.visible(clearVisible)
      // Without attributes the arrow shows by default and the clear button stays hidden.
      val arrowVisible = a.getBoolean(0, true)
      iv_arrow.visible(arrowVisible)
      tvHint.text = hint
      a.recycle()
    }
  }

  fun setHint(hint: String) {
    tvHint.text = hint
  }

  fun setImeOptions(options: Int) {
    etInput.imeOptions = options
  }

  fun setInputType(type: Int) {
    etInput.inputType = type
  }

  fun setRawInputType(t: Int) {
    etInput.setRawInputType(t)
  }

  /**
   * Assigning null stores it but leaves the displayed text and icon unchanged.
   */
  var value: K? = null
    set(value) {
      field = value

      value?.apply {
        // An item that reports itself valid clears any shown error before its caption is
        // displayed.
        if (this.isValid()) setError(null)
        etInput.setText(getCaption(context))
        updateStatus()
      }
    }

  override fun setError(error: String?) {
    isShowError = !TextUtils.isEmpty(error)
    if (isShowError) {
      // Only the message is set or removed here; isErrorEnabled is never toggled, unlike in
      // StatelyEditText.
      etInputLayout.error = error
    } else {
      etInputLayout.error = null
    }
    updateStatus()
  }

  override fun setOnFocusChangeListener(l: OnFocusChangeListener?) {
    super.setOnFocusChangeListener(l)
    etInput.onFocusChangeListener = l
  }

  /**
   * Focus is reported for the inner field, not for this container.
   */
  override fun isFocused(): Boolean {
    return etInput.isFocused
  }

  private fun updateStatus() {
    if (isShowError) {
      ivState.setImageResource(R.drawable.ic_error_24dp)
    } else {
      ivState.setImageResource(if (isValid()) R.drawable.ic_check_circle_24dp else R.drawable.ic_circle_24dp)
    }
  }

  fun setActionListener(actionListener: BaseEditComponent.OnActionListener) {
    this.actionListener = actionListener
  }

  fun setOnClearActionListener(clearActionListener: BaseEditComponent.OnClearActionListener) {
    this.clearActionListener = clearActionListener
  }

  override fun setKey(aKey: String) {
    attrKey = aKey
  }

  override fun getKey(): String {
    return attrKey
  }

  var attrKey = ""

  /**
   * Validity depends on the displayed caption text, not on the item, so any non-blank caption
   * counts as valid.
   */
  private fun isValid(): Boolean {
    val text = etInput.text.toString()
    return !TextUtils.isEmpty(text.trim())
  }
}
