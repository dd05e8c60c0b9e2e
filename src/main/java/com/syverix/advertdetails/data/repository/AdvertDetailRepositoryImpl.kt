/*
 * Implements the advert-detail repository on top of the remote API. Each call is wrapped in
 * runCatching, so network or mapping errors come back as a failed Result instead of being thrown.
 */
package com.syverix.advertdetails.data.repository

import com.syverix.advertdetails.data.remote.api.AdvertDetailApi
import com.syverix.advertdetails.data.remote.dto.FavoriteIdsDto
import com.syverix.advertdetails.data.remote.mapper.AdvertDetailMapper
import com.syverix.advertdetails.domain.model.advert.AdvertDetail
import com.syverix.advertdetails.domain.repository.AdvertDetailRepository

class AdvertDetailRepositoryImpl(
    private val api: AdvertDetailApi,
    private val mapper: AdvertDetailMapper,
    private val serverAddress: String
) : AdvertDetailRepository {

    override suspend fun getAdvertDetail(advertId: String): Result<AdvertDetail> = runCatching {
        // trimEnd strips any trailing slashes, so "host/" and "host" both lead to
        // "host/api/v2/...".
        val url = "${serverAddress.trimEnd('/')}/api/v2/apps/adverts/$advertId/"
        mapper.mapToDomain(api.getAdvertDetail(url))
    }

    override suspend fun getSellerPhone(advertId: String): Result<String> = runCatching {
        // A null phone becomes an IllegalStateException through error, so the caller gets a failed
        // Result rather than a null string.
        api.getPhone(advertId).phone ?: error("Phone not available")
    }

    override suspend fun toggleFavorite(advertId: Int, isFavorite: Boolean): Result<Boolean> =
        runCatching {
            val body = FavoriteIdsDto(listOf(advertId))
            if (isFavorite) api.addToFavorite(body) else api.removeFromFavorite(body)
            // On success the requested state is returned as is; nothing is read back from the
            // server response.
            isFavorite
        }
}
