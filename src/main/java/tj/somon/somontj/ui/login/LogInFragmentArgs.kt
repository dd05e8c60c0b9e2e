/*
 * Carries the optional authType navigation argument for the login fragment, stored in a Bundle
 * under the key "authType".
 */
package tj.somon.somontj.ui.login

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class LogInFragmentArgs(
  val authType: String? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("authType", this.authType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LogInFragmentArgs {
      bundle.setClassLoader(LogInFragmentArgs::class.java.classLoader)
      val __authType : String?
      if (bundle.containsKey("authType")) {
        __authType = bundle.getString("authType")
      } else {
        __authType = null
      }
      return LogInFragmentArgs(__authType)
    }
  }
}
