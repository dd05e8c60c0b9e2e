package com.syverix.seller.card.internal.presentation.model

/**
 * State for the "About Seller" tab content.
 * Contains portfolio items, description, and location information.
 */
data class AboutSellerState(
    val isLoading: Boolean = false,
    val portfolioItems: List<PortfolioItem> = emptyList(),
    val description: String? = null,
    val locationTitle: String? = null,
    val locationSubtitle: String? = null
)
