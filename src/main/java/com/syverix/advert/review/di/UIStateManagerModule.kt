/*
 * Factory functions that each create a fresh UIStateManager seeded with a review screen's default
 * state. Every call returns a new holder, so screens share state only if the caller keeps one
 * instance. None of these state classes extends BaseState, so every state sent goes to the
 * manager's state flow, never to single actions.
 */
package com.syverix.advert.review.di

import com.aldenex.viewmodel.UIStateManager
import com.syverix.advert.review.presentation.screen.chatbanner.ChatBannerState
import com.syverix.advert.review.presentation.screen.dealdialog.DealDialogState
import com.syverix.advert.review.presentation.screen.negativereason.NegativeReasonState
import com.syverix.advert.review.presentation.screen.rating.RatingState
import com.syverix.advert.review.presentation.screen.success.SuccessState

/**
 * One state holder per review screen, each starting from that screen's empty state.
 */
object UIStateManagerModule {
    fun provideChatBannerUIStateManager(): UIStateManager<ChatBannerState> = UIStateManager(ChatBannerState())
    fun provideDealDialogUIStateManager(): UIStateManager<DealDialogState> = UIStateManager(DealDialogState())
    fun provideNegativeReasonUIStateManager(): UIStateManager<NegativeReasonState> = UIStateManager(NegativeReasonState())
    fun provideRatingUIStateManager(): UIStateManager<RatingState> = UIStateManager(RatingState())
    fun provideSuccessUIStateManager(): UIStateManager<SuccessState> = UIStateManager(SuccessState())
}
