/*
 * Holds one sorting choice as a key string paired with its display label.
 */
package com.syverix.advertreviews.domain.model

data class SortingOption(
    val key: String,
    val label: String,
)
