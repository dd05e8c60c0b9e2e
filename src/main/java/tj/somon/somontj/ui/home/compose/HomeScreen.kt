/*
 * Renders the home feed as a scaffold with a tappable search bar above a two-column lazy grid,
 * with an optional snowfall overlay drawn on top. HomeScreen picks what the grid shows: four grid
 * placeholders and a rubric placeholder while loading with no home items yet, otherwise
 * uiState.composeItems. Each entry gets a key and a column span in the grid, and HomeItemContent
 * turns it into the matching composable. Scrolling near the end becomes a boolean via
 * reachedBottom that is passed to callback.reachedBottomEffect, and rubric rows are assembled by
 * buildRubrics before drawing.
 */
package tj.somon.somontj.ui.home.compose

import android.content.res.Resources
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.common.collect.ImmutableList
import com.syverix.palette.backgroundSecondary
import com.syverix.palette.iconPrimary
import com.syverix.pin.R
import com.syverix.typography.appTypography
import com.aldenex.Dimens
import com.aldenex.compose.TemporaryProblem
import com.aldenex.compose.TemporaryProblemItem
import tj.somon.somontj.extension.isDarkMode
import tj.somon.somontj.model.LiteAd
import tj.somon.somontj.presentation.categoies.LiteCategory
import tj.somon.somontj.presentation.categoies.ALL_CATEGORY
import tj.somon.somontj.presentation.categoies.ALL_NEW_BUILDING_CATEGORY
import tj.somon.somontj.ui.home.HomeItem
import tj.somon.somontj.ui.home.HomeState
import tj.somon.somontj.ui.home.compose.newyear.NewYearHelper
import tj.somon.somontj.ui.listing.ListingViewType
import kotlin.collections.take

