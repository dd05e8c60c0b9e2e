/*
 * Contract for sending the form: a failed Result for a thrown error, otherwise one
 * EmailSendingResult.
 */
package com.syverix.presentation.newbuilding.email_sending.data.service

import com.syverix.presentation.newbuilding.email_sending.data.model.EmailSendingResult

internal interface EmailSendingRepository {
    suspend fun sendEmail(
        id: Long,
        personName: String,
        email: String,
        phone: String,
        message: String,
        contactType: String,
    ): Result<EmailSendingResult>
}
