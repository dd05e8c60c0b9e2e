/*
 * Narrows the inherited validity check, so updateStatus shows the check icon only when the trimmed
 * input has at least five characters: "12345" passes, " 1234 " does not.
 */
package tj.somon.somontj.view.text

import android.content.Context
import android.util.AttributeSet
import kotlinx.android.synthetic.main.stately_edit_text.view.*

class PhoneCodeEditText : StatelyEditText {

  constructor(context: Context) : super(context)
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) :
      super(context, attrs, defStyle)

  override fun isValid(): Boolean {
    val phone = etInput.text.toString()
    return phone.trim().length >= 5
  }
}
