package tj.somon.somontj.presentation.global

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Asks for the given media permissions at once; the result is true only when every one of them is
 * granted (a dismissed request counts as a denial).
 */
class MediaPermissionCallback : ActivityResultContract<Array<String>, Boolean>() {

    private val permissions = ActivityResultContracts.RequestMultiplePermissions()

    override fun createIntent(context: Context, input: Array<String>): Intent =
        permissions.createIntent(context, input)

    override fun getSynchronousResult(context: Context, input: Array<String>): SynchronousResult<Boolean>? =
        permissions.getSynchronousResult(context, input)?.let { SynchronousResult(allGranted(it.value)) }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
        allGranted(permissions.parseResult(resultCode, intent))

    private fun allGranted(result: Map<String, Boolean>) = result.isNotEmpty() && result.values.all { it }
}
