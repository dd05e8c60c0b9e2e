/*
 * The bottom bar's contact: an optional label and its channels.
 */
package com.syverix.advertdetails.domain.model.common

data class Contact(
    val contactLabel: String?,
    val channels: List<ContactChannel>
)
