package com.syverix.presentation.statistic

import androidx.lifecycle.ViewModel
import com.syverix.repository.NewBuildingRepositoryImpl
import tj.somon.somontj.model.system.ResourceManager

/**
 * View model of the screen; built by the app component with the values below.
 */
class RealEstateStatisticViewModel(
    private val advertId: Int,
    private val resourceManager: ResourceManager,
    private val newBuildingRepositoryImpl: NewBuildingRepositoryImpl
) : ViewModel() {
    fun interface Factory {
        fun create(advertId: Int): RealEstateStatisticViewModel
    }
}
