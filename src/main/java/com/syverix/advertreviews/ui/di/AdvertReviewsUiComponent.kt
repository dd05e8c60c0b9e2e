/*
 * Builds an AdvertReviewsViewModel for one advert from the repository given at construction.
 * createViewModel delegates to provideViewModel, which asks provideGetAdvertReviewsUseCase for a
 * use case, so each call yields a new view model and a new use case.
 */
package com.syverix.advertreviews.ui.di

import com.syverix.advertreviews.domain.repository.AdvertReviewsRepository
import com.syverix.advertreviews.domain.usecase.GetAdvertReviewsUseCase
import com.syverix.advertreviews.ui.screen.AdvertReviewsViewModel

abstract class AdvertReviewsUiComponent(
    private val advertReviewsRepository: AdvertReviewsRepository
) {
    fun createViewModel(advertId: Int): AdvertReviewsViewModel {
        return provideViewModel(advertId)
    }

    protected fun provideViewModel(advertId: Int): AdvertReviewsViewModel {
        return AdvertReviewsViewModel(
            advertId = advertId,
            getAdvertReviews = provideGetAdvertReviewsUseCase(advertReviewsRepository)
        )
    }

    protected fun provideGetAdvertReviewsUseCase(
        repository: AdvertReviewsRepository
    ): GetAdvertReviewsUseCase {
        return GetAdvertReviewsUseCase(repository)
    }
}
