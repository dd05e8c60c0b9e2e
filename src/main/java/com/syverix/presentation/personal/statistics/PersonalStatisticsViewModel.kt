package com.syverix.presentation.personal.statistics

import androidx.lifecycle.ViewModel
import com.syverix.repository.statistics.PersonalStatisticsRepositoryImpl
import tj.somon.somontj.model.system.ResourceManager

/**
 * View model of the screen; built by the app component with the values below.
 */
class PersonalStatisticsViewModel(
    private val advertId: Int,
    private val advertTitle: String,
    private val personalStatisticsRepositoryImpl: PersonalStatisticsRepositoryImpl,
    private val resourceManager: ResourceManager
) : ViewModel() {
    fun interface Factory {
        fun create(advertId: Int, advertTitle: String): PersonalStatisticsViewModel
    }
}
