/*
 * Renders a settings-style row with a one-line title and a Material 3 switch that shows only the
 * checked value it is given.
 */
package com.syverix.storybook.components.listitems

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.syverix.palette.textPrimary
import com.syverix.storybook.Dimens
import com.syverix.storybook.components.appRadioSwitchColors
import com.syverix.typography.appTypography

/** A row with a title and a switch that shows [checked] and reports each change. */
@Composable
fun ListItemToggle(
    modifier: Modifier = Modifier,
    title: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // Unlike ListItemRadioButton, this row has no clickable, so only the switch itself responds to
    // taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = Dimens.size14x)
            .padding(horizontal = Dimens.size4x, vertical = Dimens.size2x),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.weight(1f).padding(end = Dimens.size4x),
            text = title,
            color = MaterialTheme.colorScheme.textPrimary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.appTypography.body1
        )
        // The switch reports the requested new state but does not flip by itself. Unless the
        // caller passes the new value back through checked, it stays where it was.
        Switch(checked = checked, onCheckedChange = onCheckedChange, colors = appRadioSwitchColors())
    }
}
