package com.syverix.seller.card.internal.presentation.model

/**
 * Item for the contacts list.
 */
data class ContactItem(
    val type: ContactType,
    val label: String,
    val value: String
)
