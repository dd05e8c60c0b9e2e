/*
 * Renders a tappable, rounded filter field that shows the chosen value or a placeholder, with a
 * trailing icon that is either an expand icon or a clear icon. Whether a value is present sets
 * both the text colour and which icon appears. Focus only adds an outline border around the field.
 * A tap on the row calls onClick, while the clear icon has its own click handler that calls
 * onClear.
 */
package com.syverix.storybook.components.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.syverix.palette.getBackgroundSecondary
import com.syverix.palette.getTextPrimary
import com.syverix.palette.getTextSecondary
import com.syverix.storybook.Dimens
import com.syverix.typography.getAppTypography

@Composable
public fun FilterRangePickerField(
  modifier: Modifier = Modifier,
  placeholder: String,
  value: String?,
  focused: Boolean,
  onClick: () -> Unit,
  onClear: () -> Unit,
  expandIcon: ImageVector,
  clearIcon: ImageVector,
) {
  // Any non-null value counts, including an empty string, which then shows as blank text with the
  // clear icon instead of the placeholder.
  val hasValue = value != null
  // Modifier order matters: clip comes before background and clickable so the fill and the ripple
  // follow the rounded corners, and padding comes last so it insets the content while the padded
  // area stays clickable.
  val modifier5 =
    modifier
      .clip(RoundedCornerShape(Dimens.size3x))
      .background(MaterialTheme.colorScheme.getBackgroundSecondary())
      .then(
        if (focused) {
          // Uses the same corner radius as the clip so the outline traces the clipped shape.
          Modifier.border(
            2.dp, MaterialTheme.colorScheme.outline,
            RoundedCornerShape(Dimens.size3x)
          )
        } else {
          // When unfocused, nothing is added to the chain.
          Modifier
        }
      )
      .clickable(onClick = onClick)
      .padding(horizontal = Dimens.size3x, vertical = Dimens.size2x)


  Row(
    modifier = modifier5,
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    val text = value ?: placeholder
    // Weight 1f gives the text all remaining width, which pushes the icon to the row's end.
    Text(
      text = text,
      modifier = Modifier.weight(1f),
      color = if (hasValue) {
        MaterialTheme.colorScheme.getTextPrimary()
      } else {
        MaterialTheme.colorScheme.getTextSecondary()
      },
      style = MaterialTheme.getAppTypography().body1,
    )

    if (hasValue) {
      // This icon has its own clickable, so a tap on it runs onClear instead of the row's onClick.
      Icon(
        imageVector = clearIcon,
        contentDescription = null,
        modifier = Modifier
          .size(Dimens.size5x)
          .clickable(onClick = onClear),
        tint = MaterialTheme.colorScheme.getTextSecondary(),
      )
    } else {
      Icon(
        imageVector = expandIcon,
        contentDescription = null,
        modifier = Modifier.size(Dimens.size5x),
        tint = MaterialTheme.colorScheme.getTextSecondary(),
      )
    }
  }
}
