/*
 * Checks that the WorkManager configuration provided by the application context can build each of
 * the six listed workers. Every class name goes through the configured factory, falling back to
 * WorkManager's default one. The classes built must equal the list in the same order. The non-null
 * assertion makes any worker that neither factory can build fail the test.
 */
package tj.somon.somontj.workers

import androidx.work.Configuration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tj.somon.somontj.TestWork
import tj.somon.somontj.cloudMessaging.PushTokenUploadWorker
import tj.somon.somontj.deviceinfo.DeviceInfoUploadWorker
import tj.somon.somontj.favorite.FavoritesUploadWorker
import tj.somon.somontj.favorite.SavedSearchWorker
import tj.somon.somontj.statistic.EventStatsUploadWorker

@RunWith(RobolectricTestRunner::class)
class WorkerFactoryTest {

    @Test
    fun theAppsWorkManagerSetUpBuildsEveryWorkerTheAppEnqueues() {
        val factory = (TestWork.context as Configuration.Provider).workManagerConfiguration.workerFactory
        val enqueued = listOf(
            DeviceInfoUploadWorker::class, EventStatsUploadWorker::class, SavedSearchWorker::class,
            FavoritesUploadWorker::class, PushTokenUploadWorker::class, ApkDownloadWorker::class
        )

        val built = enqueued.map { type ->
            TestWork.worker { c, p -> factory.createWorkerWithDefaultFallback(c, type.java.name, p)!! }::class
        }

        assertEquals(enqueued, built)
    }
}
