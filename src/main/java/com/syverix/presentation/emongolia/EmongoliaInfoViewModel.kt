package com.syverix.presentation.emongolia

import androidx.lifecycle.ViewModel
import com.syverix.repository.emongolia.EmongoliaRepositoryImpl
import tj.somon.somontj.domain.settings.repository.SettingsRepositoryImpl
import tj.somon.somontj.model.EmongoliaInfo
import tj.somon.somontj.model.system.PrefManager

/**
 * View model of the screen; built by the app component with the values below.
 */
class EmongoliaInfoViewModel(
    private val uIStateManager: com.aldenex.viewmodel.UIStateManager<EmongoliaInfoState>,
    private val emongoliaRepositoryImpl: EmongoliaRepositoryImpl,
    private val settingsRepositoryImpl: SettingsRepositoryImpl,
    private val prefManager: PrefManager,
    private val info: EmongoliaInfo
) : ViewModel() {
    fun interface Factory {
        fun create(info: EmongoliaInfo): EmongoliaInfoViewModel
    }
}
