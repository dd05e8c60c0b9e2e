/*
 * Checks the user's saved searches on the server and broadcasts the total count of new ads inside
 * the app. Each run builds its own service, repository and interactor chain. The token provider
 * reads the current token from AppSettings. The run loads the saved searches with a blocking call,
 * sums their newCount values and sends that sum in a local broadcast. The companion object
 * enqueues an immediate one-off run and a periodic run every 15 minutes, and both need a network
 * connection.
 */
package tj.somon.somontj.favorite

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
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
import java.util.concurrent.TimeUnit
import timber.log.Timber
import tj.somon.somontj.Application
import tj.somon.somontj.di.TokenProvider
import tj.somon.somontj.domain.favorites.searches.RemoteSearchRepository
import tj.somon.somontj.domain.favorites.searches.SavedSearchInteractor
import tj.somon.somontj.retrofit.ApiService
import tj.somon.somontj.retrofit.RetrofitApiClient
import tj.somon.somontj.utils.AppSettings

class SavedSearchWorker(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        return syncSearch()
    }


    private fun syncSearch() : Result {
        // With no logged-in user the run reports success, so it is not retried.
        return if (AppSettings.isLogged()) {
            if (isStopped) {
                Result.failure()
            } else {
                val searchRepository = SavedSearchInteractor(
                    RemoteSearchRepository(
                        RetrofitApiClient().createService(ApiService::class.java, object : TokenProvider{
                            // The token is read from AppSettings each time getToken is called, not
                            // captured when the service is built.
                            override fun getToken(): String {
                                return AppSettings.getToken()
                            }
                        })
                    )
                )
                // A load error ends the run with failure rather than retry. The next check comes
                // from the periodic schedule or from startNow.
                val searchSettings = try {
                    searchRepository.loadFavoriteSearch().blockingGet()
                } catch (e: Exception) {
                    return Result.failure()
                }
                // A null result skips the broadcast but still reports success. For example,
                // searches with newCount 2, 0 and 5 produce one broadcast carrying 7, and an empty
                // list produces 0.
                searchSettings?.let { s ->
                    var sum = 0
                    s.forEach {
                        sum += it.newCount
                    }

                    // Receivers registered with LocalBroadcastManager for NEW_AD_ACTION read the
                    // total from EXTRA_AD_COUNT as an int.
                    val localIntent: Intent = Intent(NEW_AD_ACTION)
                        .putExtra(EXTRA_AD_COUNT, sum)
                    // Emits it locally
                    LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(localIntent)
                }

                Result.success()
            }
        } else {
            Result.success()
        }
    }




    companion object {
        const val EXTRA_AD_COUNT = "com.syverix.pin.EXTRA_AD_COUNT"
        const val IMMEDIATE = "SavedSearchJobService.immediate"
        const val SCHEDULED = "SavedSearchJobService.schedule"

        const val NEW_AD_ACTION = "com.syverix.pin.NEW_AD_ACTION"

        /**
         * REPLACE cancels a pending immediate run, so only the latest call's request stays queued.
         */
        @JvmStatic
        fun startNow() {
            Timber.v("SavedSearchJobService::startNow")
            WorkManager.getInstance(Application.getInstance())
                .enqueueUniqueWork(IMMEDIATE,
                    ExistingWorkPolicy.REPLACE,
                    OneTimeWorkRequest.Builder(SavedSearchWorker::class.java)
                        .setConstraints(Constraints.Builder().setRequiredNetworkType(
                            NetworkType.CONNECTED).build())
                        .build()
                )
        }

        /**
         * Fifteen minutes is the shortest period WorkManager accepts. Each call swaps any existing
         * request under SCHEDULED for this one.
         */
        @JvmStatic
        fun schedule() {
            Timber.v("SavedSearchJobService::schedule")
            WorkManager.getInstance(Application.getInstance())
                .enqueueUniquePeriodicWork(
                    SCHEDULED,
                    ExistingPeriodicWorkPolicy.REPLACE,
                    PeriodicWorkRequest.Builder(SavedSearchWorker::class.java,15,
                        TimeUnit.MINUTES)
                        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                        .setConstraints(Constraints.Builder().setRequiredNetworkType(
                            NetworkType.CONNECTED).build())
                        .build()
                )
        }
    }
}
