package com.syverix.advert.review.data.repository

import com.syverix.advert.review.data.api.ReviewApi

class ReviewRepositoryImpl(
    private val reviewApi: ReviewApi
) : ReviewRepository
