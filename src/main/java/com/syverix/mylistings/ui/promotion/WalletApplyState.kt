/*
 * Immutable screen state for applying a wallet promotion to listings. The view model replaces it
 * with a copy on each event. The chosen listings are kept as a set of ids, and the view model
 * keeps the all-selected flag in step with that set.
 */
package com.syverix.mylistings.ui.promotion

import com.syverix.mylistings.domain.MyListing
import com.syverix.mylistings.domain.SortOption
import com.syverix.mylistings.domain.WalletPromotion
import com.aldenex.base.BaseState

data class WalletApplyState(
    val promotion: WalletPromotion? = null,
    val eligibleListings: List<MyListing> = emptyList(),
    val selectedListingIds: Set<Long> = emptySet(),
    val isAllSelected: Boolean = false,
    val sortOption: SortOption = SortOption.DATE_DESC,
    val isLoading: Boolean = false,
    val snackbarMessage: String? = null,
    val isApplySuccess: Boolean = false,
    override val isSingleActionState: Boolean = false
) : BaseState(isSingleActionState)
