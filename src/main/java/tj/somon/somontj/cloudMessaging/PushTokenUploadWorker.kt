/*
 * Background WorkManager job that uploads the push token passed in its input data. It skips the
 * upload when sending is disallowed, or when the same token is already marked as sent. Every
 * companion entry point funnels into startNow, which enqueues one uniquely named,
 * network-constrained request. doWork compares the token with the one AppSettings holds, stores
 * it, starts a device-info upload and then sends the token synchronously. The companion's single
 * PrefManager holds the sent flag, which both the scheduling calls and the worker run read and
 * write.
 */
package tj.somon.somontj.cloudMessaging

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import timber.log.Timber
import tj.somon.somontj.Application
import tj.somon.somontj.deviceinfo.DeviceInfoUploadWorker
import tj.somon.somontj.model.system.PrefManager
import tj.somon.somontj.retrofit.Requests
import tj.somon.somontj.utils.AppSettings

class PushTokenUploadWorker(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        return uploadToken()
    }

    private fun uploadToken(): Result {
        Timber.v("PushTokenUploadJobService::uploadToken")

        // An absent or empty token fails permanently, because retrying with the same input data
        // could never succeed.
        val token: String? = inputData.getString(EXTRA_PUSH_TOKEN)
        if (token.isNullOrEmpty()) {
            Timber.v("Token is empty")
            return Result.failure()
        }

        return with(prefManager) {
            if (!isTokenSendingAllowed()) {
                Timber.v("Token sending is not allowed")
                // Returning success rather than failure stops WorkManager from retrying while
                // sending is switched off.
                return Result.success()
            }

            try {
                val tokenChanged = token != AppSettings.getPushToken(applicationContext)

                // Nothing to do when this exact token already went out.
                if (isTokenSent() && !tokenChanged) {
                    return Result.success()
                }

                // Clearing the flag first keeps a new token marked unsent if the server answers
                // unsuccessfully below, since that path returns without touching the flag.
                if (tokenChanged) setTokenSent(false)
                // The token is stored before sending, so a retried run sees tokenChanged as false
                // with the flag still unset and goes straight to the upload again.
                AppSettings.setPushToken(applicationContext, token)

                if (isStopped) {
                    Timber.v("PushTokenUploadJobService::uploadToken interrupted")
                    return Result.retry()
                }

                DeviceInfoUploadWorker.startNow()

                // execute() blocks this worker thread until the server replies, and a thrown
                // network error lands in the catch below.
                val response = Requests.sendToken(token).execute()
                if (response.isSuccessful) {
                    Timber.v("Firebase Token was sent to server successfully: %s", token)
                    setTokenSent(true)
                } else {
                    return Result.retry()
                }
            } catch (e: Exception) {
                Timber.e(e, "Failed to send pushToken")
                setTokenSent(false)
                return Result.retry()
            }

            Timber.v("PushTokenUploadJobService::uploadToken completed")
            return Result.success()
        }
    }

    companion object {
        const val IMMEDIATE = "PushTokenUploadJobService.immediate"

        private const val EXTRA_PUSH_TOKEN = "com.syverix.pin.EXTRA_PUSH_TOKEN"
        private const val PREF_ALLOW_TOKEN_SEND = "allowTokenSending"
        private const val PREF_SENT_TOKEN_TO_SERVER = "sentTokenToServer"

        /**
         * One instance shared by the static helpers and every worker run, built from the
         * application singleton when the companion first loads.
         */
        private val prefManager = PrefManager(Application.getInstance(), Gson())

        @JvmStatic
        fun sendTokenIfNeed(pushToken: String) {
            // Only the sent flag is checked, so a different token is not enqueued here while the
            // flag is set.
            if (!prefManager.isTokenSent()) {
                startNow(pushToken)
            }
        }

        @JvmStatic
        fun resendToken() {
            Timber.v("resendToken")
            // Clearing the flag first keeps the worker from short-circuiting on an unchanged
            // token.
            prefManager.setTokenSent(false)

            val pushToken = AppSettings.getPushToken(Application.getInstance())
            if (!pushToken.isNullOrEmpty()) {
                startNow(pushToken)
            }
        }

        @JvmStatic
        fun startNow(pushToken: String) {
            Timber.v("PushTokenUploadJobService::startNow")

            val workManager = WorkManager.getInstance(Application.getInstance())
            // REPLACE under one fixed name cancels any pending or running upload, so only the
            // request carrying the latest token remains.
            workManager.enqueueUniqueWork(
                IMMEDIATE,
                ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequest.Builder(PushTokenUploadWorker::class.java)
                    .setInputData(Data.Builder().apply {
                        put(EXTRA_PUSH_TOKEN, pushToken)
                    }.build())
                    .setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build()
                    )
                    .build()
            )
            Timber.v("Scheduled PushTokenUploadJobService")
        }
    }
}
