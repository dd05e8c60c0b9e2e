/*
 * The price text as given, an optional old price and optional extras.
 */
package com.syverix.advertdetails.domain.model.common

data class Price(
    val price: String,
    val oldPrice: String?,
    val extras: List<String>?
)
