package tj.somon.somontj.ui.detail.viewmodel

import androidx.lifecycle.ViewModel
import tj.somon.somontj.domain.settings.repository.SettingsRepositoryImpl
import tj.somon.somontj.model.repository.translate.TranslateRepository
import tj.somon.somontj.model.system.ResourceManager
import tj.somon.somontj.model.system.SchedulersProvider
import tj.somon.somontj.statistic.EventTracker

/**
 * View model of the screen; built by the app component with the values below.
 */
class TranslateViewModel(
    private val translateRepository: TranslateRepository,
    private val settingsRepositoryImpl: SettingsRepositoryImpl,
    private val schedulersProvider: SchedulersProvider,
    private val resourceManager: ResourceManager,
    private val eventTracker: EventTracker
) : ViewModel() {}
