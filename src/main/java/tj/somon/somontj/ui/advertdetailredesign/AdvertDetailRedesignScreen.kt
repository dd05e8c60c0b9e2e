/*
 * Renders the redesigned advert detail screen from one UiState and reports user actions upward as
 * AdvertDetailRedesignEvent values through a single callback. The one exception is a tap on an
 * author in a list-style recommendation, which starts AuthorActivity directly. The entry
 * composable shows either a full-screen gallery or a Scaffold whose body is a loading shimmer, an
 * error panel with retry, or the content grid. The grid has two columns: it places the detail
 * blocks full width, then recommendation cards that take one or two cells by listing view type.
 * The seller contact buttons and bottom sheet are drawn on top of the grid. Two scroll observers
 * on the grid state turn scroll position into events, one for recommendation paging and one for
 * the contact sheet.
 */
package tj.somon.somontj.ui.advertdetailredesign

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syverix.icons._24.ArrowsAndActions24
import com.syverix.icons._24.arrowsandactions.icArrowBackShort
import com.syverix.palette.backgroundPrimary
import com.syverix.palette.backgroundSecondary
import com.syverix.palette.iconPrimary
import com.syverix.palette.textPrimary
import com.syverix.storybook.components.AppToolbar
import com.aldenex.Dimens
import com.aldenex.compose.ShimmerEffect
import com.aldenex.compose.TemporaryProblem
import tj.somon.somontj.model.LiteAd
import tj.somon.somontj.ui.advertdetailredesign.blocks.ContactSellerBottomSheet
import tj.somon.somontj.ui.advertdetailredesign.blocks.contactbuttonsblock.ContactButtonsBlock
import tj.somon.somontj.ui.advertdetailredesign.mapper.AdvertDetailViewTypeItem
import tj.somon.somontj.ui.home.compose.GridAdvertCompose
import tj.somon.somontj.ui.home.compose.GridVacancyCompose
import tj.somon.somontj.ui.home.compose.LineAdvertCompose
import tj.somon.somontj.ui.home.compose.LineVacancyCompose
import tj.somon.somontj.ui.listing.ListingViewType
import tj.somon.somontj.ui.listing.author.AuthorActivity

/**
 * Stateless entry point: every branch is picked from state, and the caller is expected to feed the
 * resulting events back into a new state.
 */
@Composable
fun AdvertDetailRedesignScreen(
    scenario: AdvertDetailRemoteConfigType,
    state: AdvertDetailRedesignState.UiState,
    onEvent: (AdvertDetailRedesignEvent) -> Unit,
) {
    val showGalleryFullScreen = state.showGalleryFullScreen
    // Both conditions are needed for the gallery. If the flag is set but there are no gallery
    // items, the normal Scaffold is shown instead of an empty viewer. Closing the viewer sends
    // OnImageFullScreenShow(false) rather than changing anything locally.
    if (showGalleryFullScreen && state.galleryItems.isNotEmpty()) {
        GalleryFullScreenViewer(
            imageList = state.galleryItems,
            initialItem = state.imageItemIndex,
            onBack = { onEvent(AdvertDetailRedesignEvent.OnImageFullScreenShow(false)) },
            title = state.actionBar?.title ?: "",
            isFavorite = state.isFavorite,
            advertContactButtonType = state.contactType,
            onFavoriteClick = { onEvent(AdvertDetailRedesignEvent.OnFavoriteClick) },
            onShareClick = { onEvent(AdvertDetailRedesignEvent.OnShareClick) },
            onContactClick = { onEvent(AdvertDetailRedesignEvent.OnContactClick(it)) },
            isRedesignEnabled = true,
        )
    } else {
        Scaffold(
            modifier = Modifier.Companion
                .fillMaxSize(),
            topBar = {
                AppToolbar(
                    goBackIcon = ArrowsAndActions24.icArrowBackShort,
                    menu = {
                        state.actionBar?.menu?.forEach { menuItem ->
                            val iconTint = MaterialTheme.colorScheme.iconPrimary
                            IconButton(
                                onClick = { onEvent(menuEvent(menuItem)) },
                                colors = IconButtonColors(
                                    containerColor = Color.Transparent,
                                    contentColor = iconTint,
                                    disabledContainerColor = Color.Transparent,
                                    disabledContentColor = iconTint.copy(alpha = 0.38f),
                                ),
                            ) {
                                Icon(
                                    painter = painterResource(
                                        id = menuIconRes(
                                            menuItem,
                                            state.isFavorite
                                        )
                                    ),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .size(24.dp),
                                    tint = iconTint
                                )
                            }
                        }
                    },
                    onGoBackClick = {
                        onEvent(AdvertDetailRedesignEvent.OnBackPressed)
                    }
                )
            },
        ) { paddings ->
            when {
                // The order of the branches matters: loading is checked first, so if isLoading and
                // isLoadFail are both true the shimmer wins over the error panel.
                state.isLoading -> {
                    AdvertDetailLoadingShimmer(paddings)
                }

                state.isLoadFail -> {
                    // The retry button only sends Refresh. The screen leaves this panel only when
                    // the next state clears isLoadFail.
                    TemporaryProblem(
                        modifier = Modifier.Companion
                            .fillMaxSize()
                            .padding(paddings),
                        title = stringResource(id = com.syverix.pin.R.string.common_error_title),
                        description = stringResource(id = com.syverix.pin.R.string.common_error_description),
                        buttonText = stringResource(id = com.syverix.pin.R.string.retry),
                        onButtonClick = { onEvent(AdvertDetailRedesignEvent.Refresh) }
                    )
                }

                else -> {
                    ContentScreen(
                        type = scenario,
                        state = state,
                        innerPadding = paddings,
                        sendEvent = onEvent
                    )
                }
            }
        }
    }
}

