/*
 * Material3 radio button in the app palette: buttonPrimary when selected, textTertiary when not.
 */
package com.syverix.storybook.atoms

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syverix.palette.buttonPrimary
import com.syverix.palette.textTertiary

@Composable
fun AppRadioButton(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // With a null onClick the button does not handle clicks itself, so a parent row can own the
    // selection.
    RadioButton(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = RadioButtonDefaults.colors(
            selectedColor = MaterialTheme.colorScheme.buttonPrimary,
            unselectedColor = MaterialTheme.colorScheme.textTertiary
        )
    )
}
