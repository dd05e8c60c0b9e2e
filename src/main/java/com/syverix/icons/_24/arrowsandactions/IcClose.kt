/*
 * Builds a close cross as a 24 by 24 Compose vector on ArrowsAndActions24, constructing it on the
 * first read and reusing the stored instance afterwards. The cross is two independent stroked
 * diagonals with a transparent fill.
 */
package com.syverix.icons._24.arrowsandactions

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.syverix.icons._24.ArrowsAndActions24

private var _icClose: ImageVector? = null

public val ArrowsAndActions24.IcClose: ImageVector
  get() {
    if (_icClose != null) {
      return _icClose!!
    }
    _icClose = ImageVector.Builder(name = "IcClose", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
        viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
      path(fill = SolidColor(Color(0x00000000)), stroke = SolidColor(Color(0xFF000000)),
          strokeLineWidth = 2.0f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round, strokeLineMiter =
              4.0f, pathFillType = PathFillType.NonZero) {
        // Both diagonals cover 6.75 to 17.25 on each axis, so they cross at (12, 12). The 2-wide
        // round caps extend each drawn end one more unit along its diagonal.
        moveTo(17.25f, 6.75f)
        lineTo(6.75f, 17.25f)
      }
      path(fill = SolidColor(Color(0x00000000)), stroke = SolidColor(Color(0xFF000000)),
          strokeLineWidth = 2.0f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round, strokeLineMiter =
              4.0f, pathFillType = PathFillType.NonZero) {
        moveTo(17.25f, 17.25f)
        lineTo(6.75f, 6.75f)
      }
    }.build()
    return _icClose!!
  }
