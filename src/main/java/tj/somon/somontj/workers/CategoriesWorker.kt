/*
 * Runs the category interactor's full-tree load as background work, enqueued by startNow as unique
 * work that needs a network connection. Whatever blockingGet returns is treated as the outcome:
 * null counts as success, and any other value is logged and answered with a retry. Thrown
 * exceptions also lead to a retry, so retries follow the linear 30-second backoff until a load
 * succeeds.
 */
package tj.somon.somontj.workers

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import timber.log.Timber
import tj.somon.somontj.Application
import tj.somon.somontj.model.interactor.category.CategoryInteractor

/**
 * The default WorkManager factory only calls a (Context, WorkerParameters) constructor, so a
 * custom factory must supply the interactor.
 */
class CategoriesWorker(
        context: Context,
        workerParams: WorkerParameters,
        private val categoryInteractor: CategoryInteractor
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        return loadFullTree()
    }

    /**
     * The call blocks the worker's thread until loading ends, even though doWork is a suspend
     * function.
     */
    private fun loadFullTree(): Result {
        return try {
            when (val error = categoryInteractor.loadFullTree().blockingGet()) {
                null -> Result.success()
                else -> {
                    Timber.e(error, "loadFullTree uploading error")
                    return Result.retry()
                }
            }
        } catch (exception: Exception) {
            Timber.e(exception)
            Result.retry()
        }
    }

    companion object {

        @JvmStatic
        fun startNow() {
            Timber.v("CategoriesWorker::startNow")
            val workManager = WorkManager.getInstance(Application.getInstance())
            // LINEAR backoff multiplies 30 seconds by the attempt count, so retries wait 30, 60,
            // then 90 seconds; KEEP drops a call while this unique work is queued or running.
            workManager.enqueueUniqueWork(
                    "CategoriesWorker.immediate",
                    ExistingWorkPolicy.KEEP,
                    OneTimeWorkRequestBuilder<CategoriesWorker>()
                            .setBackoffCriteria(BackoffPolicy.LINEAR, 30, TimeUnit.SECONDS)
                            .setConstraints(
                                    Constraints.Builder()
                                            .setRequiredNetworkType(NetworkType.CONNECTED)
                                            .build()
                            )
                            .build()
            )
        }
    }
}
