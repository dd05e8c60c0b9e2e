/*
 * Uploads device information through the device interactor as background work, enqueued by
 * startNow as unique one-off work that needs a network connection. doWork blocks on the
 * interactor's result. A null result means success, while a non-null result is logged and answered
 * with a retry. Thrown exceptions are also retried, so the upload repeats with a linear 30-second
 * backoff until it succeeds.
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
import tj.somon.somontj.model.interactor.launch.DeviceInteractor

/**
 * The interactor is a constructor argument beyond the two the default WorkManager factory passes,
 * so a custom factory must create this worker.
 */
class DeviceInfoUploadWorker(
        context: Context,
        workerParams: WorkerParameters,
        private val deviceInteractor: DeviceInteractor
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        return uploadDeviceInfo()
    }

    /**
     * blockingGet holds the worker's thread until the upload finishes, and the suspend doWork
     * simply returns its result.
     */
    private fun uploadDeviceInfo(): Result {
        return try {
            when (val error = deviceInteractor.uploadDeviceInfo().blockingGet()) {
                null -> Result.success()
                else -> {
                    Timber.e(error, "DeviceInfo uploading error")
                    return Result.retry()
                }
            }
        } catch (exception: Exception) {
            Timber.e(exception)
            Result.retry()
        }
    }

    companion object {

        fun startNow() {
            Timber.v("DeviceInfoUploadJobService::startNow")
            val workManager = WorkManager.getInstance(Application.getInstance())
            // KEEP ignores a new request while one under this unique name is queued or running;
            // retries wait 30, 60, then 90 seconds because LINEAR backoff grows by 30 seconds per
            // attempt.
            workManager.enqueueUniqueWork(
                    "DeviceInfoUploadJobService.immediate",
                    ExistingWorkPolicy.KEEP,
                    OneTimeWorkRequestBuilder<DeviceInfoUploadWorker>()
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
