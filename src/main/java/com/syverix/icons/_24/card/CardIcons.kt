/*
 * Two filled 24-unit image icons are built lazily and exposed on Card24. The plain one is a
 * rectangle from (3,5) to (21,19). The broken one splits the same rectangle into an upper and a
 * lower piece along parallel zigzags, with a 3-unit vertical gap between them.
 */
package com.syverix.icons._24.card

import androidx.compose.ui.graphics.vector.ImageVector
import com.syverix.icons._24.Card24
import com.syverix.icons.icon

private val icImageFillVector by lazy {
    icon("IcImageFill", 24f, filled = true) {
        moveTo(3f, 5f); lineTo(21f, 5f); lineTo(21f, 19f); lineTo(3f, 19f); close()
    }
}
private val icBrokenImageFillVector by lazy {
    icon("IcBrokenImageFill", 24f, filled = true) {
        moveTo(3f, 5f); lineTo(21f, 5f); lineTo(21f, 11f); lineTo(16f, 14f); lineTo(12f, 11f)
        lineTo(8f, 14f); lineTo(3f, 11f); close()
        moveTo(3f, 14f); lineTo(8f, 17f); lineTo(12f, 14f); lineTo(16f, 17f); lineTo(21f, 14f)
        lineTo(21f, 19f); lineTo(3f, 19f); close()
    }
}

public val Card24.icImageFill: ImageVector get() = icImageFillVector
public val Card24.icBrokenImageFill: ImageVector get() = icBrokenImageFillVector
