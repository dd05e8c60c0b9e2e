/*
 * Builds the advert detail view model by hand from two repositories. Protected providers each wrap
 * one repository in a use case, and provideAdvertDetailViewModel joins the four use cases into the
 * view model. A subclass decides how getAdvertDetailViewModel calls them, use cases first and view
 * model last.
 */
package com.syverix.advertdetails.ui.di

import com.syverix.advertdetails.domain.repository.AdvertDetailRepository
import com.syverix.advertdetails.domain.repository.RecommendationRepository
import com.syverix.advertdetails.domain.usecase.GetAdvertDetailUseCase
import com.syverix.advertdetails.domain.usecase.GetRecommendationsUseCase
import com.syverix.advertdetails.domain.usecase.GetSellerPhoneUseCase
import com.syverix.advertdetails.domain.usecase.ToggleFavoriteUseCase
import com.syverix.advertdetails.ui.screen.advertdetail.AdvertDetailViewModel

/**
 * Both repositories are public vals so subclasses can hand them to the providers, which take a
 * repository as a parameter rather than reading these fields.
 */
abstract class AdvertDetailsComponent(
    val advertDetailRepository: AdvertDetailRepository,
    val recommendationRepository: RecommendationRepository
) {
    /**
     * Each provider call constructs a new use case, so two calls give two separate instances over
     * the same repository.
     */
    protected fun provideGetAdvertDetailUseCase(repository: AdvertDetailRepository): GetAdvertDetailUseCase {
        return GetAdvertDetailUseCase(repository)
    }

    protected fun provideGetRecommendationsUseCase(repository: RecommendationRepository): GetRecommendationsUseCase {
        return GetRecommendationsUseCase(repository)
    }

    protected fun provideGetSellerPhoneUseCase(repository: AdvertDetailRepository): GetSellerPhoneUseCase {
        return GetSellerPhoneUseCase(repository)
    }

    protected fun provideToggleFavoriteUseCase(repository: AdvertDetailRepository): ToggleFavoriteUseCase {
        return ToggleFavoriteUseCase(repository)
    }

    /**
     * Named arguments pin each use case to its matching view model parameter, so reordering
     * parameters cannot swap them silently.
     */
    protected fun provideAdvertDetailViewModel(
        getAdvertDetailUseCase: GetAdvertDetailUseCase,
        getRecommendationsUseCase: GetRecommendationsUseCase,
        getSellerPhoneUseCase: GetSellerPhoneUseCase,
        toggleFavoriteUseCase: ToggleFavoriteUseCase
    ): AdvertDetailViewModel {
        return AdvertDetailViewModel(
            getAdvertDetailUseCase = getAdvertDetailUseCase,
            getRecommendationsUseCase = getRecommendationsUseCase,
            getSellerPhoneUseCase = getSellerPhoneUseCase,
            toggleFavoriteUseCase = toggleFavoriteUseCase
        )
    }

    /**
     * The base class keeps no view model of its own; each subclass supplies the wiring here.
     */
    abstract fun getAdvertDetailViewModel(): AdvertDetailViewModel
}
