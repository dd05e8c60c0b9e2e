/*
 * Builds an interactive preview of the seller card screen, starting from
 * SellerCardFragment.mockState. The preview keeps that state in local Compose state and rewrites
 * it when tab-selection or load-more events arrive, so SellerCardScreen recomposes as it would
 * with real data. A themed wrapper exposes the preview and applies the app theme.
 */
package com.syverix.seller.card.internal.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.syverix.seller.card.domain.model.SellerAdvert
import com.syverix.seller.card.internal.presentation.model.SellerCardEvent
import com.aldenex.theme.SyverixAppTheme

private var sellerCardWithStatePreview: @Composable () -> Unit = @Composable {
    // remember keeps the state across recompositions, so tab changes and appended pages persist
    // while the preview runs.
    var state by remember { mutableStateOf(SellerCardFragment.mockState) }

    SellerCardScreen(
        state = state,
        onEvent = { event ->
            when (event) {
                is SellerCardEvent.OnTabSelected -> {
                    state = state.copy(selectedTabIndex = event.index)
                }
                is SellerCardEvent.OnLoadMoreAdverts -> {
                    val currentItemsState = state.sellerItemsState
                    // Returns from the onEvent lambda only, ignoring the request while a load is
                    // flagged or no pages remain.
                    if (currentItemsState.isLoading || !currentItemsState.hasMore) return@SellerCardScreen

                    // Generates a fake page of ten adverts for the preview
                    val nextPage = currentItemsState.currentPage + 1
                    // Ids come from nextPage * 10 + index, so page 1 yields ids 11 to 20, and 15
                    // and 20 are featured because they divide by 5.
                    val newAdverts = (1..10).map { index ->
                        val id = (nextPage * 10 + index)
                        SellerAdvert(
                            id = id.toString(),
                            title = "Sample Advert $id with description",
                            price = "€${(100..10000).random()}",
                            imageUrl = null,
                            isFeatured = id % 5 == 0
                        )
                    }

                    // New adverts are appended after the existing list. hasMore turns false once
                    // nextPage reaches 4, after which further load-more events return early.
                    state = state.copy(
                        sellerItemsState = currentItemsState.copy(
                            adverts = currentItemsState.adverts + newAdverts,
                            hasMore = nextPage < 4,
                            currentPage = nextPage
                        )
                    )
                }
                else -> { }
            }
        }
    )
}

/**
 * Runs the stateful preview inside SyverixAppTheme, so MaterialTheme values resolve to the app's
 * colours.
 */
internal val themedSellerCardWithStatePreview: @Composable () -> Unit = @Composable {
    SyverixAppTheme {
        sellerCardWithStatePreview()
    }
}
