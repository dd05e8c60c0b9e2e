package com.syverix.presentation.newbuilding.sellerdetails

import androidx.lifecycle.ViewModel
import com.syverix.core.providers.SystemProviderImpl
import com.syverix.domain.newbuilding.card.NewBuildingAgent
import tj.somon.somontj.statistic.EventTracker

/**
 * View model of the screen; built by the app component with the values below.
 */
class NewBuildingSellerDetailsViewModel(
    private val agent: NewBuildingAgent,
    private val advertId: Long,
    private val systemProviderImpl: SystemProviderImpl,
    private val eventTracker: EventTracker
) : ViewModel() {
    fun interface Factory {
        fun create(agent: NewBuildingAgent, advertId: Long): NewBuildingSellerDetailsViewModel
    }
}
