package tj.somon.somontj.model.system

import android.content.Context
import java.io.File
import javax.inject.Inject

class FileManager @Inject constructor(
    private val context: Context
) {
    /**
     * The app-private internal storage directory of the injected context.
     */
    fun filesDir(): File = context.filesDir

}
