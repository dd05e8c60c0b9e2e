/*
 * Immutable state of a seller's paged advert list; defaults give an empty, idle list at page zero
 * with hasMore true.
 */
package com.syverix.seller.card.internal.presentation.model

import com.syverix.models.domain.FastFilter
import com.syverix.seller.card.domain.model.SellerAdvert

data class SellerItemsState(
    val adverts: List<SellerAdvert> = emptyList(),
    val filters: List<FastFilter> = emptyList(),
    val isLoading: Boolean = false,
    val hasMore: Boolean = true,
    val currentPage: Int = 0
)
