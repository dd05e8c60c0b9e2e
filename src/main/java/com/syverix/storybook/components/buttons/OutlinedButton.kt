/*
 * Draws a single-line text button with an optional leading icon inside a 2 dp border, built on the
 * Material3 Button. One color, either the caller's or the theme's primary button color, sets both
 * the content colors and the enabled border. A disabled button switches the border to the theme's
 * disabled border color.
 */
package com.syverix.storybook.components.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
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
import androidx.compose.ui.unit.dp

import com.syverix.palette.getBorderDisable
import com.syverix.palette.getButtonPrimary
import com.syverix.storybook.Dimens
import com.syverix.storybook.components.ButtonIcon
import com.syverix.storybook.components.defaultTextButtonColors
import com.syverix.typography.getAppTypography
import com.syverix.typography.getMedium

@Composable
fun AppOutlinedButton(
    modifier: Modifier = Modifier,
    text: String,
    height: Dp = Dimens.buttonSize,
    icon: ImageVector? = null,
    drawablePadding: Dp = Dimens.size2x,
    color: Color? = null,
    textStyle: TextStyle = MaterialTheme.getAppTypography().body1.getMedium(),
    enabled: Boolean = true,
    shape: Shape = RoundedCornerShape(Dimens.size3x),
    contentPadding: PaddingValues = PaddingValues(horizontal = Dimens.size4x),
    onClickAction: () -> Unit
) {
    // A null color falls back to the theme's primary button color. The result goes to
    // defaultTextButtonColors, so the button's colors come from it.
    val primary = color ?: MaterialTheme.colorScheme.getButtonPrimary()
    val colors = defaultTextButtonColors(primary)
    // When enabled, this gives the same value as primary. When disabled, it ignores color
    // completely, so even a button with a custom color shows the theme's disabled border.
    val borderColor = if (enabled) color ?: MaterialTheme.colorScheme.getButtonPrimary() else MaterialTheme.colorScheme.getBorderDisable()
    val stroke = BorderStroke(2.dp, borderColor)
    Button(
        onClick = onClickAction,
        modifier = modifier.heightIn(min = height),
        enabled = enabled,
        shape = shape,
        colors = colors,
        border = stroke,
        contentPadding = contentPadding
    ) {
        ButtonIcon(icon)
        // The spacer is added only with an icon, and otherwise drawablePadding has no effect.
        if (icon != null) Spacer(modifier = Modifier.width(drawablePadding))
        Text(
            text = text,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyle,
        )
    }
}
