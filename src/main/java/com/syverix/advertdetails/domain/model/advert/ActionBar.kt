package com.syverix.advertdetails.domain.model.advert

/**
 * Title of the screen and the ids of the top bar menu items ("favorite", "share").
 */
data class ActionBar(
    val title: String?,
    val menu: List<String>?
)
