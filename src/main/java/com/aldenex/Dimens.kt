/*
 * Fixed Dp constants for the Compose screens; the spacing scale has gaps (no 7x, 9x or 11x), so a
 * size off the scale needs its own constant here.
 */
package com.aldenex

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Spacing steps sizeNx = N × 4dp, and icon sizes, for the app's screens. */
object Dimens {
    /**
     * A hairline width outside the 4dp scale, so it keeps a plain dp name.
     */
    val size1dp: Dp = 1.dp
    val size0x: Dp = 0.dp
    val size1x: Dp = 4.dp
    val size2x: Dp = 8.dp
    val size3x: Dp = 12.dp
    val size4x: Dp = 16.dp
    val size5x: Dp = 20.dp
    val size6x: Dp = 24.dp
    val size8x: Dp = 32.dp
    val size10x: Dp = 40.dp
    val size12x: Dp = 48.dp
    val size20x: Dp = 80.dp
    val size24x: Dp = 96.dp

    val iconSizeXXXL: Dp = 80.dp
    val iconSizeXXL: Dp = 64.dp
    val iconSizeL: Dp = 32.dp
    val iconSize: Dp = 24.dp
    val iconSizeS: Dp = 16.dp
}
