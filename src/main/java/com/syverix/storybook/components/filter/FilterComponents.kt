/*
 * Building blocks for a filter screen: FilterCard frames a section, FilterChipGroup wraps
 * FilterChipStyled chips into rows, and FilterChoiceBottomSheet offers a single-choice list. None
 * of them keeps state. The caller passes selected flags or a selected key in, and gets clicks or
 * the chosen key back through callbacks.
 */
package com.syverix.storybook.components.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import com.syverix.palette.backgroundPrimary
import com.syverix.palette.buttonPrimary
import com.syverix.palette.getBorderDefault
import com.syverix.palette.textInverted
import com.syverix.palette.textPrimary
import com.syverix.palette.textPrimaryLink
import com.syverix.storybook.Dimens
import com.syverix.typography.appTypography
import com.syverix.typography.bold

/** A filter section: a rounded card with an optional title and an optional action link beside it. */
@Composable
fun FilterCard(
    modifier: Modifier = Modifier,
    title: String? = null,
    actionText: String? = null,
    onActionClick: (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    // Modifier order matters here. The first padding sits outside the background and acts as a
    // margin around the card, and the second sits inside it to inset the content. Swapping them
    // would paint the card flush to the edges.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.size4x, vertical = Dimens.size1x)
            .background(MaterialTheme.colorScheme.backgroundPrimary, RoundedCornerShape(Dimens.size4x))
            .padding(Dimens.size4x),
        verticalArrangement = Arrangement.spacedBy(Dimens.size3x)
    ) {
        // The action link is inside this branch, so a card without a title shows no action even
        // when actionText is set.
        if (title != null) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the title the width the link leaves, so the link keeps its size
                // at the row's end and a long title wraps.
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.textPrimary,
                    style = MaterialTheme.appTypography.h4.bold
                )
                if (actionText != null) {
                    // Without onActionClick the link is still drawn, but its clickable is disabled
                    // and it takes no taps.
                    Text(
                        text = actionText,
                        modifier = Modifier.clickable(enabled = onActionClick != null) { onActionClick?.invoke() },
                        color = MaterialTheme.colorScheme.textPrimaryLink,
                        style = MaterialTheme.appTypography.body2
                    )
                }
            }
        }
        content()
    }
}

/** Chips laid out in wrapping rows. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FilterChipGroup(
    modifier: Modifier = Modifier,
    horizontalSpacing: Dp,
    verticalSpacing: Dp,
    content: @Composable () -> Unit
) {
    // FlowRow starts a new line when the next child does not fit the full width. The two spacings
    // apply between chips on a line and between lines.
    FlowRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(horizontalSpacing),
        verticalArrangement = Arrangement.spacedBy(verticalSpacing)
    ) { content() }
}

@Composable
fun FilterChipStyled(
    modifier: Modifier = Modifier,
    selected: Boolean,
    onClick: () -> Unit,
    text: String
) {
    // Unselected chips use the default container with textPrimary labels. Selected chips fill with
    // buttonPrimary and switch the label to textInverted.
    FilterChip(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        label = { Text(text = text, style = MaterialTheme.appTypography.body2) },
        shape = RoundedCornerShape(Dimens.size5x),
        colors = FilterChipDefaults.filterChipColors(
            labelColor = MaterialTheme.colorScheme.textPrimary,
            selectedContainerColor = MaterialTheme.colorScheme.buttonPrimary,
            selectedLabelColor = MaterialTheme.colorScheme.textInverted
        ),
        border = FilterChipDefaults.filterChipBorder(
            enabled = true,
            selected = selected,
            borderColor = MaterialTheme.colorScheme.getBorderDefault()
        )
    )
}

/** A bottom sheet listing [choices] (key to label); the selected key carries [selectedIcon]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FilterChoiceBottomSheet(
    title: String,
    choices: List<Pair<String, String>>,
    selectedKey: String?,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onSelect: (String) -> Unit,
    selectedIcon: ImageVector
) {
    // Dismissal only calls onDismiss, and choosing a row does not close the sheet either. The
    // caller decides when to hide sheetState or stop composing the sheet.
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.backgroundPrimary) {
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = Dimens.size4x, vertical = Dimens.size2x),
            color = MaterialTheme.colorScheme.textPrimary,
            style = MaterialTheme.appTypography.h3.bold
        )
        LazyColumn {
            // Each pair is destructured into key and label: the label is what the row shows, and
            // the key is what onSelect receives.
            items(choices) { (key, label) ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onSelect(key) }
                        .padding(horizontal = Dimens.size4x, vertical = Dimens.size3x),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = label, modifier = Modifier.weight(1f),
                        color = MaterialTheme.colorScheme.textPrimary, style = MaterialTheme.appTypography.body1)
                    // Rows are matched by key, so when selectedKey is null no row gets the icon,
                    // and if two pairs share a key both rows show it.
                    if (key == selectedKey) {
                        Icon(imageVector = selectedIcon, contentDescription = null,
                            modifier = Modifier.size(Dimens.iconSizeS), tint = MaterialTheme.colorScheme.buttonPrimary)
                    }
                }
            }
        }
    }
}
