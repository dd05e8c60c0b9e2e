package com.syverix.seller.card.internal.presentation.model

/**
 * State for the "Contacts" tab content.
 * Contains list of contact items with their types and values.
 */
data class ContactsState(
    val isLoading: Boolean = false,
    val contacts: List<ContactItem> = emptyList()
)
