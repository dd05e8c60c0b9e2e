/*
 * Maps each grid index to the content type "recommendation"; the cast throws unless that item is a
 * RecommendationAd.
 */
package com.syverix.advertdetails.ui.screen.advertdetail

import com.syverix.advertdetails.domain.model.recommendation.RecommendationAd

private class RecommendationContentType(
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index] as RecommendationAd
        return "recommendation"
    }
}