@Composable
private fun AdvertDetailLoadingShimmer(innerPadding: PaddingValues) {
    // A static placeholder made of three shimmer sections, inset by the Scaffold paddings, on the
    // same secondary background as the content grid.
    LazyColumn(
        modifier = Modifier
            .Companion
            .fillMaxSize()
            .padding(innerPadding)
            .background(MaterialTheme.colorScheme.backgroundSecondary)
    ) {
        item { AdvertHeaderShimmer() }
        item { DescriptionShimmer() }
        item { FeaturesShimmer() }
    }
}

/**
 * Builds the loaded content. It also owns the grid state that both scroll observers and the grid
 * share, so they all read the same scroll position.
 */
@Composable
private fun ContentScreen(
    type: AdvertDetailRemoteConfigType,
    state: AdvertDetailRedesignState.UiState,
    innerPadding: PaddingValues,
    sendEvent: (AdvertDetailRedesignEvent) -> Unit,
) {
    val context = LocalContext.current
    val listState = rememberLazyGridState()
    // The collectors below run for as long as listState stays the same, so they would otherwise
    // keep the state captured on first composition. Reading latestState.value gives them the
    // current recommendation count and loading flag at each emission.
    val latestState = rememberUpdatedState(state)
    LaunchedEffect(listState) {
        // snapshotFlow emits only when the last visible index changes. The index is null when
        // nothing is laid out. The total item count is read when the index changes, not tracked on
        // its own. For example, scrolling from item 9 to item 12 emits 12 once, along with the
        // grid total and the recommendation size at that moment.
        snapshotFlow {
            listState.layoutInfo.visibleItemsInfo
                .lastOrNull()?.index
        }
            .collect { lastVisibleItemIndex ->
                sendEvent(
                    AdvertDetailRedesignEvent.OnRecommendationListChangeEnd(
                        lastVisibleItemIndex = lastVisibleItemIndex,
                        totalItemCount = listState.layoutInfo.totalItemsCount,
                        recommendationListSize = latestState.value.recommendations.size,
                        isLoadingMoreRecommendation = latestState.value.isLoadingMoreRecommendation,
                    )
                )
            }
    }
    LaunchedEffect(listState) {
        // The local flag lives only as long as this effect. It makes sure
        // ShowContactsSeller(false) is sent once per return to the top, and only after the list
        // has left the top. For example, indices 0, 3, 5, 0 set the flag at 3 and send the event
        // once at 0. A first emission of 0 sends nothing.
        var isFabHidden = false
        snapshotFlow { listState.firstVisibleItemIndex }
            .collect { index ->
                val shouldShow = index == 0
                if (shouldShow && isFabHidden) {
                    sendEvent(AdvertDetailRedesignEvent.ShowContactsSeller(false))
                    isFabHidden = false
                } else if (!isFabHidden && !shouldShow) {
                    isFabHidden = true
                }
            }
    }
    // Recomputed only when the blocks list changes. Only the first seller block is used, and the
    // result is null when there is none.
    val sellerContactBlock = remember(state.blocks) {
        state.blocks
            .find { it is AdvertDetailViewTypeItem.AdvertSellerBlock }
            as? AdvertDetailViewTypeItem.AdvertSellerBlock
    }

    // A missing block or an empty channel list both count as not visible, so the extra bottom
    // padding is added only when there are channels.
    val isFabVisible = sellerContactBlock?.state?.contactChannels?.isNotEmpty() == true
    val contentPadding = if (isFabVisible) {
        val extraHeight = Dimens.size24x + Dimens.size4x
        PaddingValues(bottom = extraHeight)
    } else {
        PaddingValues(0.dp)
    }
    // The Box stacks its children, so the contact buttons and sheet added after the grid are drawn
    // over it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.backgroundSecondary),
        contentAlignment = Alignment.TopStart,
    ) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.backgroundSecondary),
            state = listState,
            contentPadding = contentPadding,
        ) {
            // Lazy grid keys must be unique. Analytics blocks are told apart by their state type.
            // Every other block is keyed by its class name, so two blocks of the same class, or
            // two analytics blocks with the same type, would collide. hashCode is used only when
            // the class has no simple name.
            itemsIndexed(
                items = state.blocks,
                key = { _, block ->
                    if (block is AdvertDetailViewTypeItem.AskwareAnalyticsBlock)
                        block::class.simpleName + block.state.type
                    else
                        block::class.simpleName ?: block.hashCode()
                },
                span = { _, _ -> GridItemSpan(2) },
            ) { index, block ->
                DetailBlockItem(index, block, sendEvent, context, state)
            }
            // This spacer has no span, so it takes a single cell. The recommendations header after
            // it spans both columns, which forces a new row, so the first recommendation always
            // starts in the left column.
            item {
                Spacer(modifier = Modifier.height(14.dp))
            }
            if (state.recommendations.isNotEmpty()) {
                item(
                    span = { GridItemSpan(2) }
                ) {
                    Text(
                        text = stringResource(id = com.syverix.pin.R.string.advert_detail_recommended),
                        modifier = Modifier.padding(horizontal = 16.dp),
                        style = MaterialTheme.typography.titleMedium,
                        color = MaterialTheme.colorScheme.textPrimary,
                    )
                }
                // The prefix keeps recommendation keys apart from block keys, which are class
                // names. Two recommendations with the same id would still collide.
                itemsIndexed(
                    items = state.recommendations,
                    key = { _, item -> "recommendation_${item.id}" },
                    span = { _, item ->
                        GridItemSpan(
                            if (ListingViewType.from(item.viewType) == ListingViewType.GRID ||
                                ListingViewType.from(item.viewType) == ListingViewType.JOB_GRID
                            ) 1 else 2
                        )
                    }
                ) { index, item: LiteAd ->
                    RecommendationItem(
                        i = index,
                        ad = item,
                        onClick = {
                          sendEvent(AdvertDetailRedesignEvent.OnRecommendedItemClick(item))
                        },
                        onFavoriteClick = { isFavorite ->
                            sendEvent(
                                AdvertDetailRedesignEvent.OnFavoriteRecommendationClick(
                                    item,
                                    isFavorite
                                )
                            )
                        }
                    )
                }
            }
            // An odd number of grid cards leaves the last row half empty, so it is filled with a blank cell
            if (state.recommendations.size % 2 != 0) {
                // Only the first recommendation's view type decides whether a filler is added. For
                // example, five GRID ads give rows of 2, 2 and 1, and then one blank cell. Five
                // LIST ads each take a full row, so no filler is added.
                when (ListingViewType.from(state.recommendations.firstOrNull()?.viewType)) {
                    ListingViewType.GRID,
                    ListingViewType.JOB_GRID -> {
                        item(
                            span = { GridItemSpan(1) }
                        ) {
                            Box(modifier = Modifier.Companion.fillMaxWidth())
                        }
                    }
                    else -> {}
                }
            }
            // With no span given, the loading placeholder takes one cell. It appears after the
            // current recommendations while more are being fetched.
            if (state.isLoadingMoreRecommendation) {
                item {
                    RecommendationLoadingItem()
                }
            }
        }
        // The buttons are shown whenever a seller block exists, even if it has no channels. The
        // sheet also needs showContactsSeller to be set.
        if (sellerContactBlock != null) {
            ContactButtonsBlock(
                scenario = type,
                state = sellerContactBlock.state,
                onEvent = sendEvent
            )
            if (state.showContactsSeller) {
                val contactChannels = sellerContactBlock.state.contactChannels
                // Choosing a channel sends OnContactClick, and dismissing sends
                // ShowContactsSeller(false). This code does not close the sheet itself.
                ContactSellerBottomSheet(
                    contactChannels = contactChannels,
                    onChannelSelect = { channelType ->
                        sendEvent(AdvertDetailRedesignEvent.OnContactClick(channelType))
                    },
                    onDismissRequest = {
                        sendEvent(AdvertDetailRedesignEvent.ShowContactsSeller(false))
                    }
                )
            }
        }
    }
}

