/*
 * Renders the advert detail page and connects it to AdvertDetailViewModel through one loop: each
 * user action becomes an AdvertDetailEvent sent to viewModel.onEvent, and every navigation or
 * external action comes back as a view-model effect that handleAdvertEffect turns into a call on
 * one of the screen's callbacks. The screen reads only viewModel.state and picks one of three
 * layouts: a full-screen gallery that replaces everything, a loading or error state, or a
 * two-column grid of advert blocks and recommendations. Scroll position is reported back to the
 * view model through snapshotFlow listeners. A few UI-only flags (overflow menu, complaint success
 * dialog, cached map image) stay in local remembered state.
 */
package com.syverix.advertdetails.ui.screen.advertdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.syverix.advertdetails.domain.model.block.AdvertDetailBlock
import com.syverix.advertdetails.domain.model.common.Coordinates
import com.syverix.advertdetails.ui.component.block.AdvertHeaderBlock
import com.syverix.advertdetails.ui.component.block.AdvertSellerBlock
import com.syverix.advertdetails.ui.component.block.AskwareBlock
import com.syverix.advertdetails.ui.component.block.CategoryBlock
import com.syverix.advertdetails.ui.component.block.ContactButtonsBlock
import com.syverix.advertdetails.ui.component.block.CreditButtonBlock
import com.syverix.advertdetails.ui.component.block.DescriptionBlock
import com.syverix.advertdetails.ui.component.block.FeatureBlock
import com.syverix.advertdetails.ui.component.block.ImeiBlock
import com.syverix.advertdetails.ui.component.block.JobsHeaderBlock
import com.syverix.advertdetails.ui.component.block.LocationBlock
import com.syverix.advertdetails.ui.component.block.VideoBlock
import com.syverix.advertdetails.ui.component.block.VinBlock
import com.syverix.advertdetails.ui.component.block.WriteToSellerBlock
import com.syverix.advertdetails.ui.component.common.ErrorState
import com.syverix.advertdetails.ui.component.common.LoadingShimmer
import com.syverix.advertdetails.ui.component.contact.ContactSellerBottomSheet
import com.syverix.advertdetails.ui.component.dialog.ComplaintDialog
import com.syverix.advertdetails.ui.component.dialog.ComplaintSuccessDialog
import com.syverix.advertdetails.ui.component.dialog.VerificationDialog
import com.syverix.advertdetails.ui.component.gallery.GalleryFullScreenViewer
import com.syverix.advertdetails.ui.mapper.toMenuContentDescription
import com.syverix.advertdetails.ui.mapper.toMenuEvent
import com.syverix.advertdetails.ui.mapper.toMenuIcon
import com.syverix.palette.backgroundSecondary
import com.aldenex.Dimens

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The opt-in is required because TopAppBar is experimental in Material3. The navigation and
 * contact callbacks are never called from the UI directly; they are only handed to
 * handleAdvertEffect, so each runs only after the view model emits the matching effect.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AdvertDetailScreen(
    viewModel: AdvertDetailViewModel,
    advertId: String,
    onNavigateBack: () -> Unit,
    onShareClick: (String) -> Unit,
    onOpenAdvert: (Int) -> Unit,
    onShowAuth: () -> Unit,
    onShowSellerProfile: (Int, String) -> Unit,
    onShowAllAuthorAds: (Int) -> Unit,
    onContactCall: (String) -> Unit,
    onContactWhatsApp: (String) -> Unit,
    onContactChat: (Int, Int, String, String, String) -> Unit,
    onContactCV: (Int, Int) -> Unit,
    onFavoriteChanged: (Int, Boolean) -> Unit,
    onOpenExternalVideo: (String) -> Unit,
    onOpenMap: (Coordinates, String, Float, Boolean) -> Unit,
    onShowEMongolia: () -> Unit,
    onShowListingSurvey: (String) -> Unit,
    onShowRealEstateStatistic: (String) -> Unit,
    onShowSimilarDeals: (String, Coordinates) -> Unit,
    onOpenVerificationUrl: (String) -> Unit,
    onOpenCreditLink: (String) -> Unit,
    modifier: Modifier = Modifier,
    // Слот карты; onSnapshot кеширует снимок, который затем показывается вместо живой карты
    mapContent: (@Composable (
        latitude: Double,
        longitude: Double,
        radius: Float,
        isApproximate: Boolean,
        onClick: () -> Unit,
        onSnapshot: (ImageBitmap) -> Unit,
    ) -> Unit)? = null,
) {
    // Each new state value recomposes the screen; all blocks, dialogs and sheets below are driven
    // from this single snapshot.
    val state         by viewModel.state.collectAsState()
    // The grid state is created before the gallery's early return, so the scroll position survives
    // opening and closing the full-screen gallery.
    val gridState      = rememberLazyGridState()
    // Kept at screen level rather than inside the location block, so the captured map image
    // outlives the lazy grid item, which is disposed when it scrolls off screen.
    var mapSnapshot   by remember { mutableStateOf<ImageBitmap?>(null) }
    // Wraps the caller's map slot. Until a snapshot arrives the live map is shown and its
    // onSnapshot stores the bitmap; from then on a cropped Image with a 2.83 aspect ratio and the
    // same click handler is drawn instead. The `!!` is needed because a delegated property cannot
    // be smart-cast after the null check.
    val mapSlot: (@Composable (Double, Double, Float, Boolean, () -> Unit) -> Unit)? =
        if (mapContent == null) {
            // Without a map slot BlockItem passes null to LocationBlock as well.
            null
        } else {
            { lat, lng, r, approx, onClick ->
                if (mapSnapshot != null) {
                    // Показываем кешированный снапшот
                    Image(
                        bitmap             = mapSnapshot!!,
                        contentDescription = null,
                        modifier           = Modifier
                            .fillMaxWidth()
                            .aspectRatio(2.83f)
                            .clip(RoundedCornerShape(Dimens.size2x))
                            .clickable(onClick = onClick),
                        contentScale       = ContentScale.Crop,
                    )
                } else {
                    // Показываем живую карту — onSnapshot кеширует
                    mapContent(lat, lng, r, approx, onClick) { bmp ->
                        mapSnapshot = bmp
                    }
                }
            }
        }
    // Only controls whether the overflow dropdown is expanded; the view model never sees it.
    var showMenu      by remember { mutableStateOf(false) }
    // Set by the effect handler through onShowComplainSuccess, not by state, so the success dialog
    // is purely local and plain remember does not keep it across activity recreation.
    var showComplainSuccess by remember { mutableStateOf(false) }

    // Keyed on advertId: it runs on first composition and again whenever advertId changes,
    // cancelling the previous run.
    LaunchedEffect(advertId) { viewModel.onEvent(AdvertDetailEvent.LoadAdvert(advertId)) }

    // Collects effects for as long as the screen is composed. With collectLatest, a handler still
    // suspended when a newer effect arrives is cancelled.
    LaunchedEffect(Unit) {
        // Declared before the gallery's early return, so effects keep being handled while the
        // full-screen gallery is shown.
        viewModel.effect.collectLatest { effect ->
            handleAdvertEffect(
                effect               = effect,
                onNavigateBack       = onNavigateBack,
                onShareClick         = onShareClick,
                onOpenAdvert         = onOpenAdvert,
                onShowAuth           = onShowAuth,
                onShowSellerProfile  = onShowSellerProfile,
                onShowAllAuthorAds   = onShowAllAuthorAds,
                onContactCall        = onContactCall,
                onContactWhatsApp    = onContactWhatsApp,
                onContactChat        = onContactChat,
                onContactCV          = onContactCV,
                onFavoriteChanged    = onFavoriteChanged,
                onOpenExternalVideo  = onOpenExternalVideo,
                onOpenMap            = onOpenMap,
                onShowEMongolia      = onShowEMongolia,
                onShowListingSurvey  = onShowListingSurvey,
                onShowRealEstateStatistic = onShowRealEstateStatistic,
                onShowSimilarDeals   = onShowSimilarDeals,
                onOpenVerificationUrl = onOpenVerificationUrl,
                onOpenCreditLink     = onOpenCreditLink,
                onShowComplainSuccess = { showComplainSuccess = it },
            )
        }
    }

    // Emits the index of the last visible grid item, or null when nothing is laid out, each time
    // it changes, and forwards it with the view model and state.
    LaunchedEffect(gridState) {
        snapshotFlow { gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
            .collect { last -> onLastVisibleItem(viewModel, state, last) }
    }
    // Reduces the first visible index to "scrolled past the first item or not". With
    // distinctUntilChanged the view model is told only on crossings: 0→3 emits true once, 3→5
    // emits nothing, 5→0 emits false.
    LaunchedEffect(gridState) {
        snapshotFlow { gridState.firstVisibleItemIndex }
            .map { it > 0 }
            .distinctUntilChanged()
            .collect { scrolled -> onFirstVisibleItemChanged(viewModel, scrolled) }
    }

    // Recomputed only when the block list changes; true when any block is a JobsHeader. It removes
    // the grid's bottom padding and is passed on to ContactButtonsBlock.
    val showStickyHeader = remember(state.blocks) { state.blocks.any { it is AdvertDetailBlock.JobsHeader } }
    // Empty when bottomBar, its contact or its channels are null; an empty list hides the contact
    // buttons entirely.
    val channels = remember(state.bottomBar) { state.bottomBar?.contact?.channels.orEmpty() }

    // ── Полноэкранная галерея ─────────────────────────────────────────────
    if (state.showGalleryFullScreen && state.galleryItems.isNotEmpty()) {
        // Shown only when the flag is set and galleryItems is non-empty. The viewer takes
        // galleryImages and starts at imageItemIndex. Favorite, share and call go through the same
        // events as the main screen.
        GalleryFullScreenViewer(
            gallery        = state.galleryImages,
            initialIndex   = state.imageItemIndex,
            onDismiss      = { viewModel.onEvent(AdvertDetailEvent.DismissFullScreenGallery) },
            advertTitle    = state.actionBar?.title.orEmpty(),
            isFavorited    = state.isFavorite,
            onFavoriteClick  = { viewModel.onEvent(AdvertDetailEvent.ToggleFavorite) },
            onShareClick     = { viewModel.onEvent(AdvertDetailEvent.ShareClick) },
            showBottomBar    = state.bottomBar?.contact != null,
            onCallClick      = { viewModel.onEvent(AdvertDetailEvent.CallClick) },
        )
        // The early return skips the Scaffold and every dialog and sheet below while the gallery
        // is open; only the effects and remembered values declared above stay alive.
        return
    }

    // The top bar holds back navigation, one icon per actionBar menu entry, and an overflow menu
    // with the complaint action.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = { AdvertDetailTitle() },
                navigationIcon = {
                    IconButton(onClick = { viewModel.onEvent(AdvertDetailEvent.BackClick) }) {
                        // Back sends BackClick instead of calling onNavigateBack; navigation
                        // happens only once the view model answers with an effect.
                        BackIcon()
                    }
                },
                actions = {
                    state.actionBar?.menu?.forEach { item ->
                        IconButton(onClick = { viewModel.onEvent(item.toMenuEvent()) }) {
                            // Icon and description are mapped from the menu string and the
                            // favorite flag. The "favorite" entry is tinted with the error color
                            // while the advert is favorited, and every other entry uses onSurface.
                            Icon(
                                painter            = item.toMenuIcon(isFavorite = state.isFavorite),
                                contentDescription = item.toMenuContentDescription(state.isFavorite),
                                modifier           = Modifier.size(Dimens.iconSize),
                                tint               = if (item == "favorite" && state.isFavorite)
                                    MaterialTheme.colorScheme.error
                                else MaterialTheme.colorScheme.onSurface,
                            )
                        }
                    }
                    Box {
                        // Opening the dropdown is local state only.
                        IconButton(onClick = { showMenu = true }) {
                            MoreIcon()
                        }
                        // Tapping outside or pressing back closes the menu through
                        // onDismissRequest.
                        DropdownMenu(expanded = showMenu, onDismissRequest = { showMenu = false }) {
                            // The menu is closed before ComplainClick is sent, so it does not stay
                            // open under the complaint dialog.
                            DropdownMenuItem(
                                text    = { ComplainText() },
                                onClick = {
                                    showMenu = false
                                    viewModel.onEvent(AdvertDetailEvent.ComplainClick)
                                },
                            )
                        }
                    }
                },
            )
        },
        content = { padding ->
            when {
                // The when branches are checked in order, so if isLoading and isLoadFail are both
                // true the shimmer wins.
                state.isLoading  -> {
                    // Shimmer placeholders
                    LoadingShimmer(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(padding),
                    )
                }
                // Shown only when loading is finished and failed.
                state.isLoadFail -> {
                    // Retry sends Refresh rather than LoadAdvert.
                    ErrorState(
                        title      = "Ошибка загрузки",
                        message    = "Не удалось загрузить объявление. Попробуйте снова.",
                        actionText = "Повторить",
                        onAction   = { viewModel.onEvent(AdvertDetailEvent.Refresh) },
                        modifier   = Modifier.padding(padding),
                    )
                }
                else -> {
                    // The Box stacks its children, and ContactButtonsBlock is drawn after the
                    // grid, so the buttons sit above the grid content.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(padding)
                            .background(MaterialTheme.colorScheme.backgroundSecondary),
                    ) {
                        // Two fixed columns: every advert block spans both, so it takes full
                        // width, and recommendation cards span one, so they pair up per row.
                        // Bottom padding is 0 with a JobsHeader block and 96 dp otherwise. Block
                        // keys combine class name and hashCode.
                        LazyVerticalGrid(
                            columns            = GridCells.Fixed(2),
                            modifier           = Modifier
                                .fillMaxSize()
                                .background(MaterialTheme.colorScheme.backgroundSecondary),
                            state              = gridState,
                            contentPadding     = if (showStickyHeader) PaddingValues(0.dp)
                            else PaddingValues(bottom = 96.dp),
                        ) {
                            // ── Блоки ─────────────────────────────────────
                            itemsIndexed(
                                items       = state.blocks,
                                key         = { _, block -> "${block::class.simpleName}${block.hashCode()}" },
                                span        = { _, _ -> GridItemSpan(2) },
                            ) { _, block ->
                                BlockItem(
                                    block              = block,
                                    onHeaderClick      = { viewModel.onEvent(AdvertDetailEvent.ImageClick(it)) },
                                    onSellerClick      = { viewModel.onEvent(AdvertDetailEvent.SellerClick) },
                                    onLocationClick    = { viewModel.onEvent(AdvertDetailEvent.LocationClick) },
                                    onVideoClick       = { viewModel.onEvent(AdvertDetailEvent.VideoClick) },
                                    onCreditClick      = { url, isZeelme ->
                                        viewModel.onEvent(AdvertDetailEvent.CreditClick(url, isZeelme))
                                    },
                                    onCategoryClick    = { viewModel.onEvent(AdvertDetailEvent.CategoryClick) },
                                    onAskwareClick     = { viewModel.onEvent(AdvertDetailEvent.AskwareClick) },
                                    onWriteToSellerClick = { viewModel.onEvent(AdvertDetailEvent.WriteToSeller(it)) },
                                    expanded           = state.isFeaturesExpanded,
                                    onFeaturesToggle   = { viewModel.onEvent(AdvertDetailEvent.FeaturesToggle(it)) },
                                    modifier           = Modifier,
                                    mapContent         = mapSlot,
                                )
                            }

                            // Full-width gap between the last advert block and the recommendations
                            // or loading row.
                            item(span = { GridItemSpan(2) }) { Spacer(Modifier.height(Dimens.size2x)) }

                            // ── Рекомендации ──────────────────────────────
                            if (state.recommendations.isNotEmpty()) {
                                // The title is emitted only when there is at least one
                                // recommendation.
                                item(span = { GridItemSpan(2) }) { RecommendationsTitle() }

                                // The "rec_" prefix keeps recommendation keys apart from block
                                // keys, which start with a class name.
                                itemsIndexed(
                                    items = state.recommendations,
                                    key   = { _, ad -> "rec_${ad.id}" },
                                    span  = { _, _ -> GridItemSpan(1) },
                                ) { _, ad ->
                                    RecommendationItem(
                                        ad      = ad,
                                        onClick = { viewModel.onEvent(AdvertDetailEvent.RecommendationClick(ad.id)) },
                                    )
                                }

                                // With an odd count the last row has one card. For example, 5
                                // recommendations fill rows of 2, 2 and 1, and the spacer takes
                                // the empty right cell.
                                if (state.recommendations.size % 2 != 0) {
                                    // The spacer has no size; it only occupies the grid cell.
                                    item(span = { GridItemSpan(1) }) { Spacer(Modifier) }
                                }
                            }

                            // This sits outside the recommendations check, so the shimmer row also
                            // appears when loading more starts with an empty list.
                            if (state.isLoadingMoreRecommendation) {
                                item(span = { GridItemSpan(2) }) {
                                    LoadingShimmer(modifier = Modifier.fillMaxWidth())
                                }
                            }
                        }

                        // ── Contact buttons ───────────────────────────
                        if (channels.isNotEmpty()) {
                            // The arguments are positional, so their order must match the block's
                            // parameter list. A channel tap sends OnContactClick with the channel,
                            // and the other action opens the contacts sheet.
                            ContactButtonsBlock(
                                channels,
                                showStickyHeader,
                                "",
                                "Contacts",
                                { viewModel.onEvent(AdvertDetailEvent.OnContactClick(it)) },
                                { viewModel.onEvent(AdvertDetailEvent.ShowContactsSheet(true)) },
                            )
                        }
                    }
                }
            }
        },
    )

    // ── Bottom sheets / dialogs ───────────────────────────────────────────
    if (state.showContactsSeller) {
        // The sheet closes only through state: dismissing sends ShowContactsSheet(false), and the
        // sheet stays until showContactsSeller turns false.
        ContactSellerBottomSheet(
            bottomBar             = state.bottomBar,
            sellerName            = state.sellerName,
            onDismissRequest      = { viewModel.onEvent(AdvertDetailEvent.ShowContactsSheet(false)) },
            onCallClick           = { viewModel.onEvent(AdvertDetailEvent.CallClick) },
            onWhatsAppClick       = { viewModel.onEvent(AdvertDetailEvent.WhatsAppClick) },
            onChatClick           = { viewModel.onEvent(AdvertDetailEvent.ChatClick) },
            onCVClick             = { viewModel.onEvent(AdvertDetailEvent.CVClick) },
        )
    }

    // Both confirm and dismiss go to the view model, which decides when showVerificationDialog is
    // cleared.
    if (state.showVerificationDialog) {
        VerificationDialog(
            onConfirm  = { viewModel.onEvent(AdvertDetailEvent.VerificationDialogConfirm) },
            onDismiss  = { viewModel.onEvent(AdvertDetailEvent.VerificationDialogDismiss) },
        )
    }

    // Claims and the sending indicator come from state. Submit sends the chosen claim and free
    // text, and a successful send shows the success dialog through the effect handler.
    if (state.showComplainDialog) {
        ComplaintDialog(
            claims             = state.availableClaims,
            isLoading          = state.isLoadingComplain,
            onSubmit           = { claim, text -> viewModel.onEvent(AdvertDetailEvent.ComplainSend(claim, text)) },
            onDismiss          = { viewModel.onEvent(AdvertDetailEvent.ComplainDismiss) },
        )
    }

    // Cleared only by its own dismiss, since no state field controls it.
    if (showComplainSuccess) {
        ComplaintSuccessDialog(onDismiss = { showComplainSuccess = false })
    }
}

