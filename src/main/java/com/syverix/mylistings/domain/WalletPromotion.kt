package com.syverix.mylistings.domain

/**
 * Like MyListing.price, pricePerAd stays text and is never parsed as a number here.
 */
data class WalletPromotion(
    val id: Long,
    private val type: PromotionType,
    private val label: String,
    private val description: String,
    private val pricePerAd: String
)
