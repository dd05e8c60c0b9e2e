package com.syverix.presentation.emongolia

import androidx.lifecycle.ViewModel
import com.syverix.repository.emongolia.EmongoliaRepositoryImpl

/**
 * View model of the screen; built by the app component with the values below.
 */
class EmongoliaAuthViewModel(
    private val uIStateManager: com.aldenex.viewmodel.UIStateManager<EmongoliaAuthState>,
    private val emongoliaRepositoryImpl: EmongoliaRepositoryImpl
) : ViewModel() {
    fun interface Factory {
        fun create(): EmongoliaAuthViewModel
    }
}
