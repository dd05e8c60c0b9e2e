/*
 * Background WorkManager job that injects its DeviceInteractor from the application component and
 * blocks on the device-info upload, asking for a retry on any error. startNow enqueues it under
 * one unique name, with a network requirement and linear backoff.
 */
package tj.somon.somontj.deviceinfo

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber
import tj.somon.somontj.Application
import tj.somon.somontj.model.interactor.launch.DeviceInteractor

class DeviceInfoUploadWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    @Inject
    lateinit var deviceInteractor: DeviceInteractor

    override fun doWork(): Result {
        return uploadDeviceInfo()
    }

    private fun uploadDeviceInfo(): Result {
        return try {
            // Injection happens inside the try, so a failure to build the dependency graph is
            // retried just like an upload error.
            Application.getInstance().componentHolder.appComponent.inject(this)

            if (isStopped) {
                Timber.v("DeviceInfoUploadJobService::uploadDeviceInfo interrupted")
                return Result.retry()
            }

            // blockingGet yields an error object when the upload failed and null when it
            // completed, so a non-null value becomes a retry and null becomes success.
            deviceInteractor.uploadDeviceInfo()
                .blockingGet()?.let {
                    Timber.e(it, "DeviceInfo uploading error")
                    Result.retry()
                } ?: Result.success()

        } catch (e: Exception) {
            Timber.e(e)
            Result.retry()
        }
    }

    companion object {
        private const val IMMEDIATE = "DeviceInfoUploadJobService.immediate"

        @JvmStatic
        fun startNow() {
            Timber.v("DeviceInfoUploadJobService::startNow")
            val workManager = WorkManager.getInstance(Application.getInstance())
            // REPLACE drops any earlier queued or running instance, so repeated calls, such as one
            // per token upload, collapse into a single upload.
            workManager.enqueueUniqueWork(IMMEDIATE,
                    ExistingWorkPolicy.REPLACE,
                    OneTimeWorkRequest.Builder(DeviceInfoUploadWorker::class.java)
                            .setBackoffCriteria(BackoffPolicy.LINEAR, 30000, TimeUnit.MILLISECONDS)
                            .setConstraints(Constraints.Builder()
                                    .setRequiredNetworkType(NetworkType.CONNECTED)
                                    .build())
                            .build()
            )
        }
    }
}
