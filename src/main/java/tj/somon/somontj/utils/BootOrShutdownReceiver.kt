/*
 * Handles shutdown and other system broadcasts. Every broadcast clears ServerTimeProvider, and any
 * broadcast other than shutdown also compares the stored device info with the running build.
 */
package tj.somon.somontj.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.google.gson.Gson
import timber.log.Timber
import tj.somon.somontj.deviceinfo.DeviceInfoUploadWorker
import tj.somon.somontj.model.system.PrefManager

class BootOrShutdownReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (Intent.ACTION_SHUTDOWN == intent.action) {
            Timber.w("Устройство выключается")
        } else {
            Timber.w("Загрузка устройства завершена")

            checkOsChanges(context)
        }

        ServerTimeProvider.clear()
    }

    private fun checkOsChanges(context: Context) {
        val services = PrefManager(context, Gson())
        val prefDeviceInfo = services.deviceInfo

        val manufacturer = prefDeviceInfo.manufacturer
        val model = prefDeviceInfo.model
        val os = prefDeviceInfo.os
        // If the manufacturer, model or OS release differs from the stored value, a device info
        // upload starts right away. If all three match, nothing is sent.
        if (Build.MANUFACTURER != manufacturer
                || Build.MODEL != model
                || Build.VERSION.RELEASE != os
        ) {
            DeviceInfoUploadWorker.startNow()
        }
    }
}
