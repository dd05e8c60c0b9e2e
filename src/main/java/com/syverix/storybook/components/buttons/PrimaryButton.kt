/*
 * Draws a Material 3 button whose content has four layouts, chosen by whether a subtitle is given
 * and whether isLoading is set. With a subtitle, the title row always stays visible and a small
 * spinner takes only the subtitle's place. Without a subtitle, a larger spinner replaces the icon
 * and title entirely. The container color falls back to the theme's buttonPrimary, while the
 * disabled colors always come from the theme.
 */
package com.syverix.storybook.components.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.syverix.palette.Greyscale500
import com.syverix.palette.backgroundTertiary
import com.syverix.palette.brandColor
import com.syverix.palette.buttonPrimary
import com.syverix.palette.textInverted
import com.syverix.palette.textTertiary
import com.syverix.storybook.Dimens
import com.syverix.storybook.components.ButtonIcon
import com.syverix.typography.appTypography
import com.syverix.typography.medium

/**
 * The height parameter is only a minimum, so the two-line subtitle layout can make the button
 * taller than height.
 */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    subtitle: String? = null,
    isLoading: Boolean = false,
    height: Dp = Dimens.buttonSize,
    icon: ImageVector? = null,
    drawablePadding: Dp = Dimens.size2x,
    color: Color? = null,
    contentColor: Color = MaterialTheme.colorScheme.textInverted,
    textStyle: TextStyle = MaterialTheme.appTypography.body1.medium,
    subtitleTextStyle: TextStyle? = null,
    enabled: Boolean = true,
    shape: Shape = RoundedCornerShape(Dimens.size3x),
    contentPadding: PaddingValues =
        PaddingValues(
            horizontal = Dimens.size4x,
            vertical = 0.dp
        ),
    onClickAction: () -> Unit
) {
    // A passed color applies only while the button is enabled; a null color selects the palette's
    // buttonPrimary.
    val buttonColor = if (color != null) color else MaterialTheme.colorScheme.buttonPrimary

    // The disabled colors are not parameters, so callers who pass color or contentColor still get
    // backgroundTertiary and textTertiary when enabled is false.
    val buttonColors: ButtonColors = ButtonDefaults.buttonColors(
        containerColor = buttonColor,
        contentColor = contentColor,
        disabledContainerColor = MaterialTheme.colorScheme.backgroundTertiary,
        disabledContentColor = MaterialTheme.colorScheme.textTertiary
    )

    // onClickAction stays active while isLoading is true; only enabled = false blocks clicks.
    Button(
        onClick = onClickAction,
        modifier = modifier.heightIn(min = height),
        enabled = enabled,
        shape = shape,
        colors = buttonColors,
        contentPadding = contentPadding
    ) {
        if (subtitle != null) {
            // The size1x vertical padding keeps the stacked title and subtitle lines away from the
            // button's edges.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.padding(
                    horizontal = 0.dp,
                    vertical = Dimens.size1x
                )
            ) {
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // ButtonIcon is called even when icon is null, but the spacer after it is
                    // added only for a non-null icon, so no gap comes before the text when there
                    // is no icon.
                    ButtonIcon(
                        icon = icon
                    )

                    if (icon != null) {
                        Spacer(modifier = Modifier.width(drawablePadding))
                    }

                    // With one line and an ellipsis, a long title is cut off instead of wrapping
                    // and making the button taller.
                    Text(
                        text = text,
                        style = textStyle,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }

                // Loading here keeps the title and swaps only the subtitle for a 20dp spinner,
                // tinted with contentColor at 0.8 alpha to match the default subtitle color.
                if (isLoading) {
                    Spacer(modifier = Modifier.size(Dimens.size1x))

                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        strokeWidth = 2.dp,
                        color = contentColor.copy(alpha = 0.8f)
                    )
                } else {
                    Spacer(modifier = Modifier.size(Dimens.size1x))

                    // A given subtitleTextStyle is used whole, including its color; otherwise
                    // body2 medium is used with contentColor at 0.8 alpha.
                    Text(
                        text = subtitle,
                        style = subtitleTextStyle
                            ?: MaterialTheme.appTypography.body2.medium
                                .copy(color = contentColor.copy(alpha = 0.8f)),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        } else {
            // Without a subtitle, loading hides both the icon and the text, and the 32dp spinner
            // uses the brand color on a Greyscale500 track instead of contentColor.
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(32.dp),
                    color = MaterialTheme.colorScheme.brandColor(),
                    trackColor = Greyscale500
                )
            } else {
                ButtonIcon(
                    icon = icon
                )

                if (icon != null) {
                    Spacer(modifier = Modifier.width(drawablePadding))
                }

                Text(
                    text = text,
                    style = textStyle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}
