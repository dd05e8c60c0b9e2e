package com.syverix.presentation.newbuilding.card

import androidx.lifecycle.ViewModel
import com.syverix.core.providers.SystemProviderImpl
import com.syverix.repository.NewBuildingRepositoryImpl
import tj.somon.somontj.model.system.PrefManager
import tj.somon.somontj.model.system.ResourceManager
import tj.somon.somontj.newproject.presentation.newbuilding.util.NewBuildingsFlowArgs
import tj.somon.somontj.statistic.EventTracker

/**
 * View model of the screen; built by the app component with the values below.
 */
class NewBuildingCardViewModel(
    private val args: NewBuildingsFlowArgs,
    private val prefManager: PrefManager,
    private val newBuildingRepositoryImpl: NewBuildingRepositoryImpl,
    private val resourceManager: ResourceManager,
    private val systemProviderImpl: SystemProviderImpl,
    private val eventTracker: EventTracker
) : ViewModel() {
    fun interface Factory {
        fun create(args: NewBuildingsFlowArgs): NewBuildingCardViewModel
    }
}
