package com.syverix.mylistings.ui

import com.syverix.mylistings.domain.ListingCategory
import com.syverix.mylistings.domain.ListingStatus
import com.syverix.mylistings.domain.MyListing
import com.syverix.mylistings.domain.PromotionType
import com.syverix.mylistings.domain.SortOption
import com.syverix.mylistings.domain.VasPackage
import com.syverix.mylistings.domain.WalletPromotion
import com.aldenex.base.BaseState

/**
 * Every field takes part in the generated equals, hashCode and copy, so changing only one
 * of them yields an unequal state.
 */
data class MyListingsState(
    val allListings: List<MyListing> = emptyList(),
    val filteredListings: List<MyListing> = emptyList(),
    val isLoading: Boolean = false,

    val selectedCategory: ListingCategory = ListingCategory.ALL,
    val selectedStatus: ListingStatus? = null,
    val selectedPromotion: PromotionType? = null,
    val sortOption: SortOption = SortOption.DATE_DESC,
    val selectedListingIds: Set<Long> = emptySet(),
    val allSelected: Boolean = false,
    val showDeleteConfirmation: Boolean = false,

    val showCategoryFilter: Boolean = false,
    val showStatusFilter: Boolean = false,
    val showPromotionFilter: Boolean = false,
    val showSortOptions: Boolean = false,

    val snackbarMessage: String? = null,

    // Advanced filters
    val keyword: String = "",
    val location: String? = null,
    val phone: String? = null,
    val priceFrom: String = "",
    val priceTo: String = "",

    override val isSingleActionState: Boolean = false,

    // VAS packages
    val vasPackages: List<VasPackage> = emptyList(),
    val walletPromotions: List<WalletPromotion> = emptyList(),
    val hasPackages: Boolean = false
) : BaseState(isSingleActionState)
