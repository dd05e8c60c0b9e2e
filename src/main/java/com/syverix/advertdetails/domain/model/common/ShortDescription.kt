/*
 * Header description text, with a line cap stored in maxLines.
 */
package com.syverix.advertdetails.domain.model.common

data class ShortDescription(
    val text: String,
    val maxLines: Int
)