@Composable
fun HomeScreen(uiState: HomeState.UiState, callback: HomeScreenCallback) {
    // Read once per composition and handed down so HomeItemContent can call buildRubrics, which
    // needs Resources for the fixed category tiles.
    val resources = LocalContext.current.resources
    // Gallery cards are sized as a fraction of this width, e.g. a 360dp screen gives 360 / 2.5 =
    // 144dp cards.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp

    // The Box exists so that the snowfall, added after the Scaffold, is drawn above it.
    Box(modifier = Modifier.fillMaxSize()) {
        Scaffold(
            topBar = {
                val searchHint = uiState.searchHint
                TopBar(searchHint, callback::topBarAction)
            },
        ) { innerPadding ->
            val state = rememberLazyGridState()

            // derivedStateOf re-reads the layout on scroll, but readers are only invalidated when
            // the resulting boolean actually changes, not on every scrolled frame.
            val shouldFetchMoreItems = remember {
                derivedStateOf { state.reachedBottom(5) }
            }

            val fetchMoreItems by shouldFetchMoreItems

            // snapshotFlow emits only when the value differs from the last one, so the callback
            // gets true once on entering the last-items zone and false once on leaving it; callers
            // must handle both values.
            LaunchedEffect(state) {
                snapshotFlow { fetchMoreItems }.collect { callback.reachedBottomEffect(it) }
            }

            val homeInfo = uiState.homeInfo
            val items = homeInfo?.items ?: emptyList()

            // Guava's builder rejects null elements, so every entry of composeItems must be
            // non-null.
            val homeItems = ImmutableList.Builder<Any>()
            // Placeholders are shown only when both conditions hold; with items present, or with
            // no items and no loading, composeItems is used as is.
            if (items.isEmpty() && uiState.isLoad) {
                homeItems.add(RubricBlockLoadingData())
                // Indices 0 to 3 give the keys grid_loading_0 to grid_loading_3; each spans one
                // column, so they fill two rows of two.
                homeItems.addAll(List(4) { GridAdvertLoadingData(it) })
            } else {
                homeItems.addAll(uiState.composeItems)
            }
            val finalItems = homeItems.build()

            // With two fixed columns, span 2 takes a full row and span 1 half a row. Keys must be
            // unique across the grid, so only one rubric view and distinct gallery titles can
            // appear together. Ad and header keys include the position, so the same ad twice does
            // not collide, but its key changes when it moves.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                state = state,
                contentPadding = PaddingValues(horizontal = Dimens.size4x),
                horizontalArrangement = Arrangement.spacedBy(Dimens.size2x),
                content = {
                    itemsIndexed(
                        items = finalItems,
                        key = { index, item ->
                            when (item) {
                                is HomeItem.RubricView -> "rubrics"
                                is HomeItem.Gallery -> item.title
                                is GroupHeader -> "group_header${item.title} $index"
                                is LiteAd -> "${item.id} $index"
                                is RubricBlockLoadingData -> "rubric_loading_${item.index}"
                                is LineAdvertLoadingData -> "line_loading_${item.index}"
                                is GridAdvertLoadingData -> "grid_loading_${item.index}"
                                is TemporaryProblemItem -> "temporary_problem_${item.index}"
                                else -> TODO("unknown item")
                            }
                        },
                        span = { _, item ->
                            when (item) {
                                is HomeItem.RubricView -> GridItemSpan(2)
                                is HomeItem.Gallery -> GridItemSpan(2)
                                is GroupHeader -> GridItemSpan(2)
                                is LiteAd -> when (ListingViewType.from(item.viewType)) {
                                    // Only these two view types are half-width; a run of them
                                    // pairs up into rows, and any full-width item in between
                                    // starts a new row.
                                    ListingViewType.GRID -> GridItemSpan(1)
                                    ListingViewType.JOB_GRID -> GridItemSpan(1)
                                    else -> GridItemSpan(2)
                                }
                                is RubricBlockLoadingData -> GridItemSpan(2)
                                is LineAdvertLoadingData -> GridItemSpan(2)
                                is GridAdvertLoadingData -> GridItemSpan(1)
                                is TemporaryProblemItem -> GridItemSpan(2)
                                else -> GridItemSpan(2)
                            }
                        },
                    ) { _, item ->
                        HomeItemContent(item, resources, uiState, callback, screenWidth)
                    }
                },
            )
        }
        // Checked on each composition of HomeScreen; the same check also switches the new-building
        // tile image in buildRubrics.
        if (NewYearHelper.isNewYearPeriod()) {
            tj.somon.somontj.ui.home.compose.newyear.SnowfallEffect(
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}

/**
 * True when the last visible index is within buffer of the last item. Example: 20 items and buffer
 * 5 give the threshold 20 - 1 - 5 = 14, so last visible index 14 yields true and 13 yields false.
 * An empty grid or no visible items yields false.
 */
fun LazyGridState.reachedBottom(buffer: Int): Boolean {
    val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()
    val lastVisibleItemIndex = lastVisibleItem?.index
    val itemsCount = layoutInfo.totalItemsCount
    return lastVisibleItemIndex != null && itemsCount != 0 &&
        lastVisibleItemIndex >= itemsCount - 1 - buffer
}

/**
 * Caps the block at six tiles: with the new-building tile it is 1 + up to 4 rubrics + the
 * all-categories tile, otherwise up to 5 rubrics + that tile. Fewer rubrics simply give fewer
 * tiles, since take returns what exists.
 */
private fun Resources.buildRubrics(
    rubrics: List<LiteCategory>,
    isShowNewBuildingCategory: Boolean,
): ImmutableList<LiteCategory> {
    val result = ImmutableList.Builder<LiteCategory>()

    if (isShowNewBuildingCategory) {
        // Picks the asset folder by theme; the image path is only passed during the new-year
        // period and is null otherwise.
        val mode = if (isDarkMode) "dark" else "light"
        result.add(
            ALL_NEW_BUILDING_CATEGORY(
                this,
                if (NewYearHelper.isNewYearPeriod()) "file:///android_asset/new-year/$mode/media/new_buildings.png" else null,
            ),
        )
        result.addAll(rubrics.take(4))
    } else {
        result.addAll(rubrics.take(5))
    }

    // The all-categories tile always comes last, whichever branch ran.
    result.add(ALL_CATEGORY(this))

    return result.build()
}

/**
 * Draws a search field look-alike that only reports taps; the hint text is static and nothing here
 * accepts input.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("ModifierNotUsedAtRoot")
private fun TopBar(
    searchHint: String,
    onClick: () -> Unit,
) {
    // The transparent container lets the scaffold background show behind the bar.
    TopAppBar(
        title = {
            Box {
                // Modifier order matters: the end padding sits outside the rounded shape, and clip
                // comes before background and clickable so both the fill and the ripple follow the
                // rounded corners.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp)
                        .padding(end = Dimens.size4x)
                        .clip(RoundedCornerShape(Dimens.size2x))
                        .background(MaterialTheme.colorScheme.backgroundSecondary)
                        .clickable(
                            onClick = onClick,
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Decorative, hence no content description; it is tinted with the theme icon
                    // color so it adapts to dark mode.
                    Image(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_search_16),
                        contentDescription = null,
                        modifier = Modifier.padding(start = Dimens.size3x).height(24.dp).width(24.dp),
                        contentScale = ContentScale.Inside,
                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.iconPrimary),
                    )
                    Text(
                        text = searchHint,
                        modifier = Modifier.padding(
                            start = Dimens.size1x,
                            end = Dimens.size2x,
                        ),
                        style = MaterialTheme.appTypography.body1,
                    )
                }
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
    )
}

/**
 * Draws one grid cell of the feed. Grid ads alternate their side margins by position so that two
 * cells in a row keep an even gap.
 */
@Composable
private fun HomeItemContent(
    item: Any,
    resources: Resources,
    uiState: HomeState.UiState,
    callback: HomeScreenCallback,
    screenWidth: Dp,
) {
    // Used as a statement, so an item of any type not listed here draws nothing. The error item
    // shows the common error texts, and its retry button calls callback.onRetryClick.
    when (item) {
        is HomeItem.RubricView -> RubricBlockCompose(
            modifier = Modifier.padding(vertical = Dimens.size2x),
            rubrics = resources.buildRubrics(item.rubrics, item.isShowNewBuildingCategory),
            clickListener = callback::onRubricClick,
        )
        is HomeItem.Gallery -> Column {
            // The gallery title reuses the group header style and padding so both look the same in
            // the feed.
            Text(item.title, style = MaterialTheme.appTypography.h4, modifier = Modifier.padding(vertical = Dimens.size2x))
            // A horizontal strip inside one full-width grid row; cards are a fixed fraction of the
            // screen width, so about two and a half fit on screen.
            LazyRow(horizontalArrangement = Arrangement.spacedBy(Dimens.size2x)) {
                // Keys by ad id, so ids must be unique within one gallery.
                items(item.ads, key = { it.id }) { ad ->
                    GridAdvertCompose(
                        item = ad,
                        false,
                        onClick = { callback.onAdClick(ad) },
                        onFavoriteClick = callback::onFavoriteClick,
                        onWhatsAppClick = {},
                        modifier = Modifier.width(screenWidth / 2.5f),
                    )
                }
            }
        }
        is GroupHeader -> Text(
            item.title,
            style = MaterialTheme.appTypography.h4,
            modifier = Modifier.padding(vertical = Dimens.size2x),
        )
        is LiteAd -> when (ListingViewType.from(item.viewType)) {
            // Half-width ad cell, matching the span of 1 chosen for GRID in HomeScreen.
            ListingViewType.GRID -> GridAdvertCompose(
                item = item,
                false,
                onClick = { callback.onAdClick(item) },
                onFavoriteClick = callback::onFavoriteClick,
                onWhatsAppClick = {},
            )
            // Half-width vacancy cell, matching the span of 1 given to JOB_GRID.
            ListingViewType.JOB_GRID -> GridVacancyCompose(
                item = item,
                false,
                onClick = { callback.onAdClick(item) },
                onFavoriteClick = callback::onFavoriteClick,
                onWhatsAppClick = {},
            )
            // Full-width vacancy line; any other view type falls through to the full-width ad line
            // below.
            ListingViewType.JOB_LIST -> LineVacancyCompose(
                item = item,
                false,
                onClick = { callback.onAdClick(item) },
                onFavoriteClick = callback::onFavoriteClick,
                onWhatsAppClick = {},
            )
            else -> LineAdvertCompose(
                item = item,
                false,
                onClick = { callback.onAdClick(item) },
                onFavoriteClick = callback::onFavoriteClick,
                onUserClick = {},
                onWhatsAppClick = {},
                onCallPhone = {},
            )
        }
        is RubricBlockLoadingData -> RubricBlockLoading(Modifier.padding(vertical = Dimens.size2x), 6)
        is LineAdvertLoadingData -> RubricItemLoading()
        is GridAdvertLoadingData -> RubricItemLoading(Modifier.padding(vertical = Dimens.size1x))
        is TemporaryProblemItem -> TemporaryProblem(
            Modifier.fillMaxWidth(),
            stringResource(R.string.common_error_title),
            stringResource(R.string.common_error_description),
            stringResource(R.string.retry),
            callback::onRetryClick,
        )
    }
}
