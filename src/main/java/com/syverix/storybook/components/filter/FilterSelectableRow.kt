/*
 * Renders a full-width rounded filter row that shows the value, or the placeholder when the value
 * is null or empty, followed by a trailing icon. Focus, not whether a value is present, decides
 * the text colour and whether the clear icon or the expand icon shows. No border is drawn. A tap
 * on the row calls onClick, and the clear icon, which appears only while focused, calls onClear.
 */
package com.syverix.storybook.components.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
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
import com.syverix.palette.getBackgroundSecondary
import com.syverix.palette.getTextPrimary
import com.syverix.palette.getTextSecondary
import com.syverix.storybook.Dimens
import com.syverix.typography.getAppTypography

@Composable
public fun FilterSelectableRow(
  modifier: Modifier = Modifier,
  value: String?,
  placeholder: String,
  focused: Boolean,
  onClick: () -> Unit,
  onClear: () -> Unit,
  expandIcon: ImageVector,
  clearIcon: ImageVector,
) {
  // fillMaxWidth comes before clip and background so the rounded fill spans the parent's width,
  // and padding comes last so the content is inset inside the clickable area.
  val modifier5 =
    modifier
      .fillMaxWidth()
      .clip(RoundedCornerShape(Dimens.size3x))
      .background(MaterialTheme.colorScheme.getBackgroundSecondary())
      .clickable(onClick = onClick)
      .padding(horizontal = Dimens.size3x, vertical = Dimens.size2x)

  Row(
    modifier = modifier5,
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // An empty value falls back to the placeholder as well
    val text = value?.ifEmpty { placeholder } ?: placeholder
    // For example, value "" with focused false shows the placeholder in the secondary colour next
    // to the expand icon, and with focused true the same placeholder shows in the primary colour
    // next to the clear icon.
    Text(
      text = text,
      modifier = Modifier.weight(1f),
      color = if (focused) {
        MaterialTheme.colorScheme.getTextPrimary()
      } else {
        MaterialTheme.colorScheme.getTextSecondary()
      },
      style = MaterialTheme.getAppTypography().body1,
    )

    // The icon choice depends only on focused, so the clear icon shows and takes taps even when
    // the text is the placeholder.
    if (focused) {
      // Its own clickable takes the tap, so onClear runs instead of the row's onClick.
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
