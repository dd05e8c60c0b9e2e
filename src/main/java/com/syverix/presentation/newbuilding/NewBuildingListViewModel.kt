package com.syverix.presentation.newbuilding

import androidx.lifecycle.ViewModel
import com.syverix.repository.NewBuildingRepositoryImpl
import tj.somon.somontj.helper.GlideSyverix
import tj.somon.somontj.model.system.PrefManager
import tj.somon.somontj.model.system.ResourceManager
import tj.somon.somontj.statistic.EventTracker

/**
 * View model of the screen; built by the app component with the values below.
 */
class NewBuildingListViewModel(
    private val glide: GlideSyverix,
    private val newBuildingRepositoryImpl: NewBuildingRepositoryImpl,
    private val resourceManager: ResourceManager,
    private val eventTracker: EventTracker,
    private val prefManager: PrefManager
) : ViewModel() {
    fun interface Factory {
        fun create(glide: GlideSyverix): NewBuildingListViewModel
    }
}