/**
 * Picks the card composable for one recommendation by its listing view type. The index is the
 * position within the recommendations list, not within the grid.
 */
@Composable
private fun RecommendationItem(
    i: Int,
    ad: LiteAd,
    onClick: () -> Unit,
    onFavoriteClick: (Boolean) -> Unit,
) {
    val context = LocalContext.current
    // This parity matches the grid column only because the header forces recommendations to start
    // a new row. Index 0 is in the left column and gets 16dp start and 4dp end padding. Index 1 is
    // in the right column and gets the reverse, so the gap between the two cards is 8dp.
    val isEven = i % 2 == 0
    when (ListingViewType.from(ad.viewType)) {
        ListingViewType.GRID -> {
            GridAdvertCompose(
                item = ad,
                false,
                onClick = { onClick() },
                onFavoriteClick = { _, isFavorite -> onFavoriteClick(isFavorite) },
                onWhatsAppClick = {},
                modifier = Modifier
                    .Companion.height(276.dp)
                    .padding(
                        start = if (isEven) 16.dp else 4.dp,
                        end = if (isEven) 4.dp else 16.dp
                    )
                    .background(MaterialTheme.colorScheme.backgroundPrimary)
            )
        }
        ListingViewType.JOB_GRID -> {
            GridVacancyCompose(
                item = ad,
                false,
                onClick = { onClick() },
                onFavoriteClick = { _, isFavorite -> onFavoriteClick(isFavorite) },
                onWhatsAppClick = {},
                modifier = Modifier
                    .Companion.height(276.dp)
                    .padding(
                        start = if (isEven) 16.dp else 4.dp,
                        end = if (isEven) 4.dp else 16.dp
                    )
                    .background(MaterialTheme.colorScheme.backgroundPrimary)
            )
        }
        // Unlike the other list types, job list cards get no primary background here.
        ListingViewType.JOB_LIST -> {
            LineVacancyCompose(
                item = ad,
                false,
                onClick = { onClick() },
                onFavoriteClick = { _, isFavorite -> onFavoriteClick(isFavorite) },
                onWhatsAppClick = {},
                modifier = Modifier
                    .Companion.padding(
                        start = 16.dp,
                        end = 16.dp,
                        bottom = 16.dp
                    )
            )
        }
        ListingViewType.LIST -> {
            LineAdvertCompose(
                item = ad,
                false,
                onClick = { onClick() },
                onFavoriteClick = { _, isFavorite -> onFavoriteClick(isFavorite) },
                onUserClick = { user ->
                    AuthorActivity
                        .getStartIntent(context, user.id, user.name)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .also { context.startActivity(it) }
                },
                onWhatsAppClick = {},
                onCallPhone = {},
                modifier = Modifier
                    .Companion
                    .background(MaterialTheme.colorScheme.backgroundPrimary)
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        bottom = 16.dp
                    )
            )
        }
        else -> {
            LineAdvertCompose(
                item = ad,
                false,
                onClick = { onClick() },
                onFavoriteClick = { _, isFavorite -> onFavoriteClick(isFavorite) },
                onUserClick = { user ->
                    AuthorActivity
                        .getStartIntent(context, user.id, user.name)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .also { context.startActivity(it) }
                },
                onWhatsAppClick = {},
                onCallPhone = {},
                modifier = Modifier
                    .Companion
                    .background(MaterialTheme.colorScheme.backgroundPrimary)
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        bottom = 16.dp
                    )
            )
        }
    }
}

