package com.syverix.advert.review.presentation.screen.success

import androidx.lifecycle.ViewModel
import com.aldenex.viewmodel.NavigationManager
import com.aldenex.viewmodel.UIStateManager
import com.syverix.advert.review.domain.usecase.GetReviewConfigUseCase

/**
 * View model of the screen; built by the app component with the values below.
 */
class SuccessViewModel(
    private val getReviewConfigUseCase: GetReviewConfigUseCase,
    private val uIStateManager: UIStateManager<SuccessState>,
    private val navigationManager: NavigationManager<Any>,
    private val advertId: Int
) : ViewModel() {
    fun interface Factory {
        fun create(advertId: Int): SuccessViewModel
    }
}
