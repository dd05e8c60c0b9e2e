package com.syverix.advertdetails.domain.model.common

/**
 * One label / value row of the features block.
 */
data class FeatureItem(
    val label: String,
    val value: String
) {
    val key: String get() = label
}
