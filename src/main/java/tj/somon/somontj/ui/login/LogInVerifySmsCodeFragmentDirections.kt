/*
 * Builds the action from the SMS-code screen to call sign-in, passing the auth type as the
 * "authType" Bundle string, which defaults to "call".
 */
package tj.somon.somontj.ui.login

import android.os.Bundle
import androidx.navigation.NavDirections
import tj.somon.somontj.R

/**
 * Instances come only from the companion factory.
 */
class LogInVerifySmsCodeFragmentDirections private constructor() {
  private data class ActionSignInByCall(
    val authType: String = "call"
  ) : NavDirections {
    override val actionId: Int = R.id.actionSignInByCall

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("authType", this.authType)
        return result
      }
  }

  companion object {
    public fun actionSignInByCall(authType: String = "call"): NavDirections =
        ActionSignInByCall(authType)
  }
}
