/*
 * Downloads an APK from a URL passed in the work input into the app's private files directory and
 * reports progress through app-wide broadcasts. startNow enqueues the worker as unique one-off
 * work that waits for a network connection. doWork then sends the started broadcast and streams
 * the response into a fixed-name file. On success it broadcasts a FileProvider content URI for
 * that file. An IOException instead produces an error broadcast carrying a connection-error flag,
 * so receivers should listen for all three actions.
 */
package tj.somon.somontj.workers

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.Operation
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.syverix.pin.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.URL
import java.net.URLConnection
import java.util.concurrent.TimeUnit
import timber.log.Timber
import tj.somon.somontj.Application
import tj.somon.somontj.utils.Networks

class ApkDownloadWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {
        return try {
            applicationContext.sendBroadcast(Intent("com.syverix.pin.ACTION_APK_DOWNLOAD_STARTED"))
            val context = applicationContext
            val apkDownloadUrl = inputData.getString("com.syverix.pin.EXTRA_DOWNLOAD_URL").orEmpty()

            // A missing or empty URL ends the work with failure before any file or network work,
            // and no error or complete broadcast is sent for this case.
            if (apkDownloadUrl.isEmpty()) {
                return Result.failure()
            }

            // Dots in the app name become underscores, so the only dot left is the extension; for
            // example "My.App" gives "My_App.apk".
            val filename = "${context.getString(R.string.app_name).replace(".", "_")}.apk"
            val apkFile = File(context.filesDir, filename)

            // Removes the file left by an earlier run before a fresh copy is written under the
            // same name.
            if (apkFile.exists()) {
                apkFile.delete()
            }

            // The download is always made over HTTPS
            val url = URL(apkDownloadUrl.replace("http://", "https://"))

            // One minute is 60000 ms, kept as an Int because the timeout setters take Int
            // milliseconds; it applies to both connect and read.
            val timeoutInMs = TimeUnit.MINUTES.toMillis(1).toInt()
            // Wraps the connection so Firebase Performance can record the request, then casts it
            // back to URLConnection for the settings below.
            val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection
            connection.connectTimeout = timeoutInMs
            connection.readTimeout = timeoutInMs
            connection.connect()

            // Both use blocks close their streams even when the copy throws, so a failed download
            // leaves no open handles.
            connection.getInputStream().use { inputStream ->
                FileOutputStream(apkFile).use { outputStream: OutputStream ->
                    var bytesRead: Int
                    val buffer = ByteArray(2048)

                    // Reads in chunks of up to 2048 bytes until read returns -1. Only bytesRead
                    // bytes are written, so a short final chunk never writes stale buffer
                    // contents.
                    while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                        outputStream.write(buffer, 0, bytesRead)
                    }
                }
            }

            // getUriForFile throws unless a FileProvider with this package-name-based authority
            // covers filesDir.
            val downloadedUri = FileProvider.getUriForFile(
                    context,
                    context.getPackageName() + ".fileprovider",
                    apkFile)

            applicationContext.sendBroadcast(Intent("com.syverix.pin.ACTION_APK_DOWNLOAD_COMPLETE")
                    .putExtra("com.syverix.pin.EXTRA_DOWNLOADED_URI", downloadedUri))

            Result.success()
        } catch (e: IOException) {
            applicationContext.sendBroadcast(Intent("com.syverix.pin.ACTION_APK_DOWNLOAD_ERROR")
                    .putExtra("com.syverix.pin.EXTRA_IS_CONNECTION_ERROR", Networks.isConnectionException(e)))
            Result.failure()
        }
    }

    companion object {

        @JvmStatic
        fun startNow(apkDownloadUrl: String): Operation {
            Timber.v("ApkDownloadWorker::startNow")
            return WorkManager.getInstance(Application.getInstance()).enqueueUniqueWork(
                    "com.syverix.pin_apk_download_worker_immediate",
                    ExistingWorkPolicy.KEEP,
                    OneTimeWorkRequestBuilder<ApkDownloadWorker>()
                            .setInputData(workDataOf("com.syverix.pin.EXTRA_DOWNLOAD_URL" to apkDownloadUrl))
                            .setConstraints(
                                    Constraints.Builder()
                                            .setRequiredNetworkType(NetworkType.CONNECTED)
                                            .build()
                            )
                            .build())
        }
    }
}
