/*
 * Builds a left-pointing chevron as a 24 by 24 Compose vector and exposes it on
 * ArrowsAndActions24, creating it on the first read and returning the cached instance afterwards.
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

private var _icArrowBackIos: ImageVector? = null

public val ArrowsAndActions24.IcArrowBackIos: ImageVector
  get() {
    if (_icArrowBackIos != null) {
      return _icArrowBackIos!!
    }
    _icArrowBackIos = ImageVector.Builder(name = "IcArrowBackIos", defaultWidth = 24.0.dp, defaultHeight =
        24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
      // Open two-segment stroke with a transparent fill. Each leg runs 7.5 across and 7.5 down, so
      // both sit at 45 degrees and meet at the tip (7.5, 12), the vertical centre.
      path(fill = SolidColor(Color(0x00000000)), stroke = SolidColor(Color(0xFF000000)),
          strokeLineWidth = 2.0f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round, strokeLineMiter =
              4.0f, pathFillType = PathFillType.NonZero) {
        moveTo(15.0f, 19.5f)
        lineTo(7.5f, 12.0f)
        lineTo(15.0f, 4.5f)
      }
    }.build()
    return _icArrowBackIos!!
  }
