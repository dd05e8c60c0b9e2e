/*
 * Retrofit API for the form. Returning Response means an HTTP error status comes back as a value
 * rather than an exception.
 */
package com.syverix.presentation.newbuilding.email_sending.data.service

import com.syverix.presentation.newbuilding.email_sending.data.model.EmailSendingDataRemote
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

internal interface EmailSendingApiService {
    /**
     * The id fills the path, e.g. 42 gives "email_sending/42/", relative to the base URL.
     */
    @POST("email_sending/{id}/")
    suspend fun sendEmail(@Path("id") id: Long, @Body body: EmailSendingDataRemote): Response<ResponseBody>
}
