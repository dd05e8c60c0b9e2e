/*
 * Downloads the translation for a language code read from string resources, writes it into the
 * app's files directory, and then reloads the app's string provider. loadTranslate builds a
 * Completable: the request is subscribed and observed on I/O, doOnSuccess writes the body to disk
 * before completion, and ignoreElement drops the body so callers only see success or error.
 * Nothing is downloaded or written until the Completable is subscribed.
 */
package tj.somon.somontj.model.repository.translate

import io.reactivex.Completable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject
import okhttp3.ResponseBody
import tj.somon.somontj.Application
import tj.somon.somontj.R
import tj.somon.somontj.model.AppCustomization
import tj.somon.somontj.model.system.FileManager
import tj.somon.somontj.model.system.ResourceManager
import tj.somon.somontj.model.system.SchedulersProvider
import tj.somon.somontj.retrofit.TranslateService

class TranslateRepository @Inject constructor(
    private val schedulers: SchedulersProvider,
    private val api: TranslateService,
    private val resourceManager: ResourceManager,
    private val fileManager: FileManager
) {

    fun loadTranslate(): Completable {

        // The code comes from a string resource, so it follows the resource configuration of the
        // current locale, and the same value names both the request and the target folder.
        val langCode = resourceManager.getString(R.string.language_translate_prefix)

        return api.translate(AppCustomization.getApiVersion().code, langCode)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.io())
            .doOnSuccess { writeResponseBodyToDisk(it, langCode) }
            .ignoreElement()
    }

    // Stores the downloaded translation as <filesDir>/<language>/strings.xml and reloads the strings
    private fun writeResponseBodyToDisk(body: ResponseBody, languageCode: String) {
        val futureStudioIconFile = File(fileManager.filesDir(), "${languageCode}/strings.xml")

        val directory = File(fileManager.filesDir(), languageCode)

        // mkdir creates only this last level, so filesDir itself must already exist.
        if (!directory.exists()) {
            directory.mkdir()
        }

        // Opening without append truncates any earlier strings.xml for this language.
        val outputStream = FileOutputStream(futureStudioIconFile)
        val inputStream = body.byteStream()

        // The body is copied in 4096-byte chunks. read returns -1 at the end of the stream, and a
        // shorter read writes only that many bytes.
        val fileReader = ByteArray(4096)

        try {
            while (true) {
                val read = inputStream.read(fileReader)

                if (read == -1) {
                    break
                }

                outputStream.write(fileReader, 0, read)
            }
        } finally {
            // Each close has its own try, so a failure closing the input still lets the output
            // close. Errors from close are swallowed, but an error during the copy still
            // propagates after this cleanup.
            try {
                inputStream.close()
            } catch (ignored: IOException) {
            }

            try {
                outputStream.close()
            } catch (ignored: IOException) {
            }
        }

        // The reload runs only after the file is fully written and both streams are closed.
        Application.getStringProvider().reload()
    }

}
