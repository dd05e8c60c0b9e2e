/*
 * Holds a seller's profile summary: optional avatar and rating, plus counts.
 */
package com.syverix.seller.card.domain.model

data class SellerInfo(
    val id: String,
    val name: String,
    val avatarUrl: String?,
    val rating: Float?,
    val memberSince: Int,
    val reviewCount: Int,
    val advertsCount: Int
)