// ── BlockItem ─────────────────────────────────────────────────────────────
@Composable
private fun BlockItem(
    block: AdvertDetailBlock,
    onHeaderClick: (Int) -> Unit,
    onSellerClick: () -> Unit,
    onLocationClick: () -> Unit,
    onVideoClick: () -> Unit,
    onCreditClick: (String, Boolean) -> Unit,
    onCategoryClick: () -> Unit,
    onAskwareClick: () -> Unit,
    onWriteToSellerClick: (String) -> Unit,
    expanded: Boolean = false,
    onFeaturesToggle: (Boolean) -> Unit = {},
    modifier: Modifier = Modifier,
    mapContent: (@Composable (Double, Double, Float, Boolean, () -> Unit) -> Unit)? = null,
) = when (block) {
    is AdvertDetailBlock.Header         -> AdvertHeaderBlock(block, onHeaderClick, modifier)
    is AdvertDetailBlock.JobsHeader     -> JobsHeaderBlock(block, modifier)
    is AdvertDetailBlock.Seller         -> AdvertSellerBlock(block, onSellerClick, modifier)
    is AdvertDetailBlock.Features       -> FeatureBlock(block, expanded, onFeaturesToggle, modifier)
    is AdvertDetailBlock.Description    -> DescriptionBlock(block, modifier)
    is AdvertDetailBlock.Location       -> LocationBlock(
        location          = block,
        onMapClick        = onLocationClick,
        modifier          = modifier,
        mapContent        = if (mapContent != null) {
            { mapContent(block.latitude, block.longitude, block.radius, block.isApproximate, onLocationClick) }
        } else null,
    )
    is AdvertDetailBlock.Vin            -> VinBlock(block, modifier)
    is AdvertDetailBlock.Imei           -> ImeiBlock(block, modifier)
    is AdvertDetailBlock.Video          -> VideoBlock(block, { onVideoClick() }, modifier)
    is AdvertDetailBlock.CreditButton   -> CreditButtonBlock(block, { onCreditClick(block.creditUrl, block.isZeelme) }, modifier)
    is AdvertDetailBlock.AskwareAnalytics -> AskwareBlock(block, onAskwareClick, modifier)
    is AdvertDetailBlock.Category       -> CategoryBlock(block, onCategoryClick, modifier)
    is AdvertDetailBlock.WriteToSeller  -> WriteToSellerBlock(block, onWriteToSellerClick, modifier = modifier)
}
