/*
 * Carries the first-entered PIN to the re-entry screen by writing it to a Bundle, and reading it
 * back, under the key "pinCode".
 */
package tj.somon.somontj.ui.login

import android.os.Bundle
import androidx.navigation.NavArgs

data class PinCodeCreateReenterFragmentArgs(
    val pinCode: String,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("pinCode", this.pinCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PinCodeCreateReenterFragmentArgs {
            // The class loader is set on the bundle before any values are read from it.
            bundle.classLoader = PinCodeCreateReenterFragmentArgs::class.java.classLoader
            val __pinCode: String
            // A missing key and a null value both throw IllegalArgumentException, so these args
            // are never built without a PIN.
            if (bundle.containsKey("pinCode")) {
                __pinCode = bundle.getString("pinCode") ?: throw IllegalArgumentException("Argument \"pinCode\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"pinCode\" is missing and does not have an android:defaultValue")
            }
            return PinCodeCreateReenterFragmentArgs(
                pinCode = __pinCode
            )
        }
    }
}
