/*
 * Forwards each request for a page of an advert's reviews unchanged to the repository, so callers
 * can invoke the use case like a function.
 */
package com.syverix.advertreviews.domain.usecase

import com.syverix.advertreviews.domain.model.ReviewsPage
import com.syverix.advertreviews.domain.repository.AdvertReviewsRepository

class GetAdvertReviewsUseCase(
    private val repository: AdvertReviewsRepository
) {
    suspend operator fun invoke(
        advertId: Int,
        page: Int,
        pageSize: Int,
        sort: String
    ): Result<ReviewsPage> = repository.getReviews(advertId, page, pageSize, sort)
}
