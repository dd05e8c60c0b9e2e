package com.syverix.advert.review.domain.usecase

import com.syverix.advert.review.domain.repository.DealDialogRepository

class SubmitDealDialogUseCase(
    private val dealDialogRepository: DealDialogRepository
)
