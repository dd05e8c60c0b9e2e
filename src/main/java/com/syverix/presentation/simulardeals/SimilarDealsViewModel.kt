package com.syverix.presentation.simulardeals

import androidx.lifecycle.ViewModel
import com.syverix.advertdetails.domain.model.common.Coordinates
import com.syverix.repository.NewBuildingRepositoryImpl
import tj.somon.somontj.model.system.ResourceManager

/**
 * View model of the screen; built by the app component with the values below.
 */
class SimilarDealsViewModel(
    private val advertId: Int,
    private val coordinates: Coordinates,
    private val resourceManager: ResourceManager,
    private val newBuildingRepositoryImpl: NewBuildingRepositoryImpl
) : ViewModel() {
    fun interface Factory {
        fun create(advertId: Int, coordinates: Coordinates): SimilarDealsViewModel
    }
}
