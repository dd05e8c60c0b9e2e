/*
 * A text label of a recommendation, with optional color strings.
 */
package com.syverix.advertdetails.domain.model.recommendation

data class Label(
    val text: String,
    val color: String?,
    val backgroundColor: String?
)
