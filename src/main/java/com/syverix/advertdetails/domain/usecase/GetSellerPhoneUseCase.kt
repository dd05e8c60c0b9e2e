/*
 * Fetches the seller's phone for an advert and passes the repository's Result through unchanged.
 */
package com.syverix.advertdetails.domain.usecase

import com.syverix.advertdetails.domain.repository.AdvertDetailRepository

class GetSellerPhoneUseCase(private val repository: AdvertDetailRepository) {
    suspend operator fun invoke(advertId: String): Result<String> = repository.getSellerPhone(advertId)
}
