/*
 * Fetches one page of recommendations by forwarding the advert id, the rubric id and the page
 * number, and returns the repository's Result unchanged.
 */
package com.syverix.advertdetails.domain.usecase

import com.syverix.advertdetails.domain.model.recommendation.RecommendationAd
import com.syverix.advertdetails.domain.repository.RecommendationRepository

class GetRecommendationsUseCase(private val repository: RecommendationRepository) {
    suspend operator fun invoke(advertId: String, rubricId: Int, page: Int): Result<List<RecommendationAd>> =
        repository.getRecommendations(advertId, rubricId, page)
}
