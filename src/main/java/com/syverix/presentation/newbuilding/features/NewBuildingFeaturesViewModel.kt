package com.syverix.presentation.newbuilding.features

import androidx.lifecycle.ViewModel
import com.syverix.domain.newbuilding.card.NewBuildingBlock

/**
 * View model of the screen; built by the app component with the values below.
 */
class NewBuildingFeaturesViewModel(
    private val block: NewBuildingBlock
) : ViewModel() {
    fun interface Factory {
        fun create(block: NewBuildingBlock): NewBuildingFeaturesViewModel
    }
}
