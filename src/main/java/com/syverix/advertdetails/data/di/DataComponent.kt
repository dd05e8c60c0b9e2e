/*
 * Wires the advert detail data layer by hand: one Json configuration, one AdvertDetailApi over the
 * given HttpClient, and two repositories that share that API. The token lambda is called for each
 * request, so a later login or logout is picked up without building this again.
 */
package com.syverix.advertdetails.data.di

import com.syverix.advertdetails.data.remote.api.AdvertDetailApi
import com.syverix.advertdetails.data.remote.dto.AdvertBlockDto
import com.syverix.advertdetails.data.remote.dto.UnknownBlockDto
import com.syverix.advertdetails.data.remote.mapper.AdvertDetailMapper
import com.syverix.advertdetails.data.remote.mapper.BlockMapper
import com.syverix.advertdetails.data.remote.mapper.RecommendationMapper
import com.syverix.advertdetails.data.repository.AdvertDetailRepositoryImpl
import com.syverix.advertdetails.data.repository.RecommendationRepositoryImpl
import com.syverix.advertdetails.domain.repository.AdvertDetailRepository
import com.syverix.advertdetails.domain.repository.RecommendationRepository
import io.ktor.client.HttpClient
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.serializer

/**
 * Builds the data layer of the advert detail screen on one HttpClient; blocks of an unknown type
 * decode as [UnknownBlockDto].
 */
class DataComponent(
    httpClient: HttpClient,
    serverAddress: String,
    token: () -> String?,
) {
    private val json = Json {
        // Keys the DTOs do not declare are skipped instead of failing the decode.
        ignoreUnknownKeys = true
        // A null for a non-null field that has a default takes the default, e.g. a null
        // favorites_count becomes 0.
        coerceInputValues = true
        serializersModule = SerializersModule {
            // A type value with no registered subclass, such as a new block kind, decodes as
            // UnknownBlockDto instead of throwing.
            polymorphic(AdvertBlockDto::class) { defaultDeserializer { serializer<UnknownBlockDto>() } }
        }
    }

    /**
     * Both repositories use this one API instance, and with it the same json and token.
     */
    private val api = AdvertDetailApi(httpClient, json, serverAddress, token)

    val advertDetailRepository: AdvertDetailRepository =
        AdvertDetailRepositoryImpl(api, AdvertDetailMapper(BlockMapper()), serverAddress)

    val recommendationRepository: RecommendationRepository =
        RecommendationRepositoryImpl(api, RecommendationMapper())
}
