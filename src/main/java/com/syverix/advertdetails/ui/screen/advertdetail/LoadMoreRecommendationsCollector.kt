/*
 * Receives the last visible list index from a flow and asks the view model for more
 * recommendations when that index nears the end of the blocks plus recommendations.
 */
package com.syverix.advertdetails.ui.screen.advertdetail

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

class LoadMoreRecommendationsCollector internal constructor(
    private val viewModel: AdvertDetailViewModel,
    private val state: State<AdvertDetailState>,
) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        // A null index is ignored and causes no request.
        val lastVisibleIndex = value ?: return
        val totalItems = state.value.blocks.size + state.value.recommendations.size
        // Example: 5 blocks and 10 recommendations give 15 items, so an index of 12 or above
        // triggers loading, unless the end was reached, a load is running, or no recommendations
        // exist yet.
        if (lastVisibleIndex >= totalItems - 3 &&
            !state.value.isEndReachedRecommendations &&
            !state.value.isLoadingMoreRecommendation &&
            state.value.recommendations.isNotEmpty()
        ) {
            viewModel.onEvent(AdvertDetailEvent.LoadMoreRecommendations)
        }
    }
}
