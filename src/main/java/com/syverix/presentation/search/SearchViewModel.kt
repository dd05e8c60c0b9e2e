package com.syverix.presentation.search

import androidx.lifecycle.ViewModel
import com.syverix.repository.NewBuildingRepositoryImpl
import tj.somon.somontj.domain.my.advert.interactor.AdvertInteractor
import tj.somon.somontj.model.system.ResourceManager

/**
 * View model of the screen; built by the app component with the values below.
 */
class SearchViewModel(
    private val info: SearchInfo,
    private val newBuildingRepositoryImpl: NewBuildingRepositoryImpl,
    private val advertInteractor: AdvertInteractor,
    private val resourceManager: ResourceManager
) : ViewModel() {
    fun interface Factory {
        fun create(info: SearchInfo): SearchViewModel
    }
}
