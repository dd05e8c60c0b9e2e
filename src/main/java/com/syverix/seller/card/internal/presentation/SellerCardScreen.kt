/*
 * Renders the seller card screen: a scaffold with back, favorite and share actions whose body
 * shows a shimmer, an error panel with retry, or the seller content. The content is one lazy list
 * with a header item, a sticky tab row and a single item holding the selected tab's content.
 * Everything is driven by SellerCardUiState, and each user action goes upward as a
 * SellerCardEvent. Pagination and the scroll reset on tab change are effects that watch the shared
 * list state and the selected tab.
 */
package com.syverix.seller.card.internal.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.syverix.icons._24.ArrowsAndActions24
import com.syverix.icons._24.arrowsandactions.IcArrowBackShort
import com.syverix.palette.backgroundPrimary
import com.syverix.palette.backgroundSecondary
import com.syverix.seller.card.internal.presentation.components.AboutSellerContent
import com.syverix.seller.card.internal.presentation.components.ContactsContent
import com.syverix.seller.card.internal.presentation.components.SellerCardContentShimmer
import com.syverix.seller.card.internal.presentation.components.SellerCardHeader
import com.syverix.seller.card.internal.presentation.components.SellerItemsContent
import com.syverix.seller.card.internal.presentation.model.SellerCardEvent
import com.syverix.seller.card.internal.presentation.model.SellerCardUiState
import com.syverix.seller.card.internal.presentation.model.SellerTabType
import com.syverix.storybook.components.AppToolbar
import com.syverix.storybook.components.tabs.AppTabItem
import com.syverix.storybook.components.tabs.AppTabRow
import com.aldenex.Dimens
import com.aldenex.compose.TemporaryProblem

/**
 * Picks one body by priority: loading wins over error and error wins over content. If none of the
 * three holds, the box stays empty.
 */
@Composable
fun SellerCardScreen(
    modifier: Modifier = Modifier,
    state: SellerCardUiState,
    onEvent: (SellerCardEvent) -> Unit,
) {
    // Created here rather than inside SellerCardContent so the same LazyListState stays remembered
    // while the body swaps between shimmer, error and content.
    val listState = rememberLazyListState()

    Scaffold(
        modifier = modifier,
        topBar = {
            AppToolbar(
                leftIcon = ArrowsAndActions24.IcArrowBackShort,
                onLeftButtonClick = { onEvent(SellerCardEvent.OnBackClicked) },
                rightContent = {
                    IconButton(onClick = { onEvent(SellerCardEvent.OnFavoriteClicked) }) {
                        Icon(
                            imageVector = Icons.Outlined.FavoriteBorder,
                            contentDescription = null,
                            tint = MaterialTheme.colorScheme.onSurface,
                        )
                    }
                    IconButton(onClick = { onEvent(SellerCardEvent.OnShareClicked) }) {
                        Icon(
                            imageVector = Icons.Default.Share,
                            contentDescription = null,
                            tint = MaterialTheme.colorScheme.onSurface,
                        )
                    }
                },
            )
        },
    ) { padding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .background(MaterialTheme.colorScheme.backgroundSecondary),
        ) {
            // Order matters: when isLoading is true the shimmer shows even if error or sellerInfo
            // is also set.
            when {
                state.isLoading -> {
                    SellerCardContentShimmer()
                }

                state.error != null -> {
                    // Copied into a local so its fields can be read as non-null inside this
                    // branch.
                    val error = state.error
                    TemporaryProblem(
                        modifier = Modifier.fillMaxSize(),
                        title = error.title,
                        description = error.description,
                        buttonText = error.button,
                        onButtonClick = { onEvent(SellerCardEvent.OnRetry) },
                    )
                }

                // Reached only when not loading and error is null. A null sellerInfo in that state
                // draws nothing.
                state.sellerInfo != null -> {
                    SellerCardContent(
                        state = state,
                        listState = listState,
                        onEvent = onEvent,
                    )
                }
            }
        }
    }
}

/**
 * The opt-in is needed for stickyHeader, which the foundation library marks experimental.
 */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@Composable
