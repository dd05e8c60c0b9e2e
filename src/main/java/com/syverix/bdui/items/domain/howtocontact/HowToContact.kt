package com.syverix.bdui.items.domain.howtocontact

import com.syverix.bdui.items.domain.Option

/** One way buyers may contact the seller, with the choices for its value. */
data class ItemContactOption(
    val contactType: String,
    val title: String,
    val description: String?,
    val value: String?,
    val valueKey: String?,
    val isRequiresInput: Boolean,
    val isSelected: Boolean,
    val isEnabled: Boolean,
    val options: List<Option> = emptyList()
)

data class ItemHowToContact(val label: String?, val contactOptions: List<ItemContactOption>)
