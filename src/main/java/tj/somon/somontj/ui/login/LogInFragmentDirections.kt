/*
 * Gives the login fragment's three navigation actions as argument-free NavDirections, each
 * wrapping its action id for the call-code, SMS-code or PIN-code screen.
 */
package tj.somon.somontj.ui.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tj.somon.somontj.R

class LogInFragmentDirections private constructor() {
  companion object {
    fun actionVerifyCallCode(): NavDirections = ActionOnlyNavDirections(R.id.actionVerifyCallCode)

    fun actionVerifySmsCode(): NavDirections = ActionOnlyNavDirections(R.id.actionVerifySmsCode)

    fun actionPinCode(): NavDirections = ActionOnlyNavDirections(R.id.actionPinCode)
  }
}
