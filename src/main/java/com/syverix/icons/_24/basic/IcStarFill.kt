/*
 * A filled five-pointed star on the 24-unit grid, drawn as a closed ten-point path that alternates
 * outer tips and inner corners, is built lazily and exposed as Basic24.IcStarFill.
 */
package com.syverix.icons._24.basic

import androidx.compose.ui.graphics.vector.ImageVector
import com.syverix.icons._24.Basic24
import com.syverix.icons.icon

private val icStarFill by lazy {
    icon("IcStarFill", 24f, filled = true) {
        moveTo(12f, 2.5f); lineTo(14.9f, 8.6f); lineTo(21.5f, 9.3f); lineTo(16.6f, 13.8f)
        lineTo(17.9f, 20.4f); lineTo(12f, 17.1f); lineTo(6.1f, 20.4f); lineTo(7.4f, 13.8f)
        lineTo(2.5f, 9.3f); lineTo(9.1f, 8.6f); close()
    }
}

public val Basic24.IcStarFill: ImageVector get() = icStarFill
