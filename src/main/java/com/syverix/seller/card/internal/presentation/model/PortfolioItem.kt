package com.syverix.seller.card.internal.presentation.model

/**
 * One title / value row of the seller's portfolio card.
 */
data class PortfolioItem(
    val title: String,
    val value: String
) {
    val label: String get() = title
}
