/*
 * Loads one page of similar adverts for an advert and a rubric, wrapped in a Result.
 */
package com.syverix.advertdetails.domain.repository

import com.syverix.advertdetails.domain.model.recommendation.RecommendationAd

interface RecommendationRepository {
    suspend fun getRecommendations(advertId: String, rubricId: Int, page: Int): Result<List<RecommendationAd>>
}
