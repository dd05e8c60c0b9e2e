/*
 * Channel kinds; the bottom sheet gives EMAIL and UNKNOWN no action.
 */
package com.syverix.advertdetails.domain.model.common

enum class ContactChannelType {
    CALL,
    WHATSAPP,
    EMAIL,
    CHAT,
    CV,
    UNKNOWN
}
