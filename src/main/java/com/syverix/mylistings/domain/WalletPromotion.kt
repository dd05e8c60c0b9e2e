package com.syverix.mylistings.domain

/**
 * Like MyListing.price, price stays text and is never parsed as a number here.
 */
data class WalletPromotion(
    val id: Long,
    private val type: PromotionType,
    private val title: String,
    private val description: String,
    private val price: String
)
