/*
 * Resolves string resources through the injected Context; the formatted variant spreads its
 * arguments into Context.getString.
 */
package tj.somon.somontj.model.system

import android.content.Context
import com.aldenex.ResourcesProvider
import androidx.annotation.StringRes
import javax.inject.Inject

class ResourceManager @Inject constructor(private val context: Context) : ResourcesProvider {

    override fun getString(@StringRes id: Int): String = context.getString(id)

    fun getString(@StringRes id: Int, vararg formatArgs: Any): String =
        context.getString(id, *formatArgs)

}
