package com.syverix.creditapplication.ui.util

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/** Icons of the credit screens; the lender's mark is a plain filled placeholder. */
object CreditIcons {
    val alifBank: ImageVector by lazy {
        ImageVector.Builder("alifBank", 24.dp, 24.dp, 24f, 24f)
            .path(fill = SolidColor(Color(0xFF00A651))) {
                moveTo(4f, 4f); lineTo(20f, 4f); lineTo(20f, 20f); lineTo(4f, 20f); close()
            }
            .build()
    }
}
