/*
 * Sends locally stored ad view events to the server as background work. A run reads every
 * AdViewEvent from Realm, sorts positive ids into an AD_VIEW array and an array for all other
 * types, and sends both in one viewCounters call. Only a successful response deletes the read
 * events; every other outcome returns failure and leaves them stored. The companion enqueues a
 * one-off run or an hourly run, each needing a network connection.
 */
package tj.somon.somontj.statistic

import android.content.Context

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.google.common.primitives.Ints

import java.io.IOException
import java.util.concurrent.TimeUnit

import timber.log.Timber

import tj.somon.somontj.Application
import tj.somon.somontj.model.AdViewEvent
import tj.somon.somontj.realm.SafeRealm
import tj.somon.somontj.retrofit.Requests
import tj.somon.somontj.retrofit.request.AdCounter

class EventStatsUploadWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result = uploadStats()

    private fun uploadStats(): Result {
        Timber.v("EventStatsUploadJobService::uploadStats")
        try {
            // use closes the Realm on every return path, including the early returns inside this
            // block.
            SafeRealm.get().realm().use { realm ->
                val adviewEvents = realm.where(AdViewEvent::class.java).findAll().createSnapshot()
                if (adviewEvents.isEmpty()) {
                    Timber.v("EventStatsUploadJobService::uploadStats adviewEvents is empty - nothing to do")
                    return Result.success()
                }
                // Ints.concat returns a new array each time; events with ids 5 (AD_VIEW), 7 (other
                // type) and 0 give advertIds [5] and phoneIds [7].
                var advertIds = intArrayOf()
                var phoneIds = intArrayOf()
                adviewEvents.forEach { adviewEvent ->
                    val advertId: Int = adviewEvent.id
                    // Ids of zero or below go into neither array.
                    if (advertId > 0) {
                        if (adviewEvent.type == EventLogger.Type.AD_VIEW) {
                            advertIds = Ints.concat(advertIds, intArrayOf(advertId))
                        } else {
                            phoneIds = Ints.concat(phoneIds, intArrayOf(advertId))
                        }
                    }
                }
                // Reached when every event had a non-positive id; nothing is deleted, so those
                // events stay stored.
                if (advertIds.isEmpty() && phoneIds.isEmpty()) {
                    return Result.failure()
                }

                // Checked before the request so a run that WorkManager has stopped sends nothing.
                if (isStopped) {
                    Timber.v("EventStatsUploadJobService stopped")
                    return Result.failure()
                }
                val call = Requests.viewCounters(AdCounter(advertIds, phoneIds))
                try {
                    // execute blocks; a Worker's doWork runs off the main thread, so this is
                    // allowed here.
                    val response = call.execute()
                    if (response.isSuccessful) {
                        // Uploaded events are removed so they are not sent again
                        realm.executeTransaction { adviewEvents.deleteAllFromRealm() }
                        Timber.v("EventStatsUploadJobService completed successfully")
                        return Result.success()
                    } else {
                        // A non-success response keeps the events for a later run.
                        return Result.failure()
                    }
                } catch (e: IOException) {
                    return Result.failure()
                }
            }
        } catch (e: Exception) {
            Timber.w(e, "%s job failed. No Reschedule", javaClass.simpleName)
            return Result.failure()
        }
    }

    companion object {

        /**
         * Unique work names; REPLACE cancels pending or running work under the same name before
         * enqueuing the new request.
         */
        const val IMMEDIATE = "EventStatsUploadJobService.immediate"
        const val SCHEDULED = "EventStatsUploadJobService.scheduled"

        fun startNow() {
            Timber.v("EventStatsUploadJobService::startNow")
            val workManager: WorkManager = WorkManager.getInstance(Application.getInstance())

            // A single run that waits for any network connection.
            val workRequest: OneTimeWorkRequest = OneTimeWorkRequest.Builder(EventStatsUploadWorker::class.java)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                    .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .build()

            workManager.enqueueUniqueWork(IMMEDIATE, ExistingWorkPolicy.REPLACE, workRequest)
        }

        fun schedule() {
            Timber.v("EventStatsUploadJobService::schedule")
            val workManager: WorkManager = WorkManager.getInstance(Application.getInstance())

            // Repeats hourly with the first run after 10 seconds; calling schedule again replaces
            // the existing periodic work.
            val workRequest: PeriodicWorkRequest = PeriodicWorkRequest.Builder(
                    EventStatsUploadWorker::class.java, 1, TimeUnit.HOURS)
                    .setInitialDelay(10, TimeUnit.SECONDS)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                    .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .build()

            workManager.enqueueUniquePeriodicWork(SCHEDULED, ExistingPeriodicWorkPolicy.REPLACE, workRequest)
        }
    }
}
