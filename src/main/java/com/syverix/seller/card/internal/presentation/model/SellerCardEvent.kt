/*
 * Models user actions on the seller card screen as one sealed type, so an exhaustive when over it
 * must handle each case; object cases carry no data, while class cases carry the tab index, chip
 * filter, advert id or contact.
 */
package com.syverix.seller.card.internal.presentation.model

import com.syverix.models.domain.FastFilter

sealed interface SellerCardEvent {
    // Header events
    data object OnBackClicked : SellerCardEvent
    data object OnShareClicked : SellerCardEvent
    data object OnFavoriteClicked : SellerCardEvent
    
    // Tabs events
    data class OnTabSelected(val index: Int) : SellerCardEvent
    data object OnRetry : SellerCardEvent
    
    // Filter chips events
    data class OnFilterChipClicked(val filter: FastFilter) : SellerCardEvent
    /**
     * Carries the filter being cleared, kept apart from a plain click on the same chip.
     */
    data class OnFilterChipCleared(val filter: FastFilter) : SellerCardEvent
    data object OnFilterSettingsClicked : SellerCardEvent
    
    // Content events
    data object OnLoadMoreAdverts : SellerCardEvent
    data class OnAdvertClicked(val advertId: String) : SellerCardEvent
    data class OnContactClicked(val contact: ContactItem) : SellerCardEvent
}
