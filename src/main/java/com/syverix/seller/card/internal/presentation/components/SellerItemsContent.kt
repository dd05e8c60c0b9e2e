/*
 * Lays out a seller's adverts as a two-column grid inside a plain Column, with an optional
 * horizontally scrolling filter bar above it and a loading spinner below it. SellerItemsContent
 * reads everything it shows from SellerItemsState and hands clicks back out through its lambdas.
 * Advert clicks report the advert id, and filter chips report their FastFilter. Each grid cell
 * stacks an image with an optional badge, a price and a title, built by the private composables
 * further down. The only state kept here is the filter bar's scroll position.
 */
package com.syverix.seller.card.internal.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.syverix.icons._24.ArrowsAndActions24
import com.syverix.icons._24.arrowsandactions.IcSetting
import com.syverix.models.domain.FastFilter
import com.syverix.palette.backgroundPrimary
import com.syverix.palette.backgroundSecondary
import com.syverix.palette.textPrimary
import com.syverix.seller.card.domain.model.SellerAdvert
import com.syverix.seller.card.internal.presentation.model.SellerItemsState
import com.syverix.storybook.Dimens
import com.syverix.typography.appTypography
import com.syverix.typography.medium
import com.aldenex.compose.FilterChipItem

@Composable
internal fun SellerItemsContent(
    state: SellerItemsState,
    onAdvertClicked: (String) -> Unit,
    onFilterSettingsClicked: () -> Unit,
    onFilterChipClicked: (FastFilter) -> Unit,
    onFilterChipCleared: (FastFilter) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.background(MaterialTheme.colorScheme.backgroundPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The settings button is drawn inside FilterRow, so when the filter list is empty neither
        // the chips nor the settings button appear.
        if (state.filters.isNotEmpty()) {
            FilterRow(
                filters = state.filters,
                onFilterSettingsClicked = onFilterSettingsClicked,
                onFilterChipClicked = onFilterChipClicked,
                onFilterChipCleared = onFilterChipCleared,
                modifier = Modifier.fillMaxWidth(),
            )
        }

        // chunked(2) pairs the adverts in order: five adverts give [[a, b], [c, d], [e]], and an
        // empty list gives no rows at all.
        val rows = state.adverts.chunked(2)
        rows.forEach { rowItems ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = Dimens.size4x, top = Dimens.size4x, end = Dimens.size4x),
                horizontalArrangement = Arrangement.spacedBy(Dimens.size2x),
                verticalAlignment = Alignment.Top,
            ) {
                // Each cell gets weight 1, so two cells split the row width equally after the
                // size2x gap between them.
                rowItems.forEach { advert ->
                    SellerAdvertItem(
                        advert = advert,
                        onClick = { onAdvertClicked(advert.id) },
                        modifier = Modifier.weight(1f),
                    )
                }
                // A lone last advert would otherwise take the whole row. The spacer with the same
                // weight keeps it at half width, so with five adverts the fifth sits in the left
                // column.
                if (rowItems.size == 1) {
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }

        // The spinner is added after whatever adverts are already shown. It appears on an empty
        // first load and also below a filled grid whenever isLoading is true.
        if (state.isLoading) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Dimens.size4x),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(Dimens.size6x),
                )
            }
        }
    }
}

@Composable
private fun SellerAdvertItem(
    advert: SellerAdvert,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clickable comes before padding, so the bottom padding is part of the tappable area of the
    // cell.
    Column(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(bottom = Dimens.size4x),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AdvertImage(
            imageUrl = advert.imageUrl,
            isFeatured = advert.isFeatured,
        )
        Spacer(modifier = Modifier.height(Dimens.size2x))
        AdvertPrice(price = advert.price)
        Spacer(modifier = Modifier.height(Dimens.size1x))
        AdvertTitle(title = advert.title)
    }
}