@Composable
private fun AdvertHeaderShimmer() {
    // A shared base for every placeholder bar: rounded corners and a tertiary fill. Each use
    // chains its own size onto it.
    val shimmerModifier = Modifier.Companion
        .clip(RoundedCornerShape(8.dp))
        .background((colorResource(id = com.syverix.pin.R.color.background_tertiary)))
    // Only the bottom corners are rounded, so the header section sits flat against the top bar.
    Column(
        Modifier.Companion
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 12.dp, bottomStart = 12.dp))
            .background(MaterialTheme.colorScheme.backgroundPrimary)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Stands in for the 280dp image area, followed by a metadata row, a title bar and three
        // text lines.
        ShimmerEffect(
            shimmerModifier
                .fillMaxWidth()
                .height(280.dp)
        )
        Spacer(Modifier.Companion.height(16.dp))
        Row(
            Modifier.Companion.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ShimmerEffect(shimmerModifier.size(8.dp))
                ShimmerEffect(
                    shimmerModifier
                        .width(20.dp)
                        .height(6.dp)
                )
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ShimmerEffect(shimmerModifier.size(8.dp))
                ShimmerEffect(
                    shimmerModifier
                        .width(20.dp)
                        .height(6.dp)
                )
            }
            // The weighted spacer pushes the third icon-and-label pair to the end of the row,
            // leaving the first two grouped at the start.
            Spacer(Modifier.Companion.weight(1f))
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ShimmerEffect(shimmerModifier.size(8.dp))
                ShimmerEffect(
                    shimmerModifier
                        .width(60.dp)
                        .height(6.dp)
                )
            }
        }
        Spacer(Modifier.Companion.height(8.dp))
        ShimmerEffect(
            shimmerModifier
                .width(120.dp)
                .height(24.dp)
        )
        Spacer(Modifier.Companion.height(8.dp))
        ShimmerEffect(
            shimmerModifier
                .width(80.dp)
                .height(8.dp)
        )
        Spacer(Modifier.Companion.height(8.dp))
        ShimmerEffect(
            shimmerModifier
                .fillMaxWidth()
                .height(10.dp)
        )
        Spacer(Modifier.Companion.height(8.dp))
        ShimmerEffect(
            shimmerModifier
                .fillMaxWidth(0.8f)
                .height(10.dp)
        )
    }
}

