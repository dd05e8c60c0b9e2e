/*
 * Builds a solid five-point star as a 16 by 16 Compose vector image, exposed as an extension
 * property on Basic16. Its getter creates the ImageVector on the first read, keeps it in a
 * file-private field and hands back that cached instance afterwards. The shape is one closed
 * contour filled with black and never stroked.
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
 * Cached star image; it stays null until the getter first runs and after that it is only read.
 */
private var _icStarFill16: ImageVector? = null

public val Basic16.IcStarFill16: ImageVector
  get() {
    if (_icStarFill16 != null) {
      return _icStarFill16!!
    }
    _icStarFill16 =
        ImageVector.Builder(name = "IcStarFill16", defaultWidth = 16.0.dp, defaultHeight = 16.0.dp,
            viewportWidth = 16.0f, viewportHeight = 16.0f).apply {
          // With stroke set to null no outline is drawn, so the cap, join and width values do not
          // change what appears; NonZero filling paints the whole interior.
          path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
              strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f,
              pathFillType = PathFillType.NonZero) {
            // The contour starts on the lower side of the right tip and runs through the
            // lower-right tip, the bottom notch at (8, 12.406), then the lower-left and left tips,
            // and comes back over the top tip to the right.
            moveTo(14.643f, 7.178f)
            lineTo(11.831f, 9.605f)
            lineTo(12.688f, 13.234f)
            curveTo(12.735f, 13.431f, 12.723f, 13.638f, 12.653f, 13.828f)
            curveTo(12.582f, 14.018f, 12.458f, 14.183f, 12.294f, 14.302f)
            curveTo(12.13f, 14.422f, 11.934f, 14.49f, 11.732f, 14.498f)
            curveTo(11.529f, 14.506f, 11.329f, 14.454f, 11.156f, 14.348f)
            lineTo(8.0f, 12.406f)
            lineTo(4.842f, 14.348f)
            curveTo(4.669f, 14.453f, 4.469f, 14.505f, 4.267f, 14.496f)
            curveTo(4.065f, 14.488f, 3.87f, 14.42f, 3.706f, 14.301f)
            curveTo(3.543f, 14.182f, 3.418f, 14.017f, 3.348f, 13.827f)
            curveTo(3.278f, 13.637f, 3.266f, 13.431f, 3.312f, 13.234f)
            lineTo(4.172f, 9.605f)
            lineTo(1.36f, 7.178f)
            curveTo(1.207f, 7.046f, 1.096f, 6.872f, 1.042f, 6.677f)
            curveTo(0.987f, 6.482f, 0.992f, 6.276f, 1.054f, 6.084f)
            curveTo(1.116f, 5.891f, 1.233f, 5.721f, 1.391f, 5.595f)
            curveTo(1.549f, 5.469f, 1.741f, 5.393f, 1.942f, 5.375f)
            lineTo(5.63f, 5.078f)
            lineTo(7.052f, 1.635f)
            curveTo(7.129f, 1.447f, 7.261f, 1.287f, 7.429f, 1.174f)
            // The top tip reaches y 1.001, about 0.5 higher than the outline star's 1.5, so the
            // solid shape is slightly larger.
            curveTo(7.597f, 1.061f, 7.796f, 1.001f, 7.998f, 1.001f)
            curveTo(8.201f, 1.001f, 8.399f, 1.061f, 8.568f, 1.174f)
            curveTo(8.736f, 1.287f, 8.867f, 1.447f, 8.944f, 1.635f)
            lineTo(10.366f, 5.078f)
            lineTo(14.054f, 5.375f)
            curveTo(14.255f, 5.392f, 14.448f, 5.468f, 14.606f, 5.594f)
            curveTo(14.765f, 5.72f, 14.883f, 5.89f, 14.946f, 6.082f)
            curveTo(15.008f, 6.275f, 15.012f, 6.482f, 14.958f, 6.677f)
            curveTo(14.903f, 6.872f, 14.793f, 7.046f, 14.639f, 7.179f)
            // This segment ends exactly at the moveTo point, so close() adds no visible edge.
            lineTo(14.643f, 7.178f)
            close()
          }
        }.build()
    return _icStarFill16!!
  }
