/*
 * Renders a seller's "about" block in Jetpack Compose from an AboutSellerState: a rounded card of
 * label/value portfolio rows, then an optional location header and a description that starts
 * clamped to 8 lines. AboutSellerContent decides which sections appear, and PortfolioSection lays
 * out one PortfolioItemRow per item. DescriptionSection keeps its own remembered expand state and
 * checks both the raw line count and the rendered text layout to decide whether to offer the "Read
 * more" link.
 */
package com.syverix.seller.card.internal.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

import com.syverix.palette.backgroundPrimary
import com.syverix.palette.backgroundSecondary
import com.syverix.palette.textPrimary
import com.syverix.palette.textPrimaryLink
import com.syverix.palette.textSecondary
import com.syverix.seller.card.internal.presentation.model.AboutSellerState
import com.syverix.seller.card.internal.presentation.model.PortfolioItem
import com.syverix.storybook.Dimens
import com.syverix.typography.appTypography
import com.syverix.typography.medium

/** Shared "about seller" content: optional portfolio card + location/description. */
@Composable
internal fun AboutSellerContent(
    state: AboutSellerState,
    modifier: Modifier = Modifier,
) {
    // Sections stack top to bottom on the primary background, and each one sets its own side and
    // top padding instead of relying on spacing from the Column.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .background(MaterialTheme.colorScheme.backgroundPrimary),
    ) {
        // An empty portfolio list drops the whole card, so no empty rounded background is drawn.
        if (state.portfolioItems.isNotEmpty()) {
            PortfolioSection(
                items = state.portfolioItems,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.size4x)
                    .padding(top = Dimens.size4x),
            )
        }

        // Copying into a local lets the null check smart-cast it to String; a null description
        // also hides the location lines, since they are drawn inside DescriptionSection.
        val description = state.description
        if (description != null) {
            DescriptionSection(
                locationTitle = state.locationTitle,
                locationSubtitle = state.locationSubtitle,
                description = description,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.size4x)
                    .padding(top = Dimens.size6x),
            )
        }

        // The bottom gap is added even when both sections are absent, which leaves only a 4x-high
        // strip.
        Spacer(modifier = Modifier.fillMaxWidth().height(Dimens.size4x))
    }
}

@Composable
private fun PortfolioSection(items: List<PortfolioItem>, modifier: Modifier = Modifier) {
    // The card's own 2x vertical padding adds to each row's 1x, so the first and last rows sit 3x
    // from the card edge.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .background(
                color = MaterialTheme.colorScheme.backgroundSecondary,
                shape = RoundedCornerShape(Dimens.size4x),
            )
            .padding(
                horizontal = Dimens.size4x,
                vertical = Dimens.size2x,
            ),
    ) {
        items.forEach { item ->
            PortfolioItemRow(
                item = item,
                modifier = Modifier.padding(
                    vertical = Dimens.size1x,
                ),
            )
        }
    }
}

@Composable
private fun DescriptionSection(
    locationTitle: String?,
    locationSubtitle: String?,
    description: String,
    modifier: Modifier = Modifier,
) {
    // Only the link sets this to true, and nothing here collapses the text again.
    var expanded: Boolean by remember { mutableStateOf(value = false) }
    // The layout callback fills this in, so it is false on the first composition; the link can
    // appear one recomposition later, once layout reports overflow.
    var hasOverflow: Boolean by remember { mutableStateOf(value = false) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        // Title and subtitle are checked separately, so either one can be shown alone.
        if (locationTitle != null) {
            Text(
                text = locationTitle,
                color = MaterialTheme.colorScheme.textPrimary,
                style = MaterialTheme.appTypography.h3.medium,
            )
        }

        if (locationSubtitle != null) {
            Text(
                text = locationSubtitle,
                color = MaterialTheme.colorScheme.textPrimary,
                style = MaterialTheme.appTypography.body2,
                modifier = Modifier.padding(top = Dimens.size1x),
            )
        }

        // This gap stays even when both location lines are null, so the description always starts
        // 2x below the section top.
        Spacer(modifier = Modifier.height(Dimens.size2x))

        // Once expanded is true, maxLines becomes Int.MAX_VALUE, so the ellipsis no longer applies
        // and the full text is shown.
        Text(
            text = description,
            color = MaterialTheme.colorScheme.textPrimary,
            style = MaterialTheme.appTypography.body1,
            maxLines = if (expanded) Int.MAX_VALUE else 8,
            overflow = TextOverflow.Ellipsis,
            onTextLayout = { hasOverflow = it.hasVisualOverflow },
        )

        // Offer "Read more" only while collapsed and the description has more than 8 lines.
        val shouldShowReadMore = !expanded && (description.lines().size > 8 || hasOverflow)
        // lines() splits only on line breaks, so the rendered layout is also checked: one long
        // paragraph that wraps past 8 rendered lines shows the link too.
        if (shouldShowReadMore) {
            // Clicking sets expanded, which recomposes the text with no line limit and hides this
            // link because shouldShowReadMore then turns false.
            Text(
                text = "Read more",
                color = MaterialTheme.colorScheme.textPrimaryLink,
                style = MaterialTheme.appTypography.body1,
                modifier = Modifier
                    .clickable { expanded = true }
                    .padding(top = Dimens.size4x),
            )
        }
    }
}

@Composable
private fun PortfolioItemRow(item: PortfolioItem, modifier: Modifier = Modifier) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier.fillMaxWidth(),
    ) {
        // weight(1f) gives the label all the width the value leaves free, so the value sits at the
        // row's right edge and long labels wrap instead of squeezing it.
        Text(
            text = item.label,
            color = MaterialTheme.colorScheme.textSecondary,
            style = MaterialTheme.appTypography.body1,
            modifier = Modifier.weight(1f),
        )
        Text(
            text = item.value,
            color = MaterialTheme.colorScheme.textPrimary,
            style = MaterialTheme.appTypography.body1.medium,
        )
    }
}
