/*
 * Counters and the publish text; JobsHeaderBlock shows views and published.
 */
package com.syverix.advertdetails.domain.model.common

data class Stats(
    val favoritesCount: Int,
    val views: Int,
    val published: String
)
