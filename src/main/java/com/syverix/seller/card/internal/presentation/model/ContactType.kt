package com.syverix.seller.card.internal.presentation.model

/**
 * Type of a seller contact.
 */
enum class ContactType {
    /**
     * Each ContactItem carries one of these; ordinals follow declaration order.
     */
    ADDRESS,
    PHONE,
    WEBSITE,
    EMAIL,
    LOCATION
}
