/*
 * Holds Compose dimension tokens for the storybook: a 4dp spacing scale plus fixed sizes for
 * dividers, list items, icons, buttons and images, all kept as Dp values on one singleton object.
 */
package com.syverix.storybook

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object Dimens {

    /** Divider */
    val size1dp = 1.dp

    /** Padding */
    private val size0x: Dp = 0.dp
    /**
     * Spacing rule: sizeNx equals N times 4dp, so size5x is 5 × 4 = 20dp; the private steps are
     * reachable only inside this object.
     */
    val size1x: Dp = 4.dp
    val size2x: Dp = 8.dp
    val size3x: Dp = 12.dp
    val size4x: Dp = 16.dp
    val size5x: Dp = 20.dp
    val size6x: Dp = 24.dp
    val size7x: Dp = 28.dp
    val size8x: Dp = 32.dp
    val size9x: Dp = 36.dp
    val size10x: Dp = 40.dp
    val size11x: Dp = 44.dp
    val size12x: Dp = 48.dp
    private val size13x: Dp = 52.dp
    val size14x: Dp = 56.dp
    private val size15x: Dp = 60.dp
    private val size16x: Dp = 64.dp
    private val size17x: Dp = 68.dp
    val size18x: Dp = 72.dp
    val size19x: Dp = 76.dp
    val size20x: Dp = 80.dp

    /** Content min heights */
    val listItemContentMinHeight = 40.dp

    /** Content heights */
    private val listItemHeight = 56.dp

    /** Content widths */
    private val customGalleyWidth = 184.dp

    /** Logo */
    private val companyLogoHeight = 50.dp

    /** Borders, generals */
    private val drawAreaBorder = 3.dp

    /** Icon size */
    private val iconSizeXXXL = 80.dp
    private val iconSizeXXL = 64.dp
    /**
     * Icon sizes step down from XXXL at 80dp to S at 16dp; only XL and smaller are public.
     */
    val iconSizeXL = 44.dp
    val iconSizeL = 32.dp
    val iconSize = 24.dp
    val iconSizeS = 16.dp

    /** Button sizes */
    val buttonSize = 56.dp

    /** Image sizes */
    val imageSize = 120.dp
}
