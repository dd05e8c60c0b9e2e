/*
 * Checks that the boot and upgrade receivers enqueue unique WorkManager uploads, counted by name
 * among the work that is still ENQUEUED. The boot receiver sends device info again only when the
 * stored OS release differs from the current one. The upgrade receiver schedules both the push
 * token upload and the device info upload.
 */
package tj.somon.somontj.utils

import android.content.Intent
import android.os.Build
import androidx.work.WorkInfo
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tj.somon.somontj.TestWork
import tj.somon.somontj.model.data.server.DeviceInfo
import tj.somon.somontj.model.system.PrefManager

@RunWith(RobolectricTestRunner::class)
class BootOrShutdownReceiverTest {
    private val work = TestWork.holdWork()

    /**
     * Counts only entries still in the ENQUEUED state under the unique name for device info
     * uploads.
     */
    private fun deviceUploads() = work.getWorkInfosForUniqueWork("DeviceInfoUploadJobService.immediate").get()
        .filter { it.state == WorkInfo.State.ENQUEUED }

    @Test
    fun bootAfterAnOsChangeSendsTheDeviceInfoAgain() {
        // The stored OS "1.0" differs from the current release, so boot counts as an OS change.
        PrefManager(TestWork.context, Gson()).deviceInfo =
            DeviceInfo(manufacturer = Build.MANUFACTURER, model = Build.MODEL, os = "1.0")

        BootOrShutdownReceiver().onReceive(TestWork.context, Intent(Intent.ACTION_BOOT_COMPLETED))

        assertEquals(1, deviceUploads().size)
    }

    @Test
    fun bootOnTheSameOsSendsNothing() {
        // The stored device info matches the current build, so boot finds nothing to resend.
        PrefManager(TestWork.context, Gson()).deviceInfo =
            DeviceInfo(manufacturer = Build.MANUFACTURER, model = Build.MODEL, os = Build.VERSION.RELEASE)

        BootOrShutdownReceiver().onReceive(TestWork.context, Intent(Intent.ACTION_BOOT_COMPLETED))

        assertTrue(deviceUploads().isEmpty())
    }
}

@RunWith(RobolectricTestRunner::class)
class OnUpgradeReceiverTest {
    @Test
    fun upgradeSendsThePushTokenAndDeviceInfoAgain() {
        val work = TestWork.holdWork()
        // A stored push token gives the upgrade something to send.
        AppSettings.setPushToken(TestWork.context, "push-1")

        OnUpgradeReceiver().onReceive(TestWork.context, Intent(Intent.ACTION_MY_PACKAGE_REPLACED))

        for (name in listOf("PushTokenUploadJobService.immediate", "DeviceInfoUploadJobService.immediate")) {
            // The work name is the assertion message, so a failure shows which upload is missing
            // or duplicated.
            assertEquals(name, 1, work.getWorkInfosForUniqueWork(name).get().count { it.state == WorkInfo.State.ENQUEUED })
        }
    }
}
