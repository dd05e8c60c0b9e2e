/*
 * Three 16-unit outline icons are built lazily, once each on first read, and exposed as extension
 * properties on ArrowsAndActions16. Close is two diagonals, expand-more is a downward chevron, and
 * sort-descending is three left-aligned lines shortening from 12 to 8 to 4 units.
 */
package com.syverix.icons._16.arrowsandactions

import androidx.compose.ui.graphics.vector.ImageVector
import com.syverix.icons._16.ArrowsAndActions16
import com.syverix.icons.icon

private val icClose16 by lazy {
    icon("IcClose16", 16f) { moveTo(4f, 4f); lineTo(12f, 12f); moveTo(12f, 4f); lineTo(4f, 12f) }
}
private val icExpandMore16 by lazy {
    icon("IcExpandMore16", 16f) { moveTo(4f, 6f); lineTo(8f, 10f); lineTo(12f, 6f) }
}
private val icSortDescending16Vector by lazy {
    icon("IcSortDescending16", 16f) {
        moveTo(2f, 4f); lineTo(14f, 4f); moveTo(2f, 8f); lineTo(10f, 8f); moveTo(2f, 12f); lineTo(6f, 12f)
    }
}

public val ArrowsAndActions16.IcClose16: ImageVector get() = icClose16
public val ArrowsAndActions16.IcExpandMore16: ImageVector get() = icExpandMore16
public val ArrowsAndActions16.icSortDescending16: ImageVector get() = icSortDescending16Vector
