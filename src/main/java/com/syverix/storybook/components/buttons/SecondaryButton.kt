/*
 * Draws a Material 3 button in the secondary palette with a single-line title, and forwards the
 * caller's click and enabled flag.
 */
package com.syverix.storybook.components.buttons

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.syverix.palette.buttonSecondary
import com.syverix.palette.textPrimary
import com.syverix.storybook.Dimens
import com.syverix.typography.appTypography
import com.syverix.typography.medium

@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    title: String,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // heightIn sets only a floor of Dimens.buttonSize, so larger text can still make the button
    // taller. When enabled is false, ButtonDefaults uses its own disabled colors in place of the
    // two given here.
    Button(
        onClick = onClick,
        modifier = modifier.heightIn(min = Dimens.buttonSize),
        enabled = enabled,
        shape = RoundedCornerShape(Dimens.size3x),
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.buttonSecondary,
            contentColor = MaterialTheme.colorScheme.textPrimary
        )
    ) {
        // One line with an ellipsis keeps a long title from wrapping and changing the button's
        // height.
        Text(text = title, style = MaterialTheme.appTypography.body1.medium, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}
