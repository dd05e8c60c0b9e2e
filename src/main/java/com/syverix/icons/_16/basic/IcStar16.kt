/*
 * Builds an outlined five-point star as a 16 by 16 Compose vector image and exposes it as an
 * extension property on Basic16. The getter constructs the ImageVector on the first read and
 * stores it in a file-private field. Every later read returns that same instance, so the path data
 * below is turned into a vector only once.
 */
package com.syverix.icons._16.basic

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.syverix.icons._16.Basic16

/**
 * Holds the built star after the first read; null means nothing has been built yet.
 */
private var _icStar16: ImageVector? = null

public val Basic16.IcStar16: ImageVector
  get() {
    if (_icStar16 != null) {
      return _icStar16!!
    }
    _icStar16 = ImageVector.Builder(name = "IcStar16", defaultWidth = 16.0.dp, defaultHeight =
        16.0.dp, viewportWidth = 16.0f, viewportHeight = 16.0f).apply {
      // The fill is fully transparent, so only the 1.5-wide black stroke is visible. Round joins
      // soften the five inner corners, while the curve segments round off the tips.
      path(fill = SolidColor(Color(0x00000000)), stroke = SolidColor(Color(0xFF000000)),
          strokeLineWidth = 1.5f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round,
          strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero) {
        moveTo(8.0f, 11.818f)
        lineTo(11.42f, 13.921f)
        curveTo(11.509f, 13.975f, 11.612f, 14.002f, 11.715f, 13.997f)
        curveTo(11.819f, 13.993f, 11.919f, 13.957f, 12.003f, 13.896f)
        curveTo(12.087f, 13.835f, 12.15f, 13.75f, 12.186f, 13.652f)
        curveTo(12.221f, 13.555f, 12.227f, 13.449f, 12.203f, 13.348f)
        lineTo(11.273f, 9.424f)
        lineTo(14.316f, 6.799f)
        curveTo(14.394f, 6.731f, 14.45f, 6.641f, 14.477f, 6.542f)
        curveTo(14.505f, 6.442f, 14.502f, 6.337f, 14.47f, 6.238f)
        curveTo(14.439f, 6.14f, 14.379f, 6.053f, 14.298f, 5.989f)
        curveTo(14.217f, 5.924f, 14.12f, 5.885f, 14.017f, 5.875f)
        lineTo(10.023f, 5.55f)
        lineTo(8.484f, 1.825f)
        curveTo(8.445f, 1.729f, 8.378f, 1.647f, 8.292f, 1.589f)
        // The top tip peaks at (8, 1.5); half the stroke width, 0.75, puts its outer edge at y
        // 0.75, which is still inside the viewport.
        curveTo(8.205f, 1.531f, 8.104f, 1.5f, 8.0f, 1.5f)
        curveTo(7.896f, 1.5f, 7.795f, 1.531f, 7.709f, 1.589f)
        curveTo(7.623f, 1.647f, 7.556f, 1.729f, 7.516f, 1.825f)
        lineTo(5.978f, 5.55f)
        lineTo(1.983f, 5.875f)
        curveTo(1.88f, 5.884f, 1.781f, 5.924f, 1.7f, 5.988f)
        curveTo(1.619f, 6.053f, 1.558f, 6.14f, 1.526f, 6.239f)
        curveTo(1.494f, 6.338f, 1.492f, 6.444f, 1.52f, 6.544f)
        curveTo(1.548f, 6.644f, 1.605f, 6.734f, 1.684f, 6.802f)
        lineTo(4.728f, 9.427f)
        lineTo(3.798f, 13.348f)
        curveTo(3.773f, 13.449f, 3.779f, 13.555f, 3.814f, 13.652f)
        curveTo(3.85f, 13.75f, 3.914f, 13.835f, 3.997f, 13.896f)
        curveTo(4.081f, 13.957f, 4.181f, 13.993f, 4.285f, 13.997f)
        curveTo(4.389f, 14.002f, 4.491f, 13.975f, 4.58f, 13.921f)
        lineTo(8.0f, 11.818f)
        close()
      }
    }.build()
    return _icStar16!!
  }
