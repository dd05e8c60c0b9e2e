/*
 * Shared Compose building blocks: a click modifier without ripple, a pulsing loading placeholder,
 * a grid that is not lazy and a centred error panel with one retry button. None of them holds
 * state beyond what Compose remembers inside it, so callers pass sizes, colours and callbacks in.
 * TemporaryProblem reads its colours and type from the design system's extensions on
 * MaterialTheme.
 */
package com.aldenex.compose

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.style.TextAlign
import com.aldenex.Dimens
import com.syverix.palette.textPrimary
import com.syverix.palette.textSecondary
import com.syverix.storybook.components.buttons.PrimaryButton
import com.syverix.typography.appTypography
import com.syverix.typography.bold

/** A click without the ripple. */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    // composed lets the interaction source be remembered once per place the modifier is used;
    // indication = null is what removes the ripple, while the click is still delivered.
    clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClick)
}

/** A placeholder that pulses while content loads; the caller's modifier gives its size and colour. */
@Composable
fun ShimmerEffect(modifier: Modifier = Modifier, durationMillis: Int = 1200) {
    // Alpha runs linearly from 1 down to 0.4 over durationMillis and back again (Reverse), without
    // end; the default 1200 gives one full pulse every 2400 ms.
    val alpha = rememberInfiniteTransition(label = "shimmer").animateFloat(
        initialValue = 1f,
        targetValue = 0.4f,
        animationSpec = infiniteRepeatable(tween(durationMillis, easing = LinearEasing), RepeatMode.Reverse),
        label = "shimmerAlpha"
    )
    // Only the alpha is applied here, so with a bare Modifier the Box has no size or background
    // and nothing shows.
    Box(modifier = modifier.alpha(alpha.value))
}

/** [itemCount] cells in rows of [columns], without lazy loading; a short last row keeps its cells' widths. */
@Composable
fun Grid(
    columns: Int,
    itemCount: Int,
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    content: @Composable (index: Int) -> Unit
) {
    Column(modifier = modifier, verticalArrangement = verticalArrangement) {
        // Row starts go up in steps of columns: 7 items in 3 columns give rows starting at 0, 3
        // and 6. columns must be positive, because step throws on zero or a negative value.
        for (rowStart in 0 until itemCount step columns) {
            Row(horizontalArrangement = horizontalArrangement) {
                // Every row draws exactly columns weighted boxes; in the 7-by-3 example the last
                // row holds index 6 and two empty boxes, which keeps cell 6 as wide as the cells
                // above it.
                for (index in rowStart until rowStart + columns) {
                    Box(modifier = Modifier.weight(1f)) {
                        if (index < itemCount) content(index)
                    }
                }
            }
        }
    }
}

/** A home-feed entry standing for a block that failed to load, shown by [TemporaryProblem]. */
data class TemporaryProblemItem(val index: Int = 0)

/** A full-screen error: title, description and one button that retries. */
@Composable
fun TemporaryProblem(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    buttonText: String,
    onButtonClick: () -> Unit
) {
    /**
     * Padding wraps the caller's modifier before the column is laid out; spacedBy with
     * CenterVertically puts 8dp between children and centres the group when the column is taller
     * than its content.
     */
    Column(
        modifier = modifier.padding(Dimens.size6x),
        verticalArrangement = Arrangement.spacedBy(Dimens.size2x, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = title, color = MaterialTheme.colorScheme.textPrimary,
            style = MaterialTheme.appTypography.h3.bold, textAlign = TextAlign.Center)
        Text(text = description, color = MaterialTheme.colorScheme.textSecondary,
            style = MaterialTheme.appTypography.body2, textAlign = TextAlign.Center)
        // The top padding adds 16dp to the 8dp spacing, so the button sits 24dp below the
        // description.
        PrimaryButton(text = buttonText, modifier = Modifier.padding(top = Dimens.size4x), onClickAction = onButtonClick)
    }
}
