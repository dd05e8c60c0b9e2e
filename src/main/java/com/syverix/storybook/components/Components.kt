/*
 * Shared Compose pieces for screens. Every AppToolbar overload routes into the private
 * ToolbarLayout, which places a navigation slot, a weighted title column and an action slot in one
 * row. The overloads differ only in which texts they pass and in whether the icon is an
 * ImageVector or a drawable. The colour helpers map the app palette onto Material3 default colour
 * sets, leaving unnamed states at Material defaults. AppAsyncImage either draws a plain icon or
 * loads an image with Coil, depending on the URL.
 */
package com.syverix.storybook.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import coil3.compose.AsyncImage
import com.syverix.palette.backgroundPrimary
import com.syverix.palette.backgroundTertiary
import com.syverix.palette.brandColor
import com.syverix.palette.buttonPrimary
import com.syverix.palette.getBorderDefault
import com.syverix.palette.iconPrimary
import com.syverix.palette.textNegative
import com.syverix.palette.textPrimary
import com.syverix.palette.textSecondary
import com.syverix.palette.textTertiary
import com.syverix.storybook.Dimens
import com.syverix.typography.appTypography
import com.syverix.typography.medium

/** The leading icon of a button; nothing when [icon] is null. */
@Composable
fun ButtonIcon(icon: ImageVector?) {
    // Decorative, so it has no content description. It is sized by Dimens.iconSize.
    if (icon != null) Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(Dimens.iconSize))
}

/**
 * Both texts are optional. A null title or subtitle drops only that line, not the column.
 */
@Composable
private fun ToolbarLayout(
    title: String?,
    subtitle: String?,
    navigation: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit
) {
    // The minimum height keeps the bar the same height even when both texts are absent.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.backgroundPrimary)
            .heightIn(min = Dimens.size14x)
            .padding(horizontal = Dimens.size1x),
        verticalAlignment = Alignment.CenterVertically
    ) {
        navigation()
        // weight(1f) takes whatever width the navigation and actions leave, which keeps the
        // actions at the end edge even with no title.
        Column(modifier = Modifier.weight(1f).padding(horizontal = Dimens.size2x)) {
            title?.let {
                // A single line with an ellipsis stops a long title from pushing the actions out
                // of the row.
                Text(text = it, style = MaterialTheme.appTypography.h4.medium, maxLines = 1,
                    overflow = TextOverflow.Ellipsis, color = MaterialTheme.colorScheme.textPrimary)
            }
            subtitle?.let {
                Text(text = it, style = MaterialTheme.appTypography.caption, maxLines = 1,
                    overflow = TextOverflow.Ellipsis, color = MaterialTheme.colorScheme.textSecondary)
            }
        }
        // Runs in RowScope, so callers can use weight or align in their actions.
        actions()
    }
}

@Composable
private fun ToolbarNavigation(icon: ImageVector, onClick: () -> Unit) {
    // IconButton supplies the touch target around the icon.
    IconButton(onClick = onClick) {
        Icon(imageVector = icon, contentDescription = null, tint = MaterialTheme.colorScheme.iconPrimary)
    }
}

/** Toolbar with a back icon and a menu of actions, no title. */
@Composable
fun AppToolbar(goBackIcon: ImageVector, menu: @Composable RowScope.() -> Unit = {}, onGoBackClick: () -> Unit) =
    ToolbarLayout(null, null, { ToolbarNavigation(goBackIcon, onGoBackClick) }, menu)

/** Toolbar with a title and a drawable start icon. */
@Composable
fun AppToolbar(
    title: String,
    @DrawableRes startIcon: Int,
    endContent: @Composable RowScope.() -> Unit = {},
    onLeftClick: () -> Unit
) = ToolbarLayout(title, null, {
    // A drawable resource needs painterResource, so this overload builds its own IconButton
    // instead of ToolbarNavigation, with the same tint.
    IconButton(onClick = onLeftClick) {
        Icon(painter = painterResource(startIcon), contentDescription = null, tint = MaterialTheme.colorScheme.iconPrimary)
    }
}, endContent)

