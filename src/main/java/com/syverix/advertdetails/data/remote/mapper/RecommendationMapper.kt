/*
 * Converts recommendation DTOs from the network layer into domain RecommendationAd objects. A page
 * DTO is mapped item by item through mapToDomain. Where the domain needs non-null values, nullable
 * fields get defaults. Two private extensions handle the view-type string and the labels.
 */
package com.syverix.advertdetails.data.remote.mapper

import com.syverix.advertdetails.data.remote.dto.LabelDto
import com.syverix.advertdetails.data.remote.dto.RecommendationAdDto
import com.syverix.advertdetails.data.remote.dto.RecommendationPageDto
import com.syverix.advertdetails.domain.model.recommendation.Label
import com.syverix.advertdetails.domain.model.recommendation.RecommendationAd
import com.syverix.advertdetails.domain.model.recommendation.RecommendationViewType

class RecommendationMapper {

    fun mapToDomainList(dto: RecommendationPageDto): List<RecommendationAd> =
        dto.results.map { mapToDomain(it) }

    /**
     * A null title or label text becomes an empty string, and a null label list becomes an empty
     * list. Price, city name and the other optional fields stay nullable. isClicked is always
     * false here, whatever the DTO holds.
     */
    fun mapToDomain(dto: RecommendationAdDto) = RecommendationAd(
        id              = dto.id,
        title           = dto.title ?: "",
        price           = dto.price,
        priceDescription = dto.priceDescription,
        thumbUrl        = dto.thumbUrl,
        imgCount        = dto.imgCount,
        cityName        = dto.city?.name,
        inPremium       = dto.inPremium,
        inTop           = dto.inTop,
        isFavorite      = dto.isFavorite,
        isClicked       = false,
        viewType        = dto.viewType.toViewType(),
        labels          = dto.labels?.map { it.mapToLabel() } ?: emptyList()
    )
}

/**
 * Matching ignores case, so "GRID" and "grid" both give GRID, while null or any other string gives
 * UNKNOWN.
 */
private fun String?.toViewType(): RecommendationViewType = when (this?.lowercase()) {
    "job_grid" -> RecommendationViewType.JOB_GRID
    "job_list" -> RecommendationViewType.JOB_LIST
    "grid"     -> RecommendationViewType.GRID
    "list"     -> RecommendationViewType.LIST
    else       -> RecommendationViewType.UNKNOWN
}

private fun LabelDto.mapToLabel() = Label(
    text            = text ?: "",
    color           = color,
    backgroundColor = backgroundColor
)
