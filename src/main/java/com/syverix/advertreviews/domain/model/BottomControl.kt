/*
 * Holds a bottom control's type string and its title text, compared by value.
 */
package com.syverix.advertreviews.domain.model

data class BottomControl(
    val type: String,
    val title: String,
)
