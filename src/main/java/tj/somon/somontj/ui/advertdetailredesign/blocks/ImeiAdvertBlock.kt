/*
 * Shows the IMEI verdict line and, behind a local toggle, the checked features. Taps on the
 * verdict line go to onContextClick. The toggle flips the saved flag and then reports its new
 * value through onEventClick.
 */
package tj.somon.somontj.ui.advertdetailredesign.blocks

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syverix.palette.backgroundPrimary
import com.syverix.palette.textNegative
import com.syverix.palette.textPrimary
import com.syverix.palette.textSecondary
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.ImeiAdvertBlockState

/**
 * The IMEI check verdict; a tap on it asks about the check, and the toggle under it shows or
 * hides the checked features, handing the new expanded state on.
 */
@Composable
fun ImeiAdvertBlock(
    state: ImeiAdvertBlockState,
    onContextClick: () -> Unit,
    onEventClick: (Boolean) -> Unit,
) {
    // Starts false, so the features start hidden. rememberSaveable keeps the flag across
    // recomposition and recreation.
    var isExpanded by rememberSaveable { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.backgroundPrimary)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Both the prefix glyph and the colour follow isVerified; an unverified check uses the
        // negative text colour.
        Text(
            text = (if (state.isVerified) "\u2714 " else "\u2716 ") + state.providedBy,
            style = MaterialTheme.typography.bodyLarge,
            color = if (state.isVerified) MaterialTheme.colorScheme.textPrimary else MaterialTheme.colorScheme.textNegative,
            modifier = Modifier.clickable(onClick = onContextClick),
        )
        // Features render only while expanded, each as a half-and-half label/value row in list
        // order.
        if (isExpanded) {
            state.features.forEach { feature ->
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(feature.label, color = MaterialTheme.colorScheme.textSecondary, modifier = Modifier.weight(1f))
                    Text(feature.value, color = MaterialTheme.colorScheme.textPrimary, modifier = Modifier.weight(1f))
                }
            }
        }
        // With no features the toggle is left out, so an empty list leaves only the verdict line.
        if (state.features.isNotEmpty()) {
            ExpandToggle(isExpanded) {
                // The flag flips before the callback, so the callback receives the new value. For
                // example, false becomes true and then onEventClick(true) fires.
                isExpanded = !isExpanded
                onEventClick(isExpanded)
            }
        }
    }
}
