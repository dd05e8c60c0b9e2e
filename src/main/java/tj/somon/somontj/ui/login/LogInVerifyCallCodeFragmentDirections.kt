/*
 * Builds the action from the call-code screen to SMS sign-in, passing the auth type as the
 * "authType" Bundle string, which defaults to "sms".
 */
package tj.somon.somontj.ui.login

import android.os.Bundle
import androidx.navigation.NavDirections
import tj.somon.somontj.R

/**
 * Instances come only from the companion factory.
 */
class LogInVerifyCallCodeFragmentDirections private constructor() {
  private data class ActionSingInBySms(
    val authType: String = "sms"
  ) : NavDirections {
    override val actionId: Int = R.id.actionSingInBySms

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("authType", this.authType)
        return result
      }
  }

  companion object {
    public fun actionSingInBySms(authType: String = "sms"): NavDirections =
        ActionSingInBySms(authType)
  }
}
