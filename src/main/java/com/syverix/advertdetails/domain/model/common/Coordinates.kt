/*
 * A latitude and longitude pair, which is nullable on AdvertDetail.
 */
package com.syverix.advertdetails.domain.model.common

data class Coordinates(
    val latitude: Double,
    val longitude: Double
)
