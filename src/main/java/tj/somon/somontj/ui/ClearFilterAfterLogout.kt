/*
 * Stores one boolean flag in a private shared-preferences file, read and written through companion
 * functions that take a nullable Context.
 */
package tj.somon.somontj.ui

import android.content.Context

private const val CLEAR_FILTER_AFTER_LOGOUT_KEY = "clear_filter_after_logout_key"

private const val LOCAL_FLAG_PREFERENCES = "local_flag_preferences"

class ClearFilterAfterLogout {
    companion object {

        fun isClearFilterAfterLogout(context: Context?): Boolean {
            // A null context or a key that was never written both yield false.
            return context?.getSharedPreferences(LOCAL_FLAG_PREFERENCES, Context.MODE_PRIVATE)
                ?.getBoolean(CLEAR_FILTER_AFTER_LOGOUT_KEY, false)
                ?: false
        }

        fun setClearFilterAfterLogout(context: Context?, isClearFilterAfterLogout: Boolean) {
            // With a null context nothing is stored; apply() commits the change in the background.
            context?.getSharedPreferences(LOCAL_FLAG_PREFERENCES, Context.MODE_PRIVATE)
                ?.edit()
                ?.putBoolean(CLEAR_FILTER_AFTER_LOGOUT_KEY, isClearFilterAfterLogout)
                ?.apply()
        }
    }
}
