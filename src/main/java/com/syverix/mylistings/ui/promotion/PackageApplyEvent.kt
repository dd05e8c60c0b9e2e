/*
 * Events for applying a package: load it by id, select a listing by id, and change the sort order.
 */
package com.syverix.mylistings.ui.promotion

import com.syverix.mylistings.domain.SortOption

sealed class PackageApplyEvent {
    data class LoadData(val packageId: Long) : PackageApplyEvent()
    data class SelectListing(val listingId: Long) : PackageApplyEvent()
    data class SetSortOption(val sortOption: SortOption) : PackageApplyEvent()
}
