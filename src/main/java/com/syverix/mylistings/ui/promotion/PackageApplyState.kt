/*
 * Snapshot of package application: the loaded package, its eligible listings, the selected ids,
 * the sort order, and loading, snackbar and success flags.
 */
package com.syverix.mylistings.ui.promotion

import com.syverix.mylistings.domain.MyListing
import com.syverix.mylistings.domain.SortOption
import com.syverix.mylistings.domain.VasPackage
import com.aldenex.base.BaseState

data class PackageApplyState(
    val vasPackage: VasPackage? = null,
    val eligibleListings: List<MyListing> = emptyList(),
    val selectedListingIds: Set<Long> = emptySet(),
    val isAllSelected: Boolean = false,
    val sortOption: SortOption = SortOption.DATE_DESC,
    val isLoading: Boolean = false,
    val snackbarMessage: String? = null,
    val isApplySuccess: Boolean = false,
    override val isSingleActionState: Boolean = false,
) : BaseState(isSingleActionState) {
    val selectedCount get() = selectedListingIds.size
    /**
     * The cap comes from the package's remaining ads; with no package loaded it is 0, so
     * canSelectMore stays false.
     */
    val maxSelectable get() = vasPackage?.adsRemaining ?: 0
    /**
     * For example, 2 selected with adsRemaining 3 gives true; at 3 selected it becomes false.
     */
    val canSelectMore get() = selectedCount < maxSelectable
}
