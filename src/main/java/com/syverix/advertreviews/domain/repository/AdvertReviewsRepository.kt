/*
 * Loads one page of an advert's reviews as a suspend call returning Result.
 */
package com.syverix.advertreviews.domain.repository

import com.syverix.advertreviews.domain.model.ReviewsPage

interface AdvertReviewsRepository {
    suspend fun getReviews(advertId: Int, page: Int, pageSize: Int, sort: String): Result<ReviewsPage>
}
