/*
 * Drives a listings screen by keeping the full list in a private field and publishing a state
 * whose filteredListings is always derived from it. Each event goes through processUIEvent, which
 * copies the current state with the changed criteria and reruns applyFiltersAndSort over
 * allListings. Because of this, filter and sort changes combine instead of narrowing an earlier
 * result. Loading runs in viewModelScope, and filter events that arrive before it finishes work on
 * the empty list. Snackbar messages are set in state and cleared by a delayed coroutine.
 */
package com.syverix.mylistings.ui

import androidx.lifecycle.viewModelScope
import com.syverix.mylistings.data.MockListingsGenerator
import com.syverix.mylistings.data.MockPackagesGenerator
import com.syverix.mylistings.domain.ListingCategory
import com.syverix.mylistings.domain.ListingStatus
import com.syverix.mylistings.domain.MyListing
import com.syverix.mylistings.domain.PromotionType
import com.syverix.mylistings.domain.SortOption
import com.aldenex.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * ViewModel for My Listings screen
 * Manages state, filtering, sorting, and user actions
 */
class MyListingsViewModel @Inject constructor() : BaseViewModel<MyListingsEvent, MyListingsState>() {

    /**
     * Source for every refilter, so filters always start from the full set and not from
     * filteredListings; on load it is also copied into state.allListings.
     */
    private var allListings: List<MyListing> = emptyList()

    init {
        // Starts loading on construction, so the screen never has to send LoadListings itself.
        processUIEvent(MyListingsEvent.LoadListings)
    }

    override fun getDefaultScreenState(): MyListingsState {
        return MyListingsState()
    }

    override fun processUIEvent(event: MyListingsEvent) {
        when (event) {
            is MyListingsEvent.LoadListings -> loadListings()
            is MyListingsEvent.SelectListing -> toggleListingSelection(event.listingId)
            is MyListingsEvent.FilterByCategory -> filterByCategory(event.category)
            is MyListingsEvent.FilterByStatus -> filterByStatus(event.status)
            is MyListingsEvent.FilterByPromotion -> filterByPromotion(event.promotion)
            is MyListingsEvent.SetSortOption -> setSortOption(event.sortOption)
            is MyListingsEvent.ApplyAdvancedFilters -> applyAdvancedFilters(event)
            is MyListingsEvent.ShowSnackbar -> showSnackbar(event.message)
        }
    }

    private fun loadListings() {
        viewModelScope.launch {
            // isLoading is published before the delay so the screen can show progress during the
            // 500 ms wait.
            sendStateToUi(provideState().value.copy(isLoading = true))

            delay(500)

            // Generate mock listings
            allListings = MockListingsGenerator.generateListings(45)
            val vasPackages = MockPackagesGenerator.generatePackages()
            val walletPromotions = MockPackagesGenerator.generateWalletPromotions()

            // State is read again after the delay so filter or sort choices made while loading are
            // kept and applied to the new list.
            val currentState = provideState().value
            val filteredAndSorted = applyFiltersAndSort(allListings, currentState)

            sendStateToUi(
                currentState.copy(
                    isLoading = false,
                    allListings = allListings,
                    filteredListings = filteredAndSorted,
                    vasPackages = vasPackages,
                    walletPromotions = walletPromotions,
                    hasPackages = vasPackages.isNotEmpty()
                )
            )
        }
    }

    private fun toggleListingSelection(listingId: Long) {
        val currentState = provideState().value
        // An id already selected is removed and any other is added; being a Set, the selection
        // never holds duplicates.
        val newSelectedIds = if (listingId in currentState.selectedListingIds) {
            currentState.selectedListingIds - listingId
        } else {
            currentState.selectedListingIds + listingId
        }

        sendStateToUi(
            currentState.copy(
                selectedListingIds = newSelectedIds,
                allSelected = newSelectedIds.size == currentState.filteredListings.size
            )
        )
    }

    private fun filterByCategory(category: ListingCategory) {
        // Each filter change clears the selection and closes its own menu, so allSelected's count
        // comparison starts fresh against the new filtered list.
        val currentState = provideState().value.copy(
            selectedCategory = category,
            selectedListingIds = emptySet(),
            allSelected = false,
            showCategoryFilter = false
        )

        val filteredAndSorted = applyFiltersAndSort(allListings, currentState)

        sendStateToUi(
            currentState.copy(
                filteredListings = filteredAndSorted
            )
        )
    }

    /**
     * A null status turns the status filter off in applyFiltersAndSort instead of matching
     * listings with no status.
     */
    private fun filterByStatus(status: ListingStatus?) {
        val currentState = provideState().value.copy(
            selectedStatus = status,
            selectedListingIds = emptySet(),
            allSelected = false,
            showStatusFilter = false
        )

        val filteredAndSorted = applyFiltersAndSort(allListings, currentState)

        sendStateToUi(
            currentState.copy(
                filteredListings = filteredAndSorted
            )
        )
    }

