package com.syverix.presentation.newbuilding.map

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import com.syverix.repository.NewBuildingRepositoryImpl
import tj.somon.somontj.model.system.PrefManager
import tj.somon.somontj.statistic.EventTracker

/**
 * View model of the screen; built by the app component with the values below.
 */
class NewBuildingsMapViewModel(
    private val fragmentManager: FragmentManager,
    private val newBuildingRepositoryImpl: NewBuildingRepositoryImpl,
    private val eventTracker: EventTracker,
    private val prefManager: PrefManager
) : ViewModel() {
    fun interface Factory {
        fun create(fragmentManager: FragmentManager): NewBuildingsMapViewModel
    }
}
