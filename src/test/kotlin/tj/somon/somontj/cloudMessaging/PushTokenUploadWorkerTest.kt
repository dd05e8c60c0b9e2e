/*
 * Runs PushTokenUploadWorker once under Robolectric against the backend from TestWork.backend.
 * Before the run, token sending is enabled on the PrefManager that the worker holds in a static
 * field. The test then checks that a new push token is uploaded, that it is marked as sent, and
 * that it is stored in AppSettings.
 */
package tj.somon.somontj.cloudMessaging

import androidx.work.ListenableWorker
import androidx.work.workDataOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tj.somon.somontj.TestWork
import tj.somon.somontj.model.system.PrefManager
import tj.somon.somontj.utils.AppSettings

@RunWith(RobolectricTestRunner::class)
class PushTokenUploadWorkerTest {
    private val server = TestWork.backend()

    @After
    fun tearDown() = server.stop()

    /**
     * Builds the worker through TestWork.worker with the token as its only input data. It calls
     * doWork directly on the test thread and returns the worker's Result.
     */
    private fun upload(token: String) =
        TestWork.worker(workDataOf("com.syverix.pin.EXTRA_PUSH_TOKEN" to token)) { c, p -> PushTokenUploadWorker(c, p) }.doWork()

    @Test
    fun sendsANewTokenOnce() {
        TestWork.holdWork()
        // The worker keeps the PrefManager of the first application its class met (one per process in the app).
        val prefManager = PushTokenUploadWorker::class.java.getDeclaredField("prefManager").apply { isAccessible = true }.get(null) as PrefManager
        prefManager.enableTokenSending()

        assertEquals(ListenableWorker.Result.success(), upload("push-1"))
        assertTrue(prefManager.isTokenSent())
        assertEquals("push-1", AppSettings.getPushToken(TestWork.context))
    }
}
