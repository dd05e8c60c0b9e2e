/*
 * Inputs sent to the reviews screen for handling, covering loading, paging, retry, sorting and
 * navigation.
 */
package com.syverix.advertreviews.ui.screen

sealed class AdvertReviewsEvent {
    data object LoadInitial : AdvertReviewsEvent()
    data object LoadNextPage : AdvertReviewsEvent()
    data object Retry : AdvertReviewsEvent()
    data object OnLeaveReviewClicked : AdvertReviewsEvent()
    data object ToggleSortingSheet : AdvertReviewsEvent()
    /**
     * Carries the sort key as a plain string, the same form as the state's currentSort.
     */
    data class ChangeSort(val sortKey: String) : AdvertReviewsEvent()
    data object OnBackPressed : AdvertReviewsEvent()
}
