/*
 * Renders one option of a single-choice list as a full-width row. The row and its radio button
 * report the same click, and the caller holds the selection through isSelected.
 */
package com.syverix.storybook.components.listitems

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.syverix.palette.textPrimary
import com.syverix.storybook.Dimens
import com.syverix.storybook.atoms.AppRadioButton
import com.syverix.typography.appTypography

/** A row with a title and a radio button; tapping anywhere on the row selects it. */
@Composable
fun ListItemRadioButton(
    modifier: Modifier = Modifier,
    title: String,
    isSelected: Boolean,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // Both the row and the radio button call onClick, and enabled gates both. defaultMinSize keeps
    // a minimum height of Dimens.size14x but lets a taller row grow.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = Dimens.size14x)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = Dimens.size4x, vertical = Dimens.size2x),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title takes the width the radio button leaves. Limiting it to one line with an
        // ellipsis keeps a long title from pushing the button off the row.
        Text(
            modifier = Modifier.weight(1f).padding(end = Dimens.size4x),
            text = title,
            color = MaterialTheme.colorScheme.textPrimary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.appTypography.body1
        )
        AppRadioButton(selected = isSelected, onClick = onClick, enabled = enabled)
    }
}
