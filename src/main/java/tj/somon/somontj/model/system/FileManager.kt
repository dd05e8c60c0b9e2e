/*
 * Exposes the app's private internal files directory from the injected Context through
 * FileProvider; TranslateRepository writes translations beneath it.
 */
package tj.somon.somontj.model.system

import android.content.Context
import com.aldenex.core.FileProvider
import java.io.File
import javax.inject.Inject

class FileManager @Inject constructor(
    private val context: Context
) : FileProvider {
    override fun filesDir(): File = context.filesDir

}
