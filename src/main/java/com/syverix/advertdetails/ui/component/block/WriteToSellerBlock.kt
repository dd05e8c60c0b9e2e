/*
 * Renders an advert-detail card that invites the user to message the seller, built from an
 * AdvertDetailBlock.WriteToSeller model. WriteToSellerBlock stacks a title row (texts plus a
 * fixed-size icon tile) above an optional wrapping row of suggestion chips. Tapping a chip passes
 * that chip's text to onSendMessage. Tapping elsewhere on the card calls onClick. The private
 * helpers hold no state and only receive values and callbacks from the public composable.
 */
package com.syverix.advertdetails.ui.component.block

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import com.syverix.advertdetails.domain.model.block.AdvertDetailBlock
import com.syverix.advertdetails.domain.model.common.SuggestionItem
import com.syverix.advertdetails.ui.icon.AdvertDetailIcons
import com.syverix.palette.AccentColors
import com.syverix.palette.backgroundPrimary
import com.syverix.palette.backgroundTertiary
import com.syverix.palette.textPrimary
import com.syverix.palette.textSecondary
import com.syverix.typography.appTypography
import com.syverix.typography.bold
import com.aldenex.Dimens

/**
 * The card has two tap targets. The nested chip clickables take taps on the chips, so those taps
 * reach onSendMessage rather than onClick. The default onClick is a no-op, yet the card still gets
 * clickable semantics and a ripple.
 */
@Composable
fun WriteToSellerBlock(
    writeToSeller: AdvertDetailBlock.WriteToSeller,
    onSendMessage: (String) -> Unit,
    onClick: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colorScheme.backgroundPrimary,
                shape = RoundedCornerShape(Dimens.size3x),
            )
            .clickable(onClick = onClick)
            .padding(Dimens.size4x),
        verticalArrangement = Arrangement.spacedBy(Dimens.size6x),
        horizontalAlignment = Alignment.Start,
    ) {
        TitleSection(
            title = writeToSeller.title,
            subtitle = writeToSeller.subtitle,
        )
        // With an empty list the FlowRow is left out entirely. This avoids an empty row and the
        // extra size6x gap that spacedBy would add below the title.
        if (writeToSeller.suggestions.isNotEmpty()) {
            QuestionSection(
                suggestions = writeToSeller.suggestions,
                onSuggestionClick = { onSendMessage(it.text) },
            )
        }
    }
}

/**
 * clip comes before background and clickable so both the fill and the press ripple follow the
 * rounded shape. Long suggestions are cut to one line with an ellipsis rather than growing the
 * chip taller.
 */
@Composable
private fun QuestionChip(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(Dimens.size4x))
            .background(MaterialTheme.colorScheme.backgroundTertiary)
            .clickable(onClick = onClick)
            .padding(
                horizontal = Dimens.size3x,
                vertical = Dimens.size1x,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = text,
            color = MaterialTheme.colorScheme.textPrimary,
            style = MaterialTheme.appTypography.body1,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * The text column uses weight 1f, so it takes whatever width remains after the spacer and the logo
 * tile. The tile therefore keeps its fixed LOGO_SIZE however long the title is. The title is
 * capped at two lines, but the subtitle has no line limit.
 */
@Composable
private fun TitleSection(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(Dimens.size1x),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.textPrimary,
                style = MaterialTheme.appTypography.h3.bold,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            Text(
                text = subtitle,
                color = MaterialTheme.colorScheme.textSecondary,
                style = MaterialTheme.appTypography.body1,
            )
        }

        Spacer(modifier = Modifier.width(Dimens.size2x))

        // The background is given the same rounded shape as the later clip, so the tile's fill is
        // rounded even before clipping. The size4x padding insets the size12x icon within the
        // LOGO_SIZE box.
        Box(
            modifier = Modifier
                .size(LOGO_SIZE)
                .background(
                    color = AccentColors.blue200,
                    shape = RoundedCornerShape(LOGO_CORNER_RADIUS),
                )
                .clip(RoundedCornerShape(LOGO_CORNER_RADIUS))
                .padding(Dimens.size4x),
            contentAlignment = Alignment.TopStart,
        ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it.
            Icon(
                painter = AdvertDetailIcons.askSeller,
                contentDescription = null,
                modifier = Modifier.size(Dimens.size12x),
                tint = MaterialTheme.colorScheme.textPrimary,
            )
        }
    }
}

/**
 * The opt-in is needed because FlowRow carries the ExperimentalLayoutApi marker. Chips fill a line
 * and wrap to the next, with size2x gaps between chips and between lines.
 */
@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
@Composable
private fun QuestionSection(
    suggestions: List<SuggestionItem>,
    onSuggestionClick: (SuggestionItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    FlowRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Dimens.size2x),
        verticalArrangement = Arrangement.spacedBy(Dimens.size2x),
    ) {
        // Each chip reports its whole SuggestionItem back. The caller then decides which field to
        // send, which here is the text.
        suggestions.forEach { question ->
            QuestionChip(
                text = question.text,
                onClick = { onSuggestionClick(question) },
            )
        }
    }
}

/**
 * File-private sizing for the icon tile, shared by its size, background shape and clip.
 */
private val LOGO_SIZE = Dimens.iconSizeXXXL
private val LOGO_CORNER_RADIUS = Dimens.size10x
