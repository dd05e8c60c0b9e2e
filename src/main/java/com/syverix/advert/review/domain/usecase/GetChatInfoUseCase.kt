package com.syverix.advert.review.domain.usecase

import com.syverix.advert.review.domain.repository.ChatInfoRepository

class GetChatInfoUseCase(
    private val chatInfoRepository: ChatInfoRepository
)
