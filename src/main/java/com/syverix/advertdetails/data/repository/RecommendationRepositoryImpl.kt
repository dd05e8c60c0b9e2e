/*
 * Fetches one page of recommendations for an advert and rubric and maps them to domain ads. Any
 * exception from the call or the mapping is caught by runCatching and returned as a failed Result.
 */
package com.syverix.advertdetails.data.repository

import com.syverix.advertdetails.data.remote.api.AdvertDetailApi
import com.syverix.advertdetails.data.remote.mapper.RecommendationMapper
import com.syverix.advertdetails.domain.model.recommendation.RecommendationAd
import com.syverix.advertdetails.domain.repository.RecommendationRepository

class RecommendationRepositoryImpl(
    private val api: AdvertDetailApi,
    private val mapper: RecommendationMapper
) : RecommendationRepository {

    override suspend fun getRecommendations(
        advertId: String,
        rubricId: Int,
        page: Int
    ): Result<List<RecommendationAd>> = runCatching {
        mapper.mapToDomainList(api.getRecommendations(advertId, rubricId, page))
    }
}