@Composable
private fun AdvertImage(
    imageUrl: String?,
    isFeatured: Boolean,
    modifier: Modifier = Modifier,
) {
    // Height is derived from width as width × 3.25 / 4, so a 160dp wide cell is 130dp tall.
    // Clipping before background makes the placeholder colour follow the rounded corners, and it
    // stays visible when there is no image or it has not loaded yet.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(4f / 3.25f)
            .clip(RoundedCornerShape(Dimens.size2x))
            .background(MaterialTheme.colorScheme.backgroundSecondary),
        contentAlignment = Alignment.TopStart,
    ) {
        // With a null URL only the placeholder box is drawn. Crop scales the picture to cover the
        // box and cuts off what overflows.
        if (imageUrl != null) {
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(Dimens.size2x)),
                contentScale = ContentScale.Crop,
            )
        }
        // The badge is composed after the image, so it is drawn on top of it in the corner.
        if (isFeatured) {
            FeaturedBadge(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(Dimens.size1x),
            )
        }
    }
}

@Composable
private fun FeaturedBadge(
    modifier: Modifier = Modifier,
) {
    // Background comes before padding, so the badge colour also fills the padded area around the
    // text.
    Box(
        modifier = modifier
            .background(
                color = featuredBadgeColor,
                shape = RoundedCornerShape(Dimens.size1x),
            )
            .padding(horizontal = Dimens.size2x, vertical = 3.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = "TOP",
            style = MaterialTheme.appTypography.caption.medium,
            color = MaterialTheme.colorScheme.textPrimary,
        )
    }
}

@Composable
private fun AdvertPrice(
    price: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 limits the text to the row's width, which is what lets a long price end in an
        // ellipsis on its single line.
        Text(
            text = price,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.appTypography.h3.medium,
            color = MaterialTheme.colorScheme.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

@Composable
private fun AdvertTitle(
    title: String,
    modifier: Modifier = Modifier,
) {
    // Titles are cut to at most two lines with an ellipsis, so cells in a row keep similar
    // heights.
    Text(
        text = title,
        modifier = modifier.fillMaxWidth(),
        style = MaterialTheme.appTypography.body2,
        color = MaterialTheme.colorScheme.textPrimary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
    )
}

@Composable
private fun FilterRow(
    filters: List<FastFilter>,
    onFilterSettingsClicked: () -> Unit,
    onFilterChipClicked: (FastFilter) -> Unit,
    onFilterChipCleared: (FastFilter) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Padding sits after horizontalScroll, so the start inset scrolls together with the chips
    // rather than staying fixed.
    Row(
        modifier = modifier
            .horizontalScroll(rememberScrollState())
            .padding(start = Dimens.size4x, top = Dimens.size4x),
        horizontalArrangement = Arrangement.spacedBy(Dimens.size2x),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FilterSettingsButton(onClick = onFilterSettingsClicked)
        // Each chip's lambdas capture their own filter, so the callbacks receive the exact
        // FastFilter instance from the list.
        filters.forEach { filter ->
            FilterChipItem(
                filter = filter,
                onClick = { onFilterChipClicked(filter) },
                onClear = { onFilterChipCleared(filter) },
            )
        }
        // The row has no end padding. spacedBy also puts a size2x gap before this spacer, so the
        // space after the last chip is size2x plus size4x.
        Spacer(Modifier.width(Dimens.size4x))
    }
}

@Composable
private fun FilterSettingsButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The clip comes before background and clickable, so the fill and the press indication are
    // drawn inside the circle.
    Box(
        modifier = modifier
            .size(Dimens.size8x)
            .clip(CircleShape)
            .background(MaterialTheme.colorScheme.backgroundSecondary)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            imageVector = ArrowsAndActions24.IcSetting,
            contentDescription = null,
            modifier = Modifier.size(Dimens.iconSizeS),
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.textPrimary),
        )
    }
}

/**
 * This fixed opaque colour is not taken from the colour scheme, so the badge looks the same in
 * every theme.
 */
private val featuredBadgeColor = Color(0xFFFFCC00)
