package com.syverix.advert.review.domain.usecase

import com.syverix.advert.review.domain.repository.ReviewRepository

class SubmitReviewUseCase(
    private val reviewRepository: ReviewRepository
)
