/*
 * Draws a single-line text button with an optional leading icon on a transparent container, so
 * only the content color and shape show. It wraps the Material3 Button and leaves click handling
 * and the enabled state to the caller.
 */
package com.syverix.storybook.components.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp

import com.syverix.palette.getTextPrimary
import com.syverix.palette.getTextTertiary
import com.syverix.palette.transparent
import com.syverix.storybook.Dimens
import com.syverix.storybook.components.ButtonIcon
import com.syverix.typography.getAppTypography
import com.syverix.typography.getMedium

/**
 * heightIn sets only a minimum, so a larger textStyle or font scale can make the button taller
 * than height. contentPadding replaces Material's default padding, so the default here gives only
 * a horizontal inset.
 */
@Composable
fun GhostButton(
    modifier: Modifier = Modifier,
    text: String,
    height: Dp = Dimens.buttonSize,
    icon: ImageVector? = null,
    drawablePadding: Dp = Dimens.size2x,
    contentColor: Color = MaterialTheme.colorScheme.getTextPrimary(),
    textStyle: TextStyle = MaterialTheme.getAppTypography().body1.getMedium(),
    enabled: Boolean = true,
    shape: Shape = RoundedCornerShape(Dimens.size3x),
    contentPadding: PaddingValues = PaddingValues(horizontal = Dimens.size4x),
    onClickAction: () -> Unit
) {
    // Both container colors are transparent, so enabling or disabling changes only the content
    // color. Enabled content uses contentColor, and disabled content uses the theme's tertiary
    // text color, which means contentColor is ignored while disabled.
    Button(
        onClick = onClickAction,
        modifier = modifier.heightIn(min = height),
        enabled = enabled,
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            containerColor = transparent,
            contentColor = contentColor,
            disabledContainerColor = transparent,
            disabledContentColor = MaterialTheme.colorScheme.getTextTertiary()
        ),
        contentPadding = contentPadding
    ) {
        ButtonIcon(icon)
        // The spacer appears only when there is an icon, so a text-only button has no leading gap
        // and drawablePadding does nothing.
        if (icon != null) Spacer(modifier = Modifier.width(drawablePadding))
        // One line with an ellipsis keeps long labels from wrapping.
        Text(
            text = text,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyle,
        )
    }
}
