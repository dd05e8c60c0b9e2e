package com.syverix.advert.review.presentation.screen.dealdialog

import androidx.lifecycle.ViewModel
import com.aldenex.viewmodel.NavigationManager
import com.aldenex.viewmodel.UIStateManager
import com.syverix.advert.review.domain.usecase.GetDealDialogUseCase
import com.syverix.advert.review.domain.usecase.SubmitDealDialogUseCase
import tj.somon.somontj.model.system.ResourceManager
import tj.somon.somontj.statistic.ReviewAnalyticsImpl

/**
 * View model of the screen; built by the app component with the values below.
 */
class DealDialogViewModel(
    private val getDealDialogUseCase: GetDealDialogUseCase,
    private val submitDealDialogUseCase: SubmitDealDialogUseCase,
    private val reviewAnalyticsImpl: ReviewAnalyticsImpl,
    private val resourceManager: ResourceManager,
    private val uIStateManager: UIStateManager<DealDialogState>,
    private val navigationManager: NavigationManager<Any>,
    private val advertId: Int,
    private val channel: String
) : ViewModel() {
    fun interface Factory {
        fun create(advertId: Int, channel: String): DealDialogViewModel
    }
}
