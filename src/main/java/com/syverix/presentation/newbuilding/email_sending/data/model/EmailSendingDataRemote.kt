/*
 * Gson request body for a send; contactType is written under the key contact_type, and the other
 * fields under their own names.
 */
package com.syverix.presentation.newbuilding.email_sending.data.model

import com.google.gson.annotations.SerializedName

internal data class EmailSendingDataRemote(
    @SerializedName("name")
    val name: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("contact_type")
    val contactType: String
)
