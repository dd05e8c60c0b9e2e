/*
 * Draws one clickable list row with an optional leading image, a title, an optional one-line
 * description and an optional trailing chevron. The whole row is a Surface whose click runs
 * onClickAction. Whether description is null or empty decides both the row's minimum height and
 * whether a second text line appears.
 */
package com.syverix.storybook.components.listitems

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow

import com.syverix.icons._24.ArrowsAndActions24
import com.syverix.icons._24.Card24
import com.syverix.icons._24.arrowsandactions.icChevronRight
import com.syverix.icons._24.card.icBrokenImageFill
import com.syverix.icons._24.card.icImageFill
import com.syverix.palette.iconPrimary
import com.syverix.palette.textPrimary
import com.syverix.palette.textSecondary
import com.syverix.storybook.Dimens
import com.syverix.storybook.components.AppAsyncImage
import com.syverix.typography.appTypography

/**
 * Callers must pass title and onClickAction. The title also becomes the test tag, so two rows with
 * the same title share one tag. imageUrl is read only when showIcon is true.
 */
@Composable
fun ListItemPicker(
    modifier: Modifier = Modifier,
    title: String,
    titleColor: Color = MaterialTheme.colorScheme.textPrimary,
    description: String? = null,
    imageUrl: String? = null,
    showIcon: Boolean = false,
    showChevronIcon: Boolean = true,
    color: Color? = null,
    chevronIcon: ImageVector = ArrowsAndActions24.icChevronRight,
    chevronIconTint: Color = MaterialTheme.colorScheme.iconPrimary,
    placeholderColorTint: Color = MaterialTheme.colorScheme.iconPrimary,
    placeholderIcon: ImageVector = Card24.icImageFill,
    errorIcon: ImageVector = Card24.icBrokenImageFill,
    onClickAction: () -> Unit
) {
    // The caller's modifier is applied first, then full width and the tag. A null color falls back
    // to transparent, so the parent's background shows through.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .testTag(title),
        color = color ?: Color.Transparent,
        onClick = onClickAction
    ) {
        // Single-line rows, where description is null or empty, use listItemContentMinHeight as
        // their minimum height. Two-line rows use size14x instead. The horizontal padding is
        // uneven: size4x at the start and size6x at the end.
        Row(
            modifier = Modifier
                .padding(
                    start = Dimens.size4x,
                    top = Dimens.size2x,
                    end = Dimens.size6x,
                    bottom = Dimens.size2x
                )
                .heightIn(
                    min = if (description.isNullOrEmpty()) {
                        Dimens.listItemContentMinHeight
                    } else {
                        Dimens.size14x
                    }
                )
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The image and its spacer are added together, so turning showIcon off also removes
            // the gap before the text.
            if (showIcon) {
                AppAsyncImage(
                    modifier = Modifier.size(Dimens.iconSize),
                    imageUrl = imageUrl,
                    defaultIcon = placeholderIcon,
                    errorIcon = errorIcon,
                    placeholderColorTint = placeholderColorTint
                )
                Spacer(Modifier.width(Dimens.size3x))
            }
            // weight(1f) gives the text column all the width left after the image and chevron.
            // Long titles and descriptions are then cut with an ellipsis instead of pushing the
            // chevron off the row.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = Dimens.size4x),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    color = titleColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.appTypography.body1,
                )

                // This uses the same null-or-empty check as the height choice. An empty string
                // therefore gives a one-line row with no blank second line and the smaller minimum
                // height.
                if (!description.isNullOrEmpty()) {
                    Text(
                        text = description,
                        color = MaterialTheme.colorScheme.textSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.appTypography.body2,
                    )
                }
            }
            // contentDescription is null, so accessibility services treat the chevron as
            // decorative. Clicks are handled by the enclosing Surface, not by the icon.
            if (showChevronIcon) {
                Icon(
                    imageVector = chevronIcon,
                    contentDescription = null,
                    modifier = Modifier.size(Dimens.iconSize),
                    tint = chevronIconTint
                )
            }
        }
    }
}
