/*
 * Use case for the deal dialog, holding a DealDialogRepository.
 */
package com.syverix.advert.review.domain.usecase

import com.syverix.advert.review.domain.repository.DealDialogRepository

class GetDealDialogUseCase(
    private val dealDialogRepository: DealDialogRepository
)
