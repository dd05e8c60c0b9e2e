package com.syverix.advert.review.presentation.screen.rating

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.aldenex.viewmodel.NavigationManager
import com.aldenex.viewmodel.UIStateManager
import com.syverix.advert.review.domain.usecase.GetReviewConfigUseCase
import com.syverix.advert.review.domain.usecase.SubmitReviewUseCase
import tj.somon.somontj.model.system.ResourceManager
import tj.somon.somontj.statistic.ReviewAnalyticsImpl

/**
 * View model of the screen; built by the app component with the values below.
 */
class RatingViewModel(
    private val getReviewConfigUseCase: GetReviewConfigUseCase,
    private val submitReviewUseCase: SubmitReviewUseCase,
    private val reviewAnalyticsImpl: ReviewAnalyticsImpl,
    private val resourceManager: ResourceManager,
    private val savedStateHandle: SavedStateHandle,
    private val uIStateManager: UIStateManager<RatingState>,
    private val navigationManager: NavigationManager<Any>,
    private val advertId: Int,
    private val leadId: Int,
    private val channel: String
) : ViewModel() {
    fun interface Factory {
        fun create(advertId: Int, leadId: Int, channel: String): RatingViewModel
    }
}