@Composable
private fun DescriptionShimmer() {
    val shimmerModifier = Modifier.Companion
        .clip(RoundedCornerShape(8.dp))
        .background((colorResource(id = com.syverix.pin.R.color.background_tertiary)))

    // Mimics the description section: a heading, three chip-sized bars, eight text lines and a
    // short trailing bar.
    Column(
        Modifier.Companion
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(MaterialTheme.colorScheme.backgroundPrimary)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ShimmerEffect(
            shimmerModifier
                .width(100.dp)
                .height(24.dp)
        )
        Spacer(Modifier.Companion.height(16.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            repeat(3) {
                ShimmerEffect(
                    shimmerModifier
                        .width(60.dp)
                        .height(32.dp)
                )
            }
        }
        Spacer(Modifier.Companion.height(16.dp))
        // The eighth line is cut to 60% width to look like the end of a paragraph. Gaps are added
        // only between lines, so the last one is followed by the 8dp spacer alone.
        repeat(8) { index ->
            ShimmerEffect(
                shimmerModifier
                    .fillMaxWidth(if (index == 7) 0.6f else 1f)
                    .height(16.dp)
            )
            if (index < 7) Spacer(Modifier.Companion.height(4.dp))
        }
        Spacer(Modifier.Companion.height(8.dp))
        ShimmerEffect(
            shimmerModifier
                .width(80.dp)
                .height(16.dp)
        )
    }
}

@Composable
private fun FeaturesShimmer() {
    val shimmerModifier = Modifier.Companion
        .clip(RoundedCornerShape(8.dp))
        .background((colorResource(id = com.syverix.pin.R.color.background_tertiary)))
    Column(
        Modifier.Companion
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(MaterialTheme.colorScheme.backgroundPrimary)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Six rows of two equal-weight bars with a 12dp gap, standing in for label and value
        // pairs.
        repeat(6) {
            Row(
                Modifier.Companion
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                ShimmerEffect(
                    shimmerModifier.weight(1f).height(16.dp)
                )
                Spacer(Modifier.Companion.width(12.dp))
                ShimmerEffect(
                    shimmerModifier.weight(1f).height(16.dp)
                )
            }
        }
    }
}

@Composable
private fun RecommendationLoadingItem() {
    // A single centered bar shown as the placeholder while more recommendations load.
    Row(
        modifier = Modifier.Companion
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        ShimmerEffect(
            modifier = Modifier.Companion
                .width(100.dp)
                .height(20.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(colorResource(id = com.syverix.pin.R.color.background_tertiary))
        )
    }
}
