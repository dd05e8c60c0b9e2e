/*
 * Lists contact options as rows, each with a title, a second line and a switch, and passes every
 * tap back to the caller without keeping state. A tap on a row that requires input reports its
 * contactType through onContactOptionsClick. Toggling the switch reports the option and the new
 * checked value through onOptionChangeAction. The caller then rebuilds options with new isSelected
 * or value fields to show the result.
 */
package com.syverix.storybook.organisms.howcontact

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.syverix.palette.textPrimary
import com.syverix.palette.textSecondary
import com.syverix.storybook.Dimens
import com.syverix.storybook.components.appRadioSwitchColors
import com.syverix.typography.appTypography
import com.syverix.typography.bold

/** One way buyers may contact the seller (call, chat...), with the value it needs, if any. */
data class ContactOption(
    val contactType: String,
    val title: String,
    val description: String?,
    val value: String?,
    val valueKey: String?,
    val isRequiresInput: Boolean,
    val isSelected: Boolean,
    val isEnabled: Boolean
)

/**
 * The contact options, each with a switch. An option that needs a value and has none opens its
 * choices ([onContactOptionsClick]) when tapped.
 */
@Composable
fun HowContactWidget(
    label: String?,
    options: List<ContactOption>,
    onContactOptionsClick: (String) -> Unit,
    onOptionChangeAction: (ContactOption, Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        label?.let { Text(it, style = MaterialTheme.appTypography.h4.bold, color = MaterialTheme.colorScheme.textPrimary) }
        // Rows follow list order, and an empty list draws only the label. A row is tappable
        // whenever isRequiresInput is true, whether or not value is already set.
        options.forEach { option ->
            Row(
                modifier = Modifier.padding(vertical = Dimens.size2x)
                    .clickable(enabled = option.isRequiresInput) { onContactOptionsClick(option.contactType) },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1f lets the text column take the width left after the switch, so long
                // titles wrap instead of pushing the switch off.
                Column(modifier = Modifier.weight(1f)) {
                    Text(option.title, style = MaterialTheme.appTypography.body1, color = MaterialTheme.colorScheme.textPrimary)
                    (option.value ?: option.description)?.let {
                        // value takes precedence over description: an option with both shows only
                        // the value, and with neither the second line is left out.
                        Text(it, style = MaterialTheme.appTypography.caption, color = MaterialTheme.colorScheme.textSecondary)
                    }
                }
                // A disabled switch ignores taps but still shows isSelected. The row's own click
                // depends on isRequiresInput, not isEnabled.
                Switch(
                    checked = option.isSelected,
                    onCheckedChange = { onOptionChangeAction(option, it) },
                    enabled = option.isEnabled,
                    colors = appRadioSwitchColors()
                )
            }
        }
    }
}
