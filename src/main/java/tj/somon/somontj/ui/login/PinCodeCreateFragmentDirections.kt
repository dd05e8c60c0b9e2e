/*
 * Navigation action from the create step to the repeat step. It carries the entered PIN in the
 * arguments bundle under the key "pinCode". The constructor is private, so instances come only
 * from the companion factory.
 */
package tj.somon.somontj.ui.login

import android.os.Bundle
import androidx.navigation.NavDirections
import tj.somon.somontj.R

class PinCodeCreateFragmentDirections private constructor() {
  private data class ActionRepeatPinCode(
    public val pinCode: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionRepeatPinCode

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key must match the argument name that the destination reads.
        result.putString("pinCode", this.pinCode)
        return result
      }
  }

  companion object {
    fun actionRepeatPinCode(pinCode: String): NavDirections = ActionRepeatPinCode(pinCode)
  }
}
