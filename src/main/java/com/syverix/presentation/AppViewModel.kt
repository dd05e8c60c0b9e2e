package com.syverix.presentation

import androidx.lifecycle.ViewModel

/**
 * View model of the app's main activity; the activity gets its factory injected.
 */
class AppViewModel : ViewModel() {
    fun interface Factory {
        fun create(): AppViewModel
    }
}
