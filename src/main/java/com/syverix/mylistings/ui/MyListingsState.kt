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
 * Private fields still take part in the generated equals, hashCode and copy, so changing only one
 * of them still yields an unequal state.
 */
internal data class MyListingsState(
    private val listings: List<MyListing> = emptyList(),
    val filteredListings: List<MyListing> = emptyList(),
    private val isLoading: Boolean = false,

    val selectedCategory: ListingCategory = ListingCategory.ALL,
    val selectedStatus: ListingStatus? = null,
    val selectedPromotion: PromotionType? = null,
    val sortOption: SortOption = SortOption.DATE_DESC,
    val selectedListingIds: Set<Long> = emptySet(),
    private val isAllSelected: Boolean = false,
    private val showDeleteConfirmation: Boolean = false,

    private val showCategorySheet: Boolean = false,
    private val showStatusSheet: Boolean = false,
    private val showPromotionSheet: Boolean = false,
    private val showSortSheet: Boolean = false,

    private val snackbarMessage: String? = null,

    // Advanced filters
    val keyword: String = "",
    private val filterLocation: String? = null,
    private val filterPhone: String? = null,
    val priceFrom: String = "",
    val priceTo: String = "",

    private val isSingleActionState: Boolean = false,

    // VAS packages
    private val packages: List<VasPackage> = emptyList(),
    private val walletPromotions: List<WalletPromotion> = emptyList(),
    private val showPackageSection: Boolean = false
) : BaseState(isSingleActionState)
