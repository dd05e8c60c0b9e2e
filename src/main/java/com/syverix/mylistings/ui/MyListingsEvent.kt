/*
 * Defines the closed set of events for the listings screen; because the class is sealed, a `when`
 * over these events can cover every case without an else branch.
 */
package com.syverix.mylistings.ui

import com.syverix.mylistings.domain.ListingCategory
import com.syverix.mylistings.domain.ListingStatus
import com.syverix.mylistings.domain.PromotionType
import com.syverix.mylistings.domain.SortOption

sealed class MyListingsEvent {
    data object LoadListings : MyListingsEvent()
    data class FilterByCategory(val category: ListingCategory) : MyListingsEvent()
    /**
     * The nullable status matches MyListingsState.selectedStatus, whose default is null.
     */
    data class FilterByStatus(val status: ListingStatus?) : MyListingsEvent()
    data class FilterByPromotion(val promotion: PromotionType?) : MyListingsEvent()
    data class SetSortOption(val sortOption: SortOption) : MyListingsEvent()

    /**
     * Price bounds arrive as raw strings, unparsed, in the same types as the matching
     * MyListingsState fields.
     */
    data class ApplyAdvancedFilters(
        val keyword: String,
        val location: String?,
        val phone: String?,
        val priceFrom: String,
        val priceTo: String
    ) : MyListingsEvent()

    data class SelectListing(val listingId: Long) : MyListingsEvent()

    data class ShowSnackbar(val message: String) : MyListingsEvent()
}
