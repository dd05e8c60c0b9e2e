/*
 * Builds a right-pointing chevron as a 24 by 24 Compose vector on ArrowsAndActions24. The getter
 * creates it once and returns the stored instance on every later read.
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

private var _icChevronRight: ImageVector? = null

public val ArrowsAndActions24.IcChevronRight: ImageVector
  get() {
    if (_icChevronRight != null) {
      return _icChevronRight!!
    }
    _icChevronRight = ImageVector.Builder(name = "IcChevronRight", defaultWidth = 24.0.dp, defaultHeight =
        24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
      path(fill = SolidColor(Color(0x00000000)), stroke = SolidColor(Color(0xFF000000)),
          strokeLineWidth = 2.0f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round, strokeLineMiter =
              4.0f, pathFillType = PathFillType.NonZero) {
        // The legs span 5.25 on both axes, so the tip at (14.25, 12.375) sits midway between y
        // 7.125 and y 17.625, slightly below the viewport's middle at 12.
        moveTo(9.0f, 17.625f)
        lineTo(14.25f, 12.375f)
        lineTo(9.0f, 7.125f)
      }
    }.build()
    return _icChevronRight!!
  }
