/*
 * One way to reach the seller; the bottom sheet uses title as the button text.
 */
package com.syverix.advertdetails.domain.model.common

data class ContactChannel(
    val type: ContactChannelType,
    val title: String
)
