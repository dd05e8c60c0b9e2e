/*
 * Supplies the concrete wiring for the advert detail view model. It forwards its repositories to
 * the base class and, on request, chains every provider into one finished view model.
 */
package com.syverix.advertdetails.ui.di

import com.syverix.advertdetails.domain.repository.AdvertDetailRepository
import com.syverix.advertdetails.domain.repository.RecommendationRepository
import com.syverix.advertdetails.ui.screen.advertdetail.AdvertDetailViewModel

class InjectAdvertDetailsComponent(
    advertDetailRepository: AdvertDetailRepository,
    recommendationRepository: RecommendationRepository
) : AdvertDetailsComponent(advertDetailRepository, recommendationRepository) {
    /**
     * Nothing is cached, so each call returns a new view model with new use cases. Three of them
     * share advertDetailRepository, and only the recommendations use case gets
     * recommendationRepository.
     */
    override fun getAdvertDetailViewModel(): AdvertDetailViewModel {
        return provideAdvertDetailViewModel(
            getAdvertDetailUseCase = provideGetAdvertDetailUseCase(advertDetailRepository),
            getRecommendationsUseCase = provideGetRecommendationsUseCase(recommendationRepository),
            getSellerPhoneUseCase = provideGetSellerPhoneUseCase(advertDetailRepository),
            toggleFavoriteUseCase = provideToggleFavoriteUseCase(advertDetailRepository)
        )
    }
}
