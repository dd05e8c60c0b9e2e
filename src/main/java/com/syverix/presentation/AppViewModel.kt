package com.syverix.presentation

import androidx.lifecycle.ViewModel
import com.syverix.core.ActionManager
import tj.somon.somontj.domain.settings.repository.SettingsRepositoryImpl
import tj.somon.somontj.model.system.PrefManager

/**
 * View model of the screen; built by the app component with the values below.
 */
class AppViewModel(
    private val settingsRepositoryImpl: SettingsRepositoryImpl,
    private val prefManager: PrefManager,
    private val actionManager: ActionManager<Any>
) : ViewModel() {
    fun interface Factory {
        fun create(): AppViewModel
    }
}
