/*
 * Renders a header row with a bold title at one end and a clickable sort control at the other,
 * where the control shows a descending-sort icon beside the label of the option whose key equals
 * currentSort. The composable holds no state: the label is recomputed from sorting and currentSort
 * on each recomposition, and a tap only invokes onSortClicked, so the caller must supply a new
 * currentSort for the label to change.
 */
package com.syverix.advertreviews.ui.screen.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syverix.advertreviews.domain.model.Sorting
import com.syverix.icons._16.ArrowsAndActions16
import com.syverix.icons._16.arrowsandactions.icSortDescending16
import com.syverix.palette.textPrimary
import com.syverix.typography.appTypography
import com.syverix.typography.bold
import com.aldenex.Dimens

private val SORT_ICON_SIZE = 16.dp

/**
 * Header of the reviews tab — title on the left, sort control on the right.
 */
@Composable
fun SortingRow(
    sorting: Sorting,
    currentSort: String,
    reviewsTitle: String,
    onSortClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val currentOption = sorting.options.find { it.key == currentSort }
    // Falls back to the first option's label when no key matches, e.g. currentSort "x" with no
    // option keyed "x"; with an empty options list the label is empty.
    val sortLabel = currentOption?.label ?: sorting.options.firstOrNull()?.label.orEmpty()

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = reviewsTitle,
            color = MaterialTheme.colorScheme.textPrimary,
            style = MaterialTheme.appTypography.h3.bold,
        )
        // Only this inner row is clickable, so taps on the title do nothing, and Dimens.size2x
        // sets the gap between icon and label.
        Row(
            modifier = Modifier.clickable(onClick = onSortClicked),
            horizontalArrangement = Arrangement.spacedBy(space = Dimens.size2x),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = ArrowsAndActions16.icSortDescending16,
                contentDescription = null,
                modifier = Modifier.size(SORT_ICON_SIZE),
                tint = MaterialTheme.colorScheme.textPrimary,
            )
            Text(
                text = sortLabel,
                color = MaterialTheme.colorScheme.textPrimary,
                style = MaterialTheme.appTypography.body2,
            )
        }
    }
}
