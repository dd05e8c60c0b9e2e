/*
 * Suspend data access for a single advert: its details, the seller phone and the favorite state,
 * each wrapped in a Result.
 */
package com.syverix.advertdetails.domain.repository

import com.syverix.advertdetails.domain.model.advert.AdvertDetail

interface AdvertDetailRepository {
    suspend fun getAdvertDetail(advertId: String): Result<AdvertDetail>
    suspend fun getSellerPhone(advertId: String): Result<String>
    suspend fun toggleFavorite(advertId: Int, isFavorite: Boolean): Result<Boolean>
}
