/*
 * Drives the wallet promotion apply screen. Construction reads the promotion id from saved state
 * and dispatches a load at once, and processUIEvent routes each later UI event to one private
 * handler. Loading runs in viewModelScope, takes mock promotions and 45 mock listings, and keeps
 * the unsorted listings in allEligibleListings. Sorting always starts from that master copy, while
 * selection toggles work on the ids held in the current state. Each handler publishes a copy of
 * the latest state.
 */
package com.syverix.mylistings.ui.promotion

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.syverix.mylistings.data.MockListingsGenerator
import com.syverix.mylistings.data.MockPackagesGenerator
import com.syverix.mylistings.domain.MyListing
import com.syverix.mylistings.domain.SortOption
import com.aldenex.base.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WalletApplyViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel<WalletApplyEvent, WalletApplyState>() {

    /**
     * Unsorted master list from the last load. Re-sorting draws from here, so a new order never
     * depends on the previous one; the list stays empty until loadData finishes.
     */
    private var allEligibleListings: List<MyListing> = emptyList()

    init {
        // A missing id falls back to 1L so the screen still loads.
        val promoId = savedStateHandle.get<Long>("promotionId") ?: 1L
        processUIEvent(WalletApplyEvent.LoadData(promoId))
    }

    override fun getDefaultScreenState(): WalletApplyState = WalletApplyState()

    override fun processUIEvent(event: WalletApplyEvent) {
        when (event) {
            is WalletApplyEvent.LoadData -> loadData(event.promotionId)
            is WalletApplyEvent.SelectListing -> toggleListingSelection(event.listingId)
            is WalletApplyEvent.SetSortOption -> setSortOption(event.sortOption)
        }
    }

    private fun loadData(promotionId: Long) {
        viewModelScope.launch {
            sendStateToUi(provideState().value.copy(isLoading = true))
            delay(300)

            val promos = MockPackagesGenerator.generateWalletPromotions()
            // Fall back to the first promotion when the requested id is unknown
            val promotion = promos.find { it.id == promotionId } ?: promos.firstOrNull()

            allEligibleListings = MockListingsGenerator.generateListings(45)
            val sortedListings = applySorting(allEligibleListings, SortOption.DATE_DESC)

            // The state is read again after the delay, so changes sent in the meantime, such as
            // selections, are kept in the copy.
            sendStateToUi(
                provideState().value.copy(
                    promotion = promotion,
                    eligibleListings = sortedListings,
                    isLoading = false
                )
            )
        }
    }

    private fun toggleListingSelection(listingId: Long) {
        val current = provideState().value
        val newSelected = if (current.selectedListingIds.contains(listingId)) {
            current.selectedListingIds - listingId
        } else {
            current.selectedListingIds + listingId
        }
        // All counts as selected when the number of ids equals the number of shown listings: with
        // 45 listings, the 45th toggle sets it true, and removing one id clears it.
        val isNowAll = newSelected.size == current.eligibleListings.size
        sendStateToUi(current.copy(selectedListingIds = newSelected, isAllSelected = isNowAll))
    }

    private fun setSortOption(sortOption: SortOption) {
        val current = provideState().value
        val sortedList = applySorting(allEligibleListings, sortOption)
        sendStateToUi(current.copy(sortOption = sortOption, eligibleListings = sortedList))
    }

    private fun applySorting(listings: List<MyListing>, sortOption: SortOption): List<MyListing> {
        return when (sortOption) {
            SortOption.DATE_DESC -> listings.sortedByDescending { it.publishedAt }
            SortOption.DATE_ASC -> listings.sortedBy { it.publishedAt }
            // Prices are compared as integers after the dots are removed, so "1.250" sorts as
            // 1250. Text that still fails to parse counts as 0, and equal keys keep their order
            // because the sort is stable.
            SortOption.PRICE_ASC -> listings.sortedBy { 
                it.price.replace(".", "").toIntOrNull() ?: 0 
            }
            SortOption.PRICE_DESC -> listings.sortedByDescending { 
                it.price.replace(".", "").toIntOrNull() ?: 0 
            }
        }
    }
}
