/*
 * Fetches an advert detail by passing the id straight to the repository and returning its Result
 * unchanged.
 */
package com.syverix.advertdetails.domain.usecase

import com.syverix.advertdetails.domain.model.advert.AdvertDetail
import com.syverix.advertdetails.domain.repository.AdvertDetailRepository

class GetAdvertDetailUseCase(private val repository: AdvertDetailRepository) {
    suspend operator fun invoke(advertId: String): Result<AdvertDetail> = repository.getAdvertDetail(advertId)
}
