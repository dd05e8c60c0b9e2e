/*
 * Pushes locally pending favorite changes to the server from a WorkManager background job, then
 * replaces the local list with the server's. Pending deletions are uploaded first and pending
 * additions second. Each step clears the local entries it sent and applies the ids the server
 * returns. The companion object enqueues the same worker in three ways, and each needs a network
 * connection: an immediate one-off run, a delayed one-off run, and an hourly periodic run.
 */
package tj.somon.somontj.favorite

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
import io.realm.Realm
import java.util.concurrent.TimeUnit
import timber.log.Timber
import tj.somon.somontj.Application
import tj.somon.somontj.realm.SafeRealm
import tj.somon.somontj.retrofit.Requests
import tj.somon.somontj.utils.AppSettings

class FavoritesUploadWorker(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    override fun doWork(): Result {

        return syncFavorites()
    }


    private fun syncFavorites() : Result {
        Timber.v("FavoritesUploadJobService::syncFavorites")

        // With no logged-in user there is nothing to sync, so the run ends as success and is not
        // retried.
        return if (AppSettings.isLogged()) {
            if (isStopped) {
                Timber.v("FavoritesUploadJobService::syncFavorites interrupted")
                Result.failure()
            } else try {
                // One Realm instance serves both steps and is closed by use even when an exception
                // is thrown; the value returned with return@use becomes the method's result.
                SafeRealm.get().realm().use { aRealm ->
                    syncDeleted(aRealm)

                    // If the work is stopped between the steps, the run fails, so additions are
                    // not sent and the server list is not fetched.
                    if (isStopped) {
                        Timber.v("FavoritesUploadJobService::syncFavorites interrupted")
                        return@use Result.failure()
                    }

                    syncAdded(aRealm)

                    // This runs last, so the server's list wins over anything the two upload steps
                    // wrote locally. An error from blockingGet is caught below and yields a retry.
                    Favorites.updateFavorites(Requests.favoriteIds().blockingGet())
                    Result.success()
                }
            } catch (e: Exception) {
                Timber.w(e, "%s job failed. Reschedule", this.javaClass.simpleName)
                Result.retry()
            }
        } else {
            Result.success()
        }
    }

    /**
     * All ids that getFavoriteIds returns for false go in one request as varargs. Local entries
     * are cleared only on a successful response that has a body; otherwise they stay and are sent
     * on a later run.
     */
    private fun syncAdded(aRealm: Realm) {
        val rawIds = Favorites.getFavoriteIds(aRealm, false)
        if (rawIds.isNotEmpty()) {
            Requests.addFavorite(*rawIds).blockingGet().also { response ->
                if (response.isSuccessful) {
                    response.body()?.let { res ->
                        Favorites.removeLocalFavorite(true, false, *rawIds)
                        Favorites.updateFavorites(res.ids)
                    }
                }
            }
        }
        Timber.v("FavoritesUploadJobService::syncFavorites - syncAdded completed (%d items)", rawIds.size)
    }

    /**
     * For the ids returned for true, local entries are removed on any successful response, even
     * one without a body. The server's ids are applied only when a body is present.
     */
    private fun syncDeleted(aRealm: Realm) {
        val rawIds = Favorites.getFavoriteIds(aRealm, true)

        if (rawIds.isNotEmpty()) {
            Requests.removeFavorite(*rawIds).blockingGet().also { response ->
                if (response.isSuccessful) {
                    Favorites.removeLocalFavorite(true, true, *rawIds)
                    response.body()?.let { res ->
                        Favorites.updateFavorites(res.ids)
                    }
                }
            }
        }
        Timber.v("FavoritesUploadJobService::syncFavorites - syncDeleted completed (%d items)", rawIds.size)
    }

    /**
     * These are unique work names, so each kind of request is replaced or kept only against
     * requests of its own kind.
     */
    companion object {
        const val IMMEDIATE = "FavoritesUploadJobService.immediate"
        const val DELAYED = "FavoritesUploadJobService.delayed"
        const val SCHEDULED = "FavoritesUploadJobService.schedule"


        /**
         * KEEP leaves an immediate request that is already queued or running in place, so repeated
         * calls add no extra runs.
         */
        @JvmStatic
        fun startNow() {
            Timber.v("FavoritesUploadJobService::startNow")
            WorkManager.getInstance(Application.getInstance())
                .enqueueUniqueWork(IMMEDIATE,
                    ExistingWorkPolicy.KEEP,
                    OneTimeWorkRequest.Builder(FavoritesUploadWorker::class.java)
                        .setConstraints(Constraints.Builder().setRequiredNetworkType(
                            NetworkType.CONNECTED).build())
                        .build()
                )
        }

        /**
         * REPLACE cancels a pending delayed request, so a burst of calls collapses into one run 20
         * seconds after the last call. Retries back off exponentially from 30 seconds.
         */
        @JvmStatic
        fun startDelayed() {
            Timber.v("FavoritesUploadJobService::startDelayed")

            WorkManager.getInstance(Application.getInstance())
                .enqueueUniqueWork(DELAYED,
                    ExistingWorkPolicy.REPLACE,
                    OneTimeWorkRequest.Builder(FavoritesUploadWorker::class.java)
                        .setInitialDelay(20, TimeUnit.SECONDS)
                        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30L, TimeUnit.SECONDS)
                        .setConstraints(Constraints.Builder().setRequiredNetworkType(
                            NetworkType.CONNECTED).build())
                        .build()
                )

        }

        /**
         * Each call replaces the existing hourly request with a new one whose first run starts
         * after 20 seconds.
         */
        @JvmStatic
        fun schedule() {
            Timber.v("FavoritesUploadJobService::schedule")
            WorkManager.getInstance(Application.getInstance())
                .enqueueUniquePeriodicWork(
                    SCHEDULED,
                    ExistingPeriodicWorkPolicy.REPLACE,
                    PeriodicWorkRequest.Builder(FavoritesUploadWorker::class.java,
                        1, TimeUnit.HOURS)
                        .setInitialDelay(20, TimeUnit.SECONDS)
                        .setConstraints(Constraints.Builder().setRequiredNetworkType(
                            NetworkType.CONNECTED).build())
                        .build()
                )
        }
    }
}
