/*
 * Function-style provider returning the activity's default ViewModelProvider.Factory, read fresh
 * on every invoke call.
 */
package tj.somon.somontj.ui.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class DefaultFactoryProvider3(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
