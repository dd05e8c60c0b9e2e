/*
 * Drives the screen that applies a promotion package to listings. It reads a package id from saved
 * state, loads mock packages and listings in a coroutine, and keeps only the active listings that
 * are eligible for that package. Selection toggles and sort changes then work on the state that
 * this load emits. Re-sorting always starts from the unsorted list in allEligibleListings, not
 * from the order shown on screen.
 */
package com.syverix.mylistings.ui.promotion

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.syverix.mylistings.data.MockListingsGenerator
import com.syverix.mylistings.data.MockPackagesGenerator
import com.syverix.mylistings.domain.ListingStatus
import com.syverix.mylistings.domain.MyListing
import com.syverix.mylistings.domain.SortOption
import com.aldenex.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class PackageApplyViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<PackageApplyEvent, PackageApplyState>() {
    /**
     * Holds the filtered but unsorted eligible listings. It stays empty until the load coroutine
     * finishes, so a sort change made before then yields an empty list.
     */
    private var allEligibleListings: List<MyListing> = emptyList()

    init {
        // Falls back to package 1 when the saved state has no packageId argument.
        val packageId = savedStateHandle.get<Long>("packageId") ?: 1L
        processUIEvent(PackageApplyEvent.LoadData(packageId))
    }

    override fun getDefaultScreenState() = PackageApplyState()

    override fun processUIEvent(event: PackageApplyEvent) {
        when (event) {
            is PackageApplyEvent.LoadData -> loadData(event.packageId)
            is PackageApplyEvent.SelectListing -> toggleListingSelection(event.listingId)
            is PackageApplyEvent.SetSortOption -> setSortOption(event.sortOption)
        }
    }

    private fun loadData(packageId: Long) {
        viewModelScope.launch {
            // isLoading turns true before the 300 ms delay and turns false again only in the final
            // emit below.
            sendStateToUi(provideState().value.copy(isLoading = true))
            delay(300)

            val allPackages = MockPackagesGenerator.generatePackages()
            // An unknown id falls back to the first package. With no packages at all this is null,
            // and the category check below is skipped.
            val selectedPackage = allPackages.find { it.id == packageId } ?: allPackages.firstOrNull()

            val mockListings = MockListingsGenerator.generateListings(45)
            allEligibleListings = mockListings.filter {
                it.status == ListingStatus.ACTIVE && (selectedPackage == null || it.category == selectedPackage.category)
            }
            // Fall back to all active listings when none match the package category
            if (allEligibleListings.isEmpty()) {
                allEligibleListings = mockListings.filter { it.status == ListingStatus.ACTIVE }
            }

            val sorted = applySorting(allEligibleListings, SortOption.DATE_DESC)

            sendStateToUi(
                provideState().value.copy(
                    vasPackage = selectedPackage,
                    eligibleListings = sorted,
                    isLoading = false,
                ),
            )
        }
    }

    private fun toggleListingSelection(listingId: Long) {
        val current = provideState().value
        val newIds =
            if (current.selectedListingIds.contains(listingId)) {
                current.selectedListingIds - listingId
            } else {
                // Returning here emits nothing, so adding a listing past the limit is ignored,
                // while removing one always works.
                if (!current.canSelectMore) return
                current.selectedListingIds + listingId
            }
        // isAllSelected becomes true once every eligible listing is selected or the count reaches
        // maxSelectable, for example 3 of 3 eligible or 5 of 5 allowed.
        sendStateToUi(
            current.copy(
                selectedListingIds = newIds,
                isAllSelected = newIds.size == current.eligibleListings.size || newIds.size == current.maxSelectable,
            ),
        )
    }

    private fun setSortOption(sortOption: SortOption) {
        val current = provideState().value
        sendStateToUi(
            current.copy(
                sortOption = sortOption,
                eligibleListings = applySorting(allEligibleListings, sortOption),
            ),
        )
    }

    private fun applySorting(
        listings: List<MyListing>,
        sortOption: SortOption,
    ): List<MyListing> =
        when (sortOption) {
            SortOption.DATE_DESC -> listings.sortedByDescending { it.publishedAt }
            SortOption.DATE_ASC -> listings.sortedBy { it.publishedAt }
            // Prices are compared as integers after removing dots, so "1.250" becomes 1250. Any
            // price that still fails to parse sorts as 0.
            SortOption.PRICE_ASC -> listings.sortedBy { it.price.replace(".", "").toIntOrNull() ?: 0 }
            SortOption.PRICE_DESC ->
                listings.sortedByDescending { it.price.replace(".", "").toIntOrNull() ?: 0 }
        }
}
