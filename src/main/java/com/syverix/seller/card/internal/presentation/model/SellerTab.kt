package com.syverix.seller.card.internal.presentation.model

/**
 * A tab of the seller card; type decides which content the tab shows.
 */
data class SellerTab(
    val id: String,
    val title: String,
    val type: SellerTabType
)
