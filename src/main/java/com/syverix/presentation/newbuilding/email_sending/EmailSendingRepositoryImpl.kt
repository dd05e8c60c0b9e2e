/*
 * Maps one form send onto EmailSendingResult by looking first at the HTTP status and only then,
 * for a 400, at the error body. Because the API returns a raw Response, HTTP failures arrive here
 * as values and are sorted rather than thrown.
 */
package com.syverix.presentation.newbuilding.email_sending

import com.google.gson.Gson
import com.syverix.presentation.newbuilding.email_sending.data.model.EmailSendingDataRemote
import com.syverix.presentation.newbuilding.email_sending.data.model.EmailSendingResult
import com.syverix.presentation.newbuilding.email_sending.data.model.EmailSendingValidationErrorData
import com.syverix.presentation.newbuilding.email_sending.data.service.EmailSendingApiService
import com.syverix.presentation.newbuilding.email_sending.data.service.EmailSendingRepository

/**
 * Sends the form. A 400 answer naming the "email" field becomes [EmailSendingResult.EmailValidationError]
 * with the server's text; any other failure answer is [EmailSendingResult.UnknownError]. Only a
 * failed connection gives a failed Result.
 */
internal class EmailSendingRepositoryImpl(
    private val emailSendingApiService: EmailSendingApiService
) : EmailSendingRepository {

    override suspend fun sendEmail(
        id: Long,
        personName: String,
        email: String,
        phone: String,
        message: String,
        contactType: String,
    ): Result<EmailSendingResult> = runCatching {
        // The id goes into the URL path. The other five values go positionally into the request
        // body, so their order has to match EmailSendingDataRemote's constructor.
        val response = emailSendingApiService.sendEmail(
            id, EmailSendingDataRemote(personName, email, phone, message, contactType)
        )
        if (response.isSuccessful) return@runCatching EmailSendingResult.Success
        // For example, 404 or 500 gives UnknownError without the body being read.
        // return@runCatching ends the outer lambda with that value.
        if (response.code() != 400) return@runCatching EmailSendingResult.UnknownError
        // A body that is absent, is not JSON, or has another shape throws or parses to nothing.
        // The inner runCatching and the safe call turn that into an empty list, which ends as
        // UnknownError.
        val errors = runCatching {
            Gson().fromJson(response.errorBody()?.charStream(), EmailSendingValidationErrorData::class.java)
        }.getOrNull()?.errors.orEmpty()
        // Only the first entry with id "email" is used. Errors on other fields, such as "phone",
        // still give UnknownError.
        errors.firstOrNull { it.id == "email" }
            ?.let { EmailSendingResult.EmailValidationError(it.errorText) }
            ?: EmailSendingResult.UnknownError
    }
}
