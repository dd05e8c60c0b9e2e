/*
 * Builds a left-pointing arrow as a 24 by 24 Compose vector on ArrowsAndActions24 and caches it in
 * a file-private field after it is first built. The shaft and the head are two separate stroked
 * paths with a transparent fill, drawn on top of each other.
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

private var _icArrowBackShort: ImageVector? = null

public val ArrowsAndActions24.IcArrowBackShort: ImageVector
  get() {
    if (_icArrowBackShort != null) {
      return _icArrowBackShort!!
    }
    _icArrowBackShort = ImageVector.Builder(name = "IcArrowBackShort", defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight =
        24.0f).apply {
      path(fill = SolidColor(Color(0x00000000)), stroke = SolidColor(Color(0xFF000000)),
          strokeLineWidth = 2.0f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round, strokeLineMiter =
              4.0f, pathFillType = PathFillType.NonZero) {
        // The shaft ends at x 6.5 while the head's tip is at x 6, so the two strokes overlap there
        // rather than leaving a gap.
        moveTo(19.0f, 12.0f)
        horizontalLineTo(6.5f)
      }
      path(fill = SolidColor(Color(0x00000000)), stroke = SolidColor(Color(0xFF000000)),
          strokeLineWidth = 2.0f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round, strokeLineMiter =
              4.0f, pathFillType = PathFillType.NonZero) {
        // Each leg of the head spans 6.75 in both x and y, which gives 45-degree sides.
        moveTo(12.75f, 5.317f)
        lineTo(6.0f, 12.067f)
        lineTo(12.75f, 18.817f)
      }
    }.build()
    return _icArrowBackShort!!
  }
