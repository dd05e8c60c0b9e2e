package com.syverix.presentation.developer

import androidx.lifecycle.ViewModel
import com.syverix.core.providers.SystemProviderImpl
import com.syverix.domain.newbuilding.Developer
import com.syverix.repository.NewBuildingRepositoryImpl
import tj.somon.somontj.helper.GlideSyverix
import tj.somon.somontj.model.system.ResourceManager

/**
 * View model of the screen; built by the app component with the values below.
 */
class DeveloperCardViewModel(
    private val glide: GlideSyverix,
    private val developer: Developer,
    private val newBuildingRepositoryImpl: NewBuildingRepositoryImpl,
    private val systemProviderImpl: SystemProviderImpl,
    private val resourceManager: ResourceManager
) : ViewModel() {
    fun interface Factory {
        fun create(developer: Developer, glide: GlideSyverix): DeveloperCardViewModel
    }
}
