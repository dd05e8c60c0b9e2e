/*
 * Talks to the credit endpoint of one advert: formData fetches and parses the form with a GET, and
 * submit posts an application as JSON to the same URL. Both go through call. It runs the blocking
 * OkHttp request on the IO dispatcher and turns a non-success response into ServerError with
 * per-field messages. The repository builds its own snake_case Gson rather than taking one
 * injected.
 */
package com.syverix.creditapplication.data

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.syverix.creditapplication.domain.model.CreditFormData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The credit form of one advert and the sending of an application, on the app's HTTP client:
 * GET and POST items/{id}/credit/ under [baseUrl].
 */
class CreditApplicationRepository(
    private val client: OkHttpClient,
    private val baseUrl: String,
) {
    /** The server refused the request; [errors] maps a field name to its message. */
    class ServerError(val errors: Map<String, String>, message: String?) : Exception(message)

    /**
     * The naming policy applies to CreditFormData fields; map keys in submit are written exactly
     * as given.
     */
    private val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()

    /**
     * Trailing slashes are stripped first, so base "api/" or "api" with id 42 both give
     * "api/items/42/credit/".
     */
    private fun url(advertId: Int) = "${baseUrl.trimEnd('/')}/items/$advertId/credit/"

    suspend fun formData(advertId: Int): CreditFormData =
        gson.fromJson(call(Request.Builder().url(url(advertId)).build()), CreditFormData::class.java)

    /**
     * The response body is read and discarded; success means only that no ServerError was thrown.
     */
    suspend fun submit(advertId: Int, application: Map<String, Any?>) {
        val body = gson.toJson(application).toRequestBody("application/json".toMediaType())
        call(Request.Builder().url(url(advertId)).post(body).build())
    }

    private suspend fun call(request: Request): String = withContext(Dispatchers.IO) {
        // use closes the response, and with it the body, on every path, including the throw below.
        client.newCall(request).execute().use { response ->
            val text = response.body?.string().orEmpty()
            if (!response.isSuccessful) {
                // A body that is not a JSON object leaves json null, which gives an empty error
                // map and the HTTP reason phrase as the message.
                val json = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull()
                val errors = json?.getAsJsonObject("errors")?.entrySet()?.associate { it.key to it.value.asString }
                // Example: a 400 with {"errors":{"phone":"Required"}} and no error key yields
                // errors phone→Required and response.message as the message.
                throw ServerError(errors.orEmpty(), json?.get("error")?.asString ?: response.message)
            }
            text
        }
    }
}
