/*
 * Navigation actions that take the PIN screen to the SMS or call code verification screens, with
 * no arguments.
 */
package tj.somon.somontj.ui.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tj.somon.somontj.R

class LogInPinCodeFragmentDirections private constructor() {
  companion object {
    fun actionVerifySmsCode(): NavDirections = ActionOnlyNavDirections(R.id.actionVerifySmsCode)

    fun actionVerifyCallCode(): NavDirections = ActionOnlyNavDirections(R.id.actionVerifyCallCode)
  }
}
