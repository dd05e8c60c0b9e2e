/*
 * Renders a full-width tappable list item with a one-line title and a checkbox. It keeps its own
 * copy of the checked value, so a tap shows at once even before the caller passes a new isChecked.
 * A tap on the whole surface and a tap on the checkbox both update that copy and then report the
 * new value to the optional callback. A change in isChecked from the caller overwrites the copy
 * through the effect.
 */
package com.syverix.storybook.components.listitems

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import com.syverix.palette.getTextPrimary
import com.syverix.storybook.Dimens
import com.syverix.storybook.components.appCheckBoxColors
import com.syverix.typography.appTypography

@Composable
fun ListItemCheckbox(
    modifier: Modifier = Modifier
        .defaultMinSize(
            minHeight = Dimens.size14x
        ),
    title: String,
    isChecked: Boolean = false,
    color: Color? = null,
    onCheckedChangeAction: ((Boolean) -> Unit)? = null
) {
    // Seeded from isChecked only on first composition, because remember ignores later arguments.
    // If the caller keeps passing the same isChecked, the effect does not rerun, so the value the
    // user set stays.
    var localState by remember { mutableStateOf(isChecked) }

    // Keep the local state in sync when the caller changes the checked value
    LaunchedEffect(isChecked) {
        localState = isChecked
    }

    // A null color leaves the item with no background fill.
    val containerColor = color ?: Color.Transparent

    // Keyed on the callback, so a new callback instance gets a fresh lambda instead of a stale
    // capture.
    val onClick: () -> Unit = remember(onCheckedChangeAction) {
        {
            // Reads the current state at tap time, so false flips to true and true is what the
            // callback receives.
            localState = !localState
            onCheckedChangeAction?.invoke(localState)
        }
    }

    Surface(modifier = modifier
        .fillMaxWidth()
        .clickable(onClick = onClick), color = containerColor) {
        Row(
            modifier = Modifier
                .padding(
                    start = Dimens.size4x,
                    top = Dimens.size2x,
                    end = Dimens.size6x,
                    bottom = Dimens.size2x
                )
                .heightIn(min = Dimens.listItemContentMinHeight)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = Dimens.size4x),
                text = title,
                color = MaterialTheme.colorScheme.getTextPrimary(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.appTypography.body1,
            )
            // Unlike onClick, this stores the value the Checkbox proposes instead of toggling, so
            // both tap paths end in the same state.
            val onChange: (Boolean) -> Unit = remember(onCheckedChangeAction) {
                { value: Boolean ->
                    localState = value
                    onCheckedChangeAction?.invoke(value)
                }
            }
            // Bound to localState rather than isChecked, so it reflects a tap before the caller
            // responds.
            Checkbox(
                checked = localState,
                onCheckedChange = onChange,
                modifier = Modifier.size(Dimens.size6x),
                colors = appCheckBoxColors()
            )
        }
    }
}
