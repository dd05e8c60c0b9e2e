package com.syverix.advertdetails.ui.component.gallery

/**
 * Type of contact button.
 */
enum class ContactButtonType {
    /**
     * Entries keep declaration order, so reordering changes ordinals and entries.
     */
    CALL,
    CHAT,
    WHATSAPP,
    EMAIL,
    CV
}
