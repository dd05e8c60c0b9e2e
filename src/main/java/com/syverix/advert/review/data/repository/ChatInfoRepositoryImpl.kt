package com.syverix.advert.review.data.repository

import com.syverix.advert.review.data.api.ReviewApi

class ChatInfoRepositoryImpl(
    private val reviewApi: ReviewApi
) : ChatInfoRepository
