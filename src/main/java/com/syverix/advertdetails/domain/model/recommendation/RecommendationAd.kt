package com.syverix.advertdetails.domain.model.recommendation

/**
 * A similar advert shown under the detail blocks.
 */
data class RecommendationAd(
    val id: Int,
    val title: String,
    val price: String?,
    val priceDescription: String?,
    val thumbUrl: String?,
    val imgCount: Int,
    val cityName: String?,
    val inPremium: Boolean,
    val inTop: Boolean,
    val isFavorite: Boolean,
    val isClicked: Boolean,
    val viewType: RecommendationViewType,
    val labels: List<Label>
)
