/*
 * Checks the worker that uploads logged advert events. EventLogger writes events into Realm
 * asynchronously, so each test polls the AdViewEvent count before running the worker directly with
 * doWork. Results are judged by the backend's per-advert counters, read through getAdvertRx, and
 * by which events remain stored.
 */
package tj.somon.somontj.statistic

import androidx.work.ListenableWorker
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.util.concurrent.Executors
import org.robolectric.RobolectricTestRunner
import tj.somon.somontj.TestWork
import tj.somon.somontj.model.AdViewEvent
import tj.somon.somontj.realm.SafeRealm
import tj.somon.somontj.retrofit.Requests

@RunWith(RobolectricTestRunner::class)
class EventStatsUploadWorkerTest {
    private val server = TestWork.backend()

    @After
    fun tearDown() = server.stop()

    /**
     * Reads one counter from the advert's JSON; optInt gives 0 when the field is missing.
     */
    private fun counter(id: Int, name: String) =
        JSONObject(Requests.getAdvertRx(id).blockingGet().string()).optInt(name)

    @Test
    fun loggedViewsAreSentAndForgotten() {
        val views = counter(1001, "hit_count")
        val phoneViews = counter(1002, "phone_hitcount")
        EventLogger.logEvent(1001, EventLogger.Type.AD_VIEW)
        EventLogger.logEvent(1002, EventLogger.Type.PHONE_VIEW)
        // The events are stored by an asynchronous transaction.
        for (i in 0 until 500) {
            // The test waits up to 500 × 20 ms, which is 10 s, for both events to be stored, then
            // continues either way.
            if (SafeRealm.get().realm().use { it.where(AdViewEvent::class.java).count() } == 2L) break
            Thread.sleep(20)
        }

        val result = TestWork.worker { c, p -> EventStatsUploadWorker(c, p) }.doWork()

        assertEquals(ListenableWorker.Result.success(), result)
        // The upload adds one view; reading the advert counts none.
        assertEquals(views + 1, counter(1001, "hit_count"))
        assertEquals(phoneViews + 1, counter(1002, "phone_hitcount"))
        // A successful upload removes the sent events from Realm.
        SafeRealm.get().realm().use { assertEquals(0L, it.where(AdViewEvent::class.java).count()) }
    }

    @Test
    fun aViewLoggedDuringTheUploadIsKept() {
        EventLogger.logEvent(1001, EventLogger.Type.AD_VIEW)
        awaitEvents(1)
        val worker = TestWork.worker { c, p -> EventStatsUploadWorker(c, p) }

        // The stand-in answers one request at a time under its lock: holding it keeps the upload in flight.
        val upload = synchronized(server.backend()) {
            // The worker runs on its own thread. The loop below waits until the backend's request
            // thread, found by its name, is blocked on the held lock, which means the upload's
            // request has reached it.
            val upload = Executors.newSingleThreadExecutor().submit<ListenableWorker.Result> { worker.doWork() }
            for (i in 0 until 500) {
                if (Thread.getAllStackTraces().keys.any { it.name == "backend-stand-in" && it.state == Thread.State.BLOCKED }) break
                Thread.sleep(20)
            }
            // This event is logged while the upload is held, so it was not part of what the worker
            // sent; it must remain afterwards.
            EventLogger.logEvent(1002, EventLogger.Type.AD_VIEW)
            awaitEvents(2)
            upload
        }

        // upload.get() is called only after the lock is released, so the held request can finish.
        assertEquals(ListenableWorker.Result.success(), upload.get())
        SafeRealm.get().realm().use { realm ->
            assertEquals(listOf(1002), realm.where(AdViewEvent::class.java).findAll().map { it.id })
        }
    }

    /**
     * Polls the stored event count until it equals count, for at most 10 s, and returns silently
     * otherwise.
     */
    private fun awaitEvents(count: Long) {
        for (i in 0 until 500) {
            if (SafeRealm.get().realm().use { it.where(AdViewEvent::class.java).count() } == count) break
            Thread.sleep(20)
        }
    }

    @Test
    fun keepsEventsWithoutAdvert() {
        SafeRealm.get().realm().use { realm ->
            realm.executeTransaction { it.copyToRealm(AdViewEvent(0, 0, EventLogger.Type.AD_VIEW)) }
        }

        val result = TestWork.worker { c, p -> EventStatsUploadWorker(c, p) }.doWork()

        assertEquals(ListenableWorker.Result.failure(), result)
        SafeRealm.get().realm().use { assertEquals(1L, it.where(AdViewEvent::class.java).count()) }
    }
}
