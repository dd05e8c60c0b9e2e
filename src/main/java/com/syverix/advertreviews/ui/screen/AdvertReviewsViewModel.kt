package com.syverix.advertreviews.ui.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syverix.advertreviews.domain.usecase.GetAdvertReviewsUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for the AdvertReviews screen.
 *
 * Manages state for reviews list, pagination, sorting, and effects for navigation.
 *
 * @property advertId The advert ID to fetch reviews for
 * @property getAdvertReviews Use case for fetching paginated reviews
 */
class AdvertReviewsViewModel(
    private val advertId: Int,
    private val getAdvertReviews: GetAdvertReviewsUseCase
) : ViewModel() {

    private val _state = MutableStateFlow(AdvertReviewsState())
    val state: StateFlow<AdvertReviewsState> = _state.asStateFlow()

    // One-time events
    private val _effects = MutableSharedFlow<AdvertReviewsEffect>()
    val effects: SharedFlow<AdvertReviewsEffect> = _effects.asSharedFlow()

    // Incremented on every page-1 load; responses from an older generation are ignored
    private var loadGeneration = 0

    /**
     * Runs on creation, so page 1 is requested before the UI starts collecting state.
     */
    init {
        // Load initial page
        onEvent(AdvertReviewsEvent.LoadInitial)
    }

    /**
     * Event dispatcher - all user actions flow through here
     */
    fun onEvent(event: AdvertReviewsEvent) {
        // Retry goes through loadInitial, so it restarts from page 1 and discards reviews already
        // loaded.
        when (event) {
            is AdvertReviewsEvent.LoadInitial -> loadInitial()
            is AdvertReviewsEvent.LoadNextPage -> loadNextPage()
            is AdvertReviewsEvent.Retry -> loadInitial()
            is AdvertReviewsEvent.ChangeSort -> changeSort(event.sortKey)
            is AdvertReviewsEvent.ToggleSortingSheet -> toggleSortingSheet()
            is AdvertReviewsEvent.OnBackPressed -> navigateBack()
            is AdvertReviewsEvent.OnLeaveReviewClicked -> openReviewFlow()
        }
    }

    /**
     * Load first page of reviews
     */
    private fun loadInitial() {
        // Clearing reviews and resetting currentPage first hides the stale list while page 1
        // loads; the result then replaces it rather than appending.
        _state.update { it.copy(isLoading = true, error = null, reviews = emptyList(), currentPage = 1) }
        loadPage(page = 1)
    }

    /**
     * Load next page
     */
    private fun loadNextPage() {
        // Stops a second request while one is pending and stops paging past the end; hasMorePages
        // turns false once a response has no nextPageUrl.
        val currentState = _state.value

        // Don't load if already loading more or no more pages
        if (currentState.isLoadingMore || !currentState.hasMorePages) {
            return
        }

        // currentPage advances only on success, so after a failed load this asks for the same page
        // again; currentPage 3 requests 4.
        val nextPage = currentState.currentPage + 1
        _state.update { it.copy(isLoadingMore = true) }
        loadPage(page = nextPage)
    }

    /**
     * Change sorting and reload from page 1
     */
    private fun changeSort(sortKey: String) {
        // State must change before loadPage, because loadPage reads currentSort from state when it
        // builds the request.
        _state.update {
            it.copy(
                isLoading = true,
                error = null,
                currentSort = sortKey,
                reviews = emptyList(),
                currentPage = 1,
                showSortingSheet = false
            )
        }
        loadPage(page = 1)
    }

    /**
     * Toggle sorting bottom sheet visibility
     */
    private fun toggleSortingSheet() {
        _state.update { it.copy(showSortingSheet = !it.showSortingSheet) }
    }

    /**
     * Navigate back
     */
    private fun navigateBack() {
        // MutableSharedFlow with no replay drops the event if nobody is collecting, and emit
        // suspends, which onEvent cannot.
        viewModelScope.launch {
            _effects.emit(AdvertReviewsEffect.NavigateBack)
        }
    }

    /**
     * Open review flow
     */
    private fun openReviewFlow() {
        viewModelScope.launch {
            _effects.emit(AdvertReviewsEffect.OpenReviewFlow(advertId))
        }
    }

    /**
     * Core pagination loading logic
     *
     * @param page Page number to load (1-indexed)
     */
    private fun loadPage(page: Int) {
        if (page == 1) {
            loadGeneration++
            _state.update { it.copy(isLoadingMore = false) }
        }
        val generation = loadGeneration
        viewModelScope.launch {
            getAdvertReviews(
                advertId = advertId,
                page = page,
                pageSize = 30, // Standard page size
                sort = _state.value.currentSort
            ).fold(
                onSuccess = { reviewsPage ->
                    if (generation != loadGeneration) return@fold
                    _state.update { current ->
                        current.copy(
                            isLoading = false,
                            isLoadingMore = false,
                            error = null,

                            // Static fields
                            advert = reviewsPage.advert,
                            reviewsSummary = reviewsPage.reviewsSummary,
                            sorting = reviewsPage.sorting,
                            bottomControls = reviewsPage.bottomControls,

                            // Accumulating reviews (append or replace)
                            reviews = if (page == 1) {
                                reviewsPage.reviews
                            } else {
                                // Later pages append, so 30 loaded reviews plus a page of 30 give
                                // 60.
                                current.reviews + reviewsPage.reviews
                            },

                            // Pagination state
                            hasMorePages = reviewsPage.nextPageUrl != null,
                            currentPage = page
                        )
                    }
                },
                onFailure = { error ->
                    if (generation != loadGeneration) return@fold
                    _state.update {
                        // Reviews and currentPage stay as they were, so the list remains visible
                        // and the next attempt repeats the failed page.
                        it.copy(
                            isLoading = false,
                            isLoadingMore = false,
                            error = error.message ?: "Unknown error"
                        )
                    }
                }
            )
        }
    }

    companion object
}
