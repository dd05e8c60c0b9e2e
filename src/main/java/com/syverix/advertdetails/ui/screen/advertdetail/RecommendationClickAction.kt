/*
 * Binds one recommendation to a callback; calling it sends only that recommendation's id to the
 * view model as a RecommendationClick event.
 */
package com.syverix.advertdetails.ui.screen.advertdetail

import com.syverix.advertdetails.domain.model.recommendation.RecommendationAd

class RecommendationClickAction internal constructor(
    private val viewModel: AdvertDetailViewModel,
    private val recommendation: RecommendationAd,
) : () -> Unit {
    override fun invoke() {
        viewModel.onEvent(AdvertDetailEvent.RecommendationClick(recommendation.id))
    }
}
