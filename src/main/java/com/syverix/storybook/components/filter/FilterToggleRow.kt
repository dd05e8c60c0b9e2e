/*
 * Lays out a full-width row with a bold title on the left and a switch on the right. The switch
 * holds no state of its own: it shows the checked value passed in and reports each tap through
 * onCheckedChange, so the caller must feed the new value back for the switch to move.
 */
package com.syverix.storybook.components.filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.syverix.palette.getTextPrimary
import com.syverix.storybook.components.appRadioSwitchColors
import com.syverix.typography.appTypography
import com.syverix.typography.getBold

@Composable
fun FilterToggleRow(
    modifier: Modifier = Modifier,
    title: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the title all the width left after the switch is measured, so a long
        // title wraps rather than pushing the switch off the row.
        Text(
            modifier = Modifier.weight(1f),
            text = title,
            color = MaterialTheme.colorScheme.getTextPrimary(),
            style = MaterialTheme.appTypography.h4.getBold()
        )
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = appRadioSwitchColors()
        )
    }
}
