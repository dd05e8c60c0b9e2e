package com.syverix.presentation.newbuilding.writeus

import androidx.lifecycle.ViewModel
import com.syverix.repository.NewBuildingRepositoryImpl
import tj.somon.somontj.helper.GlideSyverix
import tj.somon.somontj.model.system.ResourceManager

/**
 * View model of the screen; built by the app component with the values below.
 */
class WriteUsViewModel(
    private val glide: GlideSyverix,
    private val newBuildingRepositoryImpl: NewBuildingRepositoryImpl,
    private val resourceManager: ResourceManager
) : ViewModel() {
    fun interface Factory {
        fun create(glide: GlideSyverix): WriteUsViewModel
    }
}
