package com.syverix.bdui.items.domain.notifications

/** A notification topic the user can switch on or off. */
data class ItemTopic(val key: String, val title: String, val isEnabled: Boolean)