    private fun filterByPromotion(promotion: PromotionType?) {
        val currentState = provideState().value.copy(
            selectedPromotion = promotion,
            selectedListingIds = emptySet(),
            allSelected = false,
            showPromotionFilter = false
        )

        val filteredAndSorted = applyFiltersAndSort(allListings, currentState)

        sendStateToUi(
            currentState.copy(
                filteredListings = filteredAndSorted
            )
        )
    }

    private fun setSortOption(sortOption: SortOption) {
        // Unlike filter changes, sorting keeps the current selection, because the set of filtered
        // listings stays the same.
        val currentState = provideState().value.copy(
            sortOption = sortOption,
            showSortOptions = false
        )

        val filteredAndSorted = applyFiltersAndSort(allListings, currentState)

        sendStateToUi(
            currentState.copy(
                filteredListings = filteredAndSorted
            )
        )
    }

    /**
     * Price bounds stay raw strings in state; applyFiltersAndSort parses them, and text that fails
     * to parse simply disables that bound.
     */
    private fun applyAdvancedFilters(event: MyListingsEvent.ApplyAdvancedFilters) {
        val currentState = provideState().value.copy(
            keyword = event.keyword,
            location = event.location,
            phone = event.phone,
            priceFrom = event.priceFrom,
            priceTo = event.priceTo,
            selectedListingIds = emptySet(),
            allSelected = false
        )

        val filteredAndSorted = applyFiltersAndSort(allListings, currentState)

        sendStateToUi(
            currentState.copy(
                filteredListings = filteredAndSorted
            )
        )
    }

    /**
     * Filters run in a fixed chain, each narrowing the previous result, followed by one sort; the
     * input list itself is never changed.
     */
    private fun applyFiltersAndSort(
        listings: List<MyListing>,
        state: MyListingsState
    ): List<MyListing> {
        var filtered = listings

        // Apply category filter
        if (state.selectedCategory != ListingCategory.ALL) {
            filtered = filtered.filter { it.category == state.selectedCategory }
        }

        // Apply status filter
        if (state.selectedStatus != null) {
            filtered = filtered.filter { it.status == state.selectedStatus }
        }

        // Apply promotion filter
        if (state.selectedPromotion != null) {
            filtered = when (state.selectedPromotion) {
                // NONE keeps listings whose hasPromotion is false instead of comparing
                // promotionType with NONE.
                PromotionType.NONE -> filtered.filter { !it.hasPromotion }
                else -> filtered.filter { it.promotionType == state.selectedPromotion }
            }
        }

        // Apply keyword filter
        if (state.keyword.isNotBlank()) {
            // The match is a case-insensitive substring test on the title only; location and phone
            // are stored in state but not checked here.
            val keyword = state.keyword.lowercase()
            filtered = filtered.filter { listing ->
                listing.title.lowercase().contains(keyword)
            }
        }

        // Apply price range filter
        val priceFrom = state.priceFrom.toIntOrNull()
        val priceTo = state.priceTo.toIntOrNull()

        if (priceFrom != null || priceTo != null) {
            filtered = filtered.filter { listing ->
                val price = listing.price.replace(".", "").toIntOrNull() ?: 0
                // Both bounds are inclusive: from 100 and to 200 keep prices 100 through 200.
                val fromOk = priceFrom == null || price >= priceFrom
                val toOk = priceTo == null || price <= priceTo
                fromOk && toOk
            }
        }

        // Apply sorting
        return when (state.sortOption) {
            // The when covers every SortOption without an else, so adding a new option requires a
            // branch here; the sorts are stable, so equal keys keep their filtered order.
            SortOption.DATE_DESC -> filtered.sortedByDescending { it.publishedAt }
            SortOption.DATE_ASC -> filtered.sortedBy { it.publishedAt }
            SortOption.PRICE_ASC -> filtered.sortedBy {
                // Uses the same dot-stripping parse as the price filter, so unparsable prices sort
                // as 0.
                it.price.replace(".", "").toIntOrNull() ?: 0
            }
            SortOption.PRICE_DESC -> filtered.sortedByDescending {
                it.price.replace(".", "").toIntOrNull() ?: 0
            }
        }
    }

    private fun showSnackbar(message: String) {
        sendStateToUi(
            provideState().value.copy(
                snackbarMessage = message
            )
        )

        // Auto-dismiss after 3 seconds
        viewModelScope.launch {
            // The timer runs in viewModelScope, so it is cancelled if the ViewModel is cleared
            // before the 3000 ms pass.
            delay(3000)
            dismissSnackbar()
        }
    }

    /**
     * Sets snackbarMessage back to null no matter which message is currently shown.
     */
    private fun dismissSnackbar() {
        sendStateToUi(
            provideState().value.copy(
                snackbarMessage = null
            )
        )
    }
}
