/*
 * Draws the reviews of an advert from the view model's state and sends the user's actions back as
 * AdvertReviewsEvent values. Two effects run beside the UI: one forwards model.effects to
 * onEffect, and the other watches the last visible list index and asks for the next page near the
 * end. The body shows one of four views: loading, error, empty or the list. The sorting sheet is
 * drawn outside the Scaffold and appears only when both its flag and the sorting data are present.
 */
package com.syverix.advertreviews.ui.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.syverix.advertreviews.ui.screen.components.BottomControlBar
import com.syverix.advertreviews.ui.screen.components.EmptyState
import com.syverix.advertreviews.ui.screen.components.ErrorState
import com.syverix.advertreviews.ui.screen.components.ReviewCard
import com.syverix.advertreviews.ui.screen.components.ReviewsSummarySection
import com.syverix.advertreviews.ui.screen.components.SortingBottomSheet
import com.syverix.advertreviews.ui.screen.components.SortingRow

/**
 * Reviews of one advert: summary, sorting row, the paged list and the leave-review controls.
 * Effects of the model are handed to onEffect.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AdvertReviewsScreen(
    model: AdvertReviewsViewModel,
    onEffect: (AdvertReviewsEffect) -> Unit,
) {
    // collectAsState turns each emission into Compose state, so the screen recomposes with the
    // latest value.
    val state by model.state.collectAsState()
    // Remembered across recompositions and shared with the paging effect below, which is keyed on
    // it.
    val listState = rememberLazyListState()

    // Keyed on model, the collector restarts only when a different view model is passed, and it
    // stops when the screen leaves composition.
    LaunchedEffect(model) { model.effects.collect { onEffect(it) } }
    LaunchedEffect(listState) {
        // snapshotFlow emits only when the last visible index changes, so small scrolls that keep
        // the same last item send no extra events.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
            .collect { last ->
                if (last != null && last >= listState.layoutInfo.totalItemsCount - 2) {
                    model.onEvent(AdvertReviewsEvent.LoadNextPage)
                }
            }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(state.advert?.title.orEmpty()) },
                navigationIcon = {
                    IconButton(onClick = { model.onEvent(AdvertReviewsEvent.OnBackPressed) }) {
                        ComposableSingletonsAdvertReviewsScreenKt.backIcon()
                    }
                },
            )
        },
        bottomBar = {
            state.bottomControls?.takeIf { it.isNotEmpty() }?.let { controls ->
                BottomControlBar(
                    controls = controls,
                    onLeaveReviewClicked = { model.onEvent(AdvertReviewsEvent.OnLeaveReviewClicked) },
                )
            }
        },
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            val error = state.error
            when {
                // Loading takes precedence, so reviews already loaded are hidden while isLoading
                // is true.
                state.isLoading -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                // An error replaces the list only when no reviews are loaded; with reviews
                // present, the list stays and the error is not drawn here.
                error != null && state.reviews.isEmpty() ->
                    ErrorState(errorMessage = error, onRetry = { model.onEvent(AdvertReviewsEvent.Retry) })
                state.reviews.isEmpty() -> EmptyState()
                else -> LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
                    // The summary and the small spacer after it appear together, and only when
                    // reviewsSummary is non-null.
                    state.reviewsSummary?.let { summary ->
                        item { ReviewsSummarySection(summary = summary, modifier = Modifier.fillMaxWidth()) }
                        item(content = ComposableSingletonsAdvertReviewsScreenKt.smallSpacerItem)
                    }
                    state.sorting?.let { sorting ->
                        item {
                            // The row title reuses the summary's totalReviewsLabel, or an empty
                            // string when there is no summary.
                            SortingRow(
                                sorting = sorting,
                                currentSort = state.currentSort,
                                reviewsTitle = state.reviewsSummary?.totalReviewsLabel.orEmpty(),
                                onSortClicked = { model.onEvent(AdvertReviewsEvent.ToggleSortingSheet) },
                            )
                        }
                    }
                    // Rows are keyed by review id so they keep their state when the list changes;
                    // LazyColumn rejects duplicate keys, so ids must be unique.
                    items(state.reviews, key = { it.id }) { review ->
                        Column { ReviewCard(review = review, modifier = Modifier.fillMaxWidth()) }
                    }
                    // The progress row shows only while more reviews load, and the rounded bottom
                    // spacer is always the last item.
                    if (state.isLoadingMore) item(content = ComposableSingletonsAdvertReviewsScreenKt.progressItem)
                    item(content = ComposableSingletonsAdvertReviewsScreenKt.roundedBottomSpacerItem)
                }
            }
        }
    }

    val sorting = state.sorting
    // Both are needed: the flag opens the sheet, and sorting supplies the options it lists.
    if (state.showSortingSheet && sorting != null) {
        // Selecting an option sends ChangeSort, and dismissing sends ToggleSortingSheet, the same
        // event the sorting row uses to open the sheet.
        SortingBottomSheet(
            sorting = sorting,
            currentSort = state.currentSort,
            onSortSelected = { model.onEvent(AdvertReviewsEvent.ChangeSort(it)) },
            onDismiss = { model.onEvent(AdvertReviewsEvent.ToggleSortingSheet) },
        )
    }
}
