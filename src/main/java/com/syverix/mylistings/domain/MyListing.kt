/*
 * Holds one listing's data: price as text with a currency, status, category, promotion, dates and
 * view count, plus a derived promotion flag.
 */
package com.syverix.mylistings.domain

import java.time.LocalDateTime

data class MyListing(
    private val id: Long,
    val title: String,
    val price: String,
    private val currency: String = "€",
    private val imageUrl: String,
    val status: ListingStatus,
    val category: ListingCategory,
    val promotionType: PromotionType = PromotionType.NONE,
    val publishedAt: LocalDateTime,
    private val expiresAt: LocalDateTime?,
    private val vipUntil: LocalDateTime? = null,
    private val topUntil: LocalDateTime? = null,
    private val viewCount: Int = 0,
    private val isSelected: Boolean = false
) {
    /**
     * True for VIP or TOP; false only when promotionType is NONE, which is the default.
     */
    val hasPromotion: Boolean get() = promotionType != PromotionType.NONE
}
