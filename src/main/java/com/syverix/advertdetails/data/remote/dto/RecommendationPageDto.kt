/*
 * Serializable shapes of a recommendations page and its parts; every field has a default, so keys
 * absent from the JSON decode to an empty list or null.
 */
package com.syverix.advertdetails.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecommendationPageDto(val results: List<RecommendationAdDto> = emptyList())

@Serializable
data class LabelDto(
    val text: String? = null,
    val color: String? = null,
    @SerialName("background_color") val backgroundColor: String? = null,
)

@Serializable
data class CityDto(val name: String? = null)
