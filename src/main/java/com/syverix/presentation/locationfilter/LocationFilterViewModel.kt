package com.syverix.presentation.locationfilter

import androidx.lifecycle.ViewModel
import com.syverix.repository.locationfilter.LocationFilterRepositoryImpl
import tj.somon.somontj.model.system.ResourceManager

/**
 * View model of the screen; built by the app component with the values below.
 */
class LocationFilterViewModel(
    private val rubricId: Int?,
    private val info: LocationFilterInfo,
    private val mode: SelectionMode,
    private val meta: String,
    private val locationFilterRepositoryImpl: LocationFilterRepositoryImpl,
    private val resourceManager: ResourceManager
) : ViewModel() {
    fun interface Factory {
        fun create(rubricId: Int?, info: LocationFilterInfo, mode: SelectionMode, meta: String): LocationFilterViewModel
    }
}
