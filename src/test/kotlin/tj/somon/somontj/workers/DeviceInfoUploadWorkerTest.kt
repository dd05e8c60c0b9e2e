/*
 * Runs the device-info upload worker once under Robolectric against the TestWork backend and
 * checks the device info kept in PrefManager afterwards. The repository and the worker's
 * interactor share one PrefManager. The test first asks the repository for device info to learn
 * its id, then edits the stored copy. Once the worker succeeds, the stored record must keep that
 * id and the edited push token.
 */
package tj.somon.somontj.workers

import androidx.work.ListenableWorker
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tj.somon.somontj.TestWork
import tj.somon.somontj.model.interactor.launch.DeviceInteractor
import tj.somon.somontj.model.repository.device.DeviceRepository
import tj.somon.somontj.model.system.AppSchedulers
import tj.somon.somontj.model.system.PrefManager
import tj.somon.somontj.retrofit.Requests

@RunWith(RobolectricTestRunner::class)
class DeviceInfoUploadWorkerTest {
    private val server = TestWork.backend()

    @After
    fun tearDown() = server.stop()

    @Test
    fun sendsTheStoredDeviceInfoAndKeepsTheServerCopy() {
        val prefManager = PrefManager(TestWork.context, Gson())
        val schedulers = AppSchedulers()
        val repository = DeviceRepository(Requests.getApiService(), schedulers, prefManager, TestWork.context, Gson(), OkHttpClient())
        val id = repository.deviceInfo().blockingGet().id
        // The data-class copy keeps the id and every other field and replaces only platform and
        // push_token, so the worker has a changed record to send.
        prefManager.deviceInfo = prefManager.deviceInfo.copy(platform = "Android", push_token = "push-1")

        val worker = TestWork.worker { c, p -> DeviceInfoUploadWorker(c, p, DeviceInteractor(schedulers, repository, prefManager)) }
        val result = runBlocking { worker.doWork() }

        assertEquals(ListenableWorker.Result.success(), result)
        assertEquals(id, prefManager.deviceInfo.id)
        assertEquals("push-1", prefManager.deviceInfo.push_token)
    }
}
