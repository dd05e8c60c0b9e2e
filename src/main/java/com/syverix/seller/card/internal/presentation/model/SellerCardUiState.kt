/*
 * Holds the seller card screen state as one immutable value, starting as loading with no error or
 * seller info; each tab's content keeps its own nested state and loading flag.
 */
package com.syverix.seller.card.internal.presentation.model

import com.syverix.models.domain.LoadStepError
import com.syverix.seller.card.domain.model.SellerInfo

data class SellerCardUiState(
    val isLoading: Boolean = true,
    val error: LoadStepError? = null,
    
    // Seller info
    val sellerInfo: SellerInfo? = null,
    
    // Tabs
    val tabs: List<SellerTab> = emptyList(),
    val selectedTabIndex: Int = 0,
    
    // Tab content
    val sellerItemsState: SellerItemsState = SellerItemsState(),
    val aboutSellerState: AboutSellerState = AboutSellerState(),
    val contactsState: ContactsState = ContactsState()
)
