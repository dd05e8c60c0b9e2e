/*
 * Holds one recommended advert decoded from JSON by kotlinx.serialization, with snake_case keys
 * mapped to properties.
 */
package com.syverix.advertdetails.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so an absent key gives 0, false or null instead of failing
 * decoding; labels and city decode as nested DTOs.
 */
@Serializable
data class RecommendationAdDto(
    val id: Int = 0,
    val title: String? = null,
    val price: String? = null,
    @SerialName("price_description") val priceDescription: String? = null,
    @SerialName("thumb_url") val thumbUrl: String? = null,
    @SerialName("img_count") val imgCount: Int = 0,
    @SerialName("in_premium") val inPremium: Boolean = false,
    @SerialName("in_top") val inTop: Boolean = false,
    @SerialName("is_favorite") val isFavorite: Boolean = false,
    @SerialName("view_type") val viewType: String? = null,
    val labels: List<LabelDto>? = null,
    val city: CityDto? = null,
)