/**
 * Same result as the first overload, but the click comes before the content here. A trailing
 * lambda therefore fills rightContent here, while in the first overload it fills onGoBackClick.
 */
@Composable
fun AppToolbar(leftIcon: ImageVector, onLeftButtonClick: () -> Unit, rightContent: @Composable RowScope.() -> Unit = {}) =
    ToolbarLayout(null, null, { ToolbarNavigation(leftIcon, onLeftButtonClick) }, rightContent)

/** Toolbar with a title, a subtitle under it and a navigation icon. */
@Composable
fun AppToolbar(
    text: String?,
    subtitle: String?,
    icon: ImageVector,
    actions: @Composable RowScope.() -> Unit = {},
    onClick: () -> Unit
) = ToolbarLayout(text, subtitle, { ToolbarNavigation(icon, onClick) }, actions)

@Composable
fun DescriptionItem(text: String, modifier: Modifier = Modifier) {
    // Secondary, body2 text for explanatory lines.
    Text(text = text, modifier = modifier, style = MaterialTheme.appTypography.body2,
        color = MaterialTheme.colorScheme.textSecondary)
}

/** An image loaded from [imageUrl]; [defaultIcon] while loading or without a URL, [errorIcon] on failure. */
@Composable
fun AppAsyncImage(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    defaultIcon: ImageVector,
    errorIcon: ImageVector,
    placeholderColorTint: Color = MaterialTheme.colorScheme.iconPrimary
) {
    // Null and "" both show defaultIcon and start no load. placeholderColorTint applies only in
    // this branch.
    if (imageUrl.isNullOrEmpty()) {
        Icon(imageVector = defaultIcon, contentDescription = null, modifier = modifier, tint = placeholderColorTint)
    } else {
        // Coil shows the default vector while loading and the error vector on failure, both
        // untinted.
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = modifier,
            placeholder = rememberVectorPainter(defaultIcon),
            error = rememberVectorPainter(errorIcon)
        )
    }
}

/**
 * The checkmark uses backgroundPrimary so it stands out on the buttonPrimary box. Disabled states
 * keep the Material defaults.
 */
@Composable
fun appCheckBoxColors(): CheckboxColors = CheckboxDefaults.colors(
    checkedColor = MaterialTheme.colorScheme.buttonPrimary,
    uncheckedColor = MaterialTheme.colorScheme.textTertiary,
    checkmarkColor = MaterialTheme.colorScheme.backgroundPrimary
)

/**
 * The thumb is backgroundPrimary in both states. The unchecked track and border share
 * backgroundTertiary, so the border does not show against the track.
 */
@Composable
fun appRadioSwitchColors(): SwitchColors = SwitchDefaults.colors(
    checkedTrackColor = MaterialTheme.colorScheme.buttonPrimary,
    checkedThumbColor = MaterialTheme.colorScheme.backgroundPrimary,
    uncheckedTrackColor = MaterialTheme.colorScheme.backgroundTertiary,
    uncheckedThumbColor = MaterialTheme.colorScheme.backgroundPrimary,
    uncheckedBorderColor = MaterialTheme.colorScheme.backgroundTertiary
)

/**
 * Focus changes only the border, from the default border to the brand colour. In the error state
 * the border takes textNegative.
 */
@Composable
fun appOutlinedTextFieldColors(): TextFieldColors = OutlinedTextFieldDefaults.colors(
    focusedTextColor = MaterialTheme.colorScheme.textPrimary,
    unfocusedTextColor = MaterialTheme.colorScheme.textPrimary,
    focusedBorderColor = MaterialTheme.colorScheme.brandColor(),
    unfocusedBorderColor = MaterialTheme.colorScheme.getBorderDefault(),
    errorBorderColor = MaterialTheme.colorScheme.textNegative,
    cursorColor = MaterialTheme.colorScheme.brandColor()
)

/** Colours of a text-like button drawn in [primary] on a transparent container. */
@Composable
fun defaultTextButtonColors(primary: Color): ButtonColors = ButtonDefaults.buttonColors(
    containerColor = Color.Transparent,
    contentColor = primary,
    disabledContainerColor = Color.Transparent,
    disabledContentColor = MaterialTheme.colorScheme.textTertiary
)
