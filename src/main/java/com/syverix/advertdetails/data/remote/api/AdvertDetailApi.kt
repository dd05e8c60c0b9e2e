/*
 * Ktor calls for the advert detail screen, sharing three helpers: url joins a path to the server
 * address, auth adds the token header, and text checks the status before reading the body. Reads
 * decode the body text into DTOs with the injected json; favourite changes post a JSON body and
 * discard the answer once the check passes.
 */
package com.syverix.advertdetails.data.remote.api

import com.syverix.advertdetails.data.remote.dto.AdvertDetailResponseDto
import com.syverix.advertdetails.data.remote.dto.FavoriteIdsDto
import com.syverix.advertdetails.data.remote.dto.PhoneDto
import com.syverix.advertdetails.data.remote.dto.RecommendationPageDto
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * HTTP calls of the advert detail screen. Answers are JSON, decoded with [json]; a status other
 * than 2xx throws.
 */
class AdvertDetailApi(
    private val client: HttpClient,
    private val json: Json,
    private val serverAddress: String,
    private val token: () -> String?,
) {
    /**
     * Trailing slashes are trimmed, so a server address ending in '/' and the path api/x join with
     * a single slash.
     */
    private fun url(path: String) = "${serverAddress.trimEnd('/')}/$path"

    private fun HttpRequestBuilder.auth() {
        // A null or empty token sends no Authorization header, so the request goes out without
        // credentials.
        token()?.takeIf { it.isNotEmpty() }?.let { header("Authorization", "Token $it") }
    }

    private suspend fun HttpResponse.text(): String {
        // check throws IllegalStateException with a message such as "HTTP 404" before the body is
        // read.
        check(status.isSuccess()) { "HTTP ${status.value}" }
        return bodyAsText()
    }

    /**
     * Takes a full URL as given, without url() or the server address.
     */
    suspend fun getAdvertDetail(url: String): AdvertDetailResponseDto =
        json.decodeFromString(client.get(url) { auth() }.text())

    suspend fun getPhone(advertId: String): PhoneDto =
        json.decodeFromString(client.get(url("api/v2/apps/adverts/$advertId/phone/")) { auth() }.text())

    /**
     * rubricId and page travel as query parameters next to the token header.
     */
    suspend fun getRecommendations(advertId: String, rubricId: Int, page: Int): RecommendationPageDto =
        json.decodeFromString(client.get(url("api/v2/apps/adverts/$advertId/recommendations/")) { auth(); parameter("rubric", rubricId); parameter("page", page) }.text())

    suspend fun addToFavorite(body: FavoriteIdsDto) {
        postFavorites("api/v2/apps/favorites/add/", body)
    }

    suspend fun removeFromFavorite(body: FavoriteIdsDto) {
        postFavorites("api/v2/apps/favorites/remove/", body)
    }

    private suspend fun postFavorites(path: String, body: FavoriteIdsDto) {
        client.post(url(path)) {
            auth()
            contentType(ContentType.Application.Json)
            // The body is encoded to a string here, so no content negotiation plugin is needed on
            // the client.
            setBody(json.encodeToString(serializer<FavoriteIdsDto>(), body))
        }.text()
    }
}
