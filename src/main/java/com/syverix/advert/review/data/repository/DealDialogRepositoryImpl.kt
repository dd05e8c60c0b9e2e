package com.syverix.advert.review.data.repository

import com.syverix.advert.review.data.api.ReviewApi

class DealDialogRepositoryImpl(
    private val reviewApi: ReviewApi
) : DealDialogRepository
