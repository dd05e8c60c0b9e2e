/*
 * One helper builds every vector icon in the icon packages from a path block. The viewport equals
 * the size in dp, so the path coordinates are dp units; 16f, for example, gives a 16×16 grid.
 * Filled icons paint solid black, and outlined icons get a transparent fill with a rounded black
 * stroke.
 */
package com.syverix.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/** Builds a square icon of [size] units: one stroked outline, or one filled shape when [filled]. */
internal fun icon(name: String, size: Float, filled: Boolean = false, pathBuilder: PathBuilder.() -> Unit): ImageVector =
    ImageVector.Builder(name = name, defaultWidth = size.dp, defaultHeight = size.dp,
        viewportWidth = size, viewportHeight = size).apply {
        if (filled) {
            path(fill = SolidColor(Color(0xFF000000)), pathBuilder = pathBuilder)
        } else {
            // A transparent fill keeps open shapes, such as a chevron, from being filled in. The
            // stroke scales with the size: 24 gives 2 units and 16 about 1.33.
            path(fill = SolidColor(Color(0x00000000)), stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = size / 12f, strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round, pathBuilder = pathBuilder)
        }
    }.build()
