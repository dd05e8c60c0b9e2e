/*
 * Send outcomes that the view model maps to a success sheet, an email field error or a server
 * error.
 */
package com.syverix.presentation.newbuilding.email_sending.data.model

internal sealed interface EmailSendingResult {
    data object Success : EmailSendingResult

    data class EmailValidationError(val validationMessage: String) : EmailSendingResult

    data object UnknownError : EmailSendingResult
}
