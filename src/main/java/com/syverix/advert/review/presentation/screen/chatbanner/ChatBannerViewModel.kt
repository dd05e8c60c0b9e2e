package com.syverix.advert.review.presentation.screen.chatbanner

import androidx.lifecycle.ViewModel
import com.aldenex.viewmodel.NavigationManager
import com.aldenex.viewmodel.UIStateManager
import com.syverix.advert.review.domain.usecase.GetChatInfoUseCase
import com.syverix.advert.review.domain.usecase.SubmitDealDialogUseCase
import tj.somon.somontj.statistic.ReviewAnalyticsImpl

/**
 * View model of the screen; built by the app component with the values below.
 */
class ChatBannerViewModel(
    private val getChatInfoUseCase: GetChatInfoUseCase,
    private val submitDealDialogUseCase: SubmitDealDialogUseCase,
    private val reviewAnalyticsImpl: ReviewAnalyticsImpl,
    private val uIStateManager: UIStateManager<ChatBannerState>,
    private val navigationManager: NavigationManager<Any>,
    private val advertId: Int
) : ViewModel() {
    fun interface Factory {
        fun create(advertId: Int): ChatBannerViewModel
    }
}
