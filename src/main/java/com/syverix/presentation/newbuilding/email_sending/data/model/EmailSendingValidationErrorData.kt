/*
 * Holds the errors array of a validation response, which stays empty when that key is absent.
 */
package com.syverix.presentation.newbuilding.email_sending.data.model

import com.google.gson.annotations.SerializedName

internal data class EmailSendingValidationErrorData(
    @SerializedName("errors") val errors: List<EmailSendingValidationError> = emptyList()
)