private fun SellerCardContent(
    state: SellerCardUiState,
    listState: LazyListState,
    onEvent: (SellerCardEvent) -> Unit,
) {
    // Re-checks what the caller already checked, which gives a non-null local for the header
    // fields below.
    val sellerInfo = state.sellerInfo ?: return
    // getOrNull turns an out-of-range selectedTabIndex into a null type, which leaves the tab
    // content empty and blocks pagination.
    val selectedTabType = state.tabs.getOrNull(state.selectedTabIndex)?.type

    // Пагинация
    val shouldLoadMore by remember {
        // Recomputed on every layout change, but readers are notified only when the boolean flips.
        // Example in px: last item offset 1800, size 400, viewport end 2000 gives 2200 - 2000 =
        // 200 < 600, so true. An empty list gives false.
        derivedStateOf {
            val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()
            val viewportHeight = listState.layoutInfo.viewportEndOffset
            lastVisibleItem != null &&
                lastVisibleItem.offset + lastVisibleItem.size - viewportHeight < 600
        }
    }

    // Keying on adverts size reruns the effect after each page arrives, so another page is
    // requested while the list is still within 600 px of its end. The hasMore and isLoading checks
    // stop duplicate or useless requests.
    LaunchedEffect(shouldLoadMore, state.sellerItemsState.adverts.size, selectedTabType) {
        if (shouldLoadMore &&
            selectedTabType == SellerTabType.SELLER_ITEMS &&
            state.sellerItemsState.hasMore &&
            !state.sellerItemsState.isLoading
        ) {
            onEvent(SellerCardEvent.OnLoadMoreAdverts)
        }
    }

    // Item indices are 0 header, 1 tabs and 2 tab content. An index above 1 means the header has
    // scrolled off. Jumping to item 1 puts the tab row at the top, so the new tab starts at its
    // beginning rather than at the old tab's scroll depth.
    LaunchedEffect(state.selectedTabIndex) {
        if (listState.firstVisibleItemIndex > 1) {
            listState.scrollToItem(1)
        }
    }

    // Минимальная высота контента вкладки: высота viewport (px) из layoutInfo за вычетом size12x.
    val density = LocalDensity.current
    // Example: a 2000 px viewport at density 2.5 is 800 dp, minus Dimens.size12x. The value is
    // read inside derivedStateOf, so it updates when the viewport size changes.
    val tabContentMinHeight by remember {
        derivedStateOf {
            val vh = listState.layoutInfo.viewportSize.height
            if (vh > 0) {
                density.run { vh.toDp() } - Dimens.size12x
            } else {
                // Before the first layout the viewport height is 0. The resulting 0.dp is treated
                // below as no minimum.
                0.dp
            }
        }
    }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.backgroundSecondary),
        state = listState,
    ) {
        // Единый header продавца
        item(key = "header") {
            // Clip comes before background so the primary color is painted only inside the rounded
            // bottom corners, over the list's secondary background.
            SellerCardHeader(
                name = sellerInfo.name,
                avatarUrl = sellerInfo.avatarUrl,
                rating = sellerInfo.rating,
                since = sellerInfo.memberSince,
                reviewsCount = sellerInfo.reviewCount,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(
                        RoundedCornerShape(
                            bottomStart = Dimens.size4x,
                            bottomEnd = Dimens.size4x,
                        ),
                    )
                    .background(MaterialTheme.colorScheme.backgroundPrimary),
            )
            // Kept inside the header item so the gap scrolls with the header and shows the
            // secondary background.
            Spacer(Modifier.height(Dimens.size2x))
        }

        // Tab Row - липкий заголовок
        stickyHeader(key = "tabs") {
            // The row gets its own background so list content scrolling underneath does not show
            // through while it sticks at the top.
            AppTabRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.backgroundPrimary),
                items = state.tabs.map { AppTabItem(it.id, it.title) },
                selectedIndex = state.selectedTabIndex,
                onTabSelected = { onEvent(SellerCardEvent.OnTabSelected(it)) },
            )
        }

        // Контент вкладки — один item
        item(key = "tab_content") {
            // Takes at least the computed minimum height but can grow past it when the tab content
            // is taller.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(
                        if (tabContentMinHeight > 0.dp) {
                            // A minimum, not a fixed height, so long content such as the seller's
                            // item list is never cut off.
                            Modifier.defaultMinSize(minHeight = tabContentMinHeight)
                        } else {
                            Modifier
                        },
                    )
                    .background(MaterialTheme.colorScheme.backgroundPrimary),
            ) {
                when (selectedTabType) {
                    SellerTabType.SELLER_ITEMS -> {
                        // Only passes sellerItemsState through. Loading more adverts is started by
                        // the effect above, not by this component.
                        SellerItemsContent(
                            state = state.sellerItemsState,
                            onAdvertClicked = {
                                onEvent(SellerCardEvent.OnAdvertClicked(it))
                            },
                            onFilterSettingsClicked = {
                                onEvent(SellerCardEvent.OnFilterSettingsClicked)
                            },
                            onFilterChipClicked = {
                                onEvent(SellerCardEvent.OnFilterChipClicked(it))
                            },
                            onFilterChipCleared = {
                                onEvent(SellerCardEvent.OnFilterChipCleared(it))
                            },
                        )
                    }

                    SellerTabType.ABOUT_SELLER -> {
                        AboutSellerContent(
                            state = state.aboutSellerState,
                        )
                    }

                    SellerTabType.CONTACTS -> {
                        ContactsContent(
                            state = state.contactsState,
                            onContactClicked = {
                                onEvent(SellerCardEvent.OnContactClicked(it))
                            },
                        )
                    }

                    // An out-of-range selected index gives a null type, and then the tab content
                    // box stays empty.
                    null -> Unit
                }
            }
        }
    }
}
