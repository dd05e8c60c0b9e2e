/*
 * One server validation error; the defaults leave id and errorText empty when a key is absent.
 */
package com.syverix.presentation.newbuilding.email_sending.data.model

import com.google.gson.annotations.SerializedName

internal data class EmailSendingValidationError(
    @SerializedName("id") val id: String = "",
    @SerializedName("error_text") val errorText: String = ""
)
