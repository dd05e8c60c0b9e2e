/*
 * Defines the app's type scale as pairs of size and line height and builds one shared
 * AppTypography from them. That instance is exposed through MaterialTheme extensions and through
 * Java-callable functions. Weight variants copy a style with a new FontWeight, so the base styles
 * stay Normal. The same instance feeds appMaterial3Typography, which keeps Material components and
 * custom text on one scale.
 */
package com.syverix.typography

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

enum class TextSize(val value: TextUnit) { XXS(10.sp), XS(12.sp), S(14.sp), M(16.sp), L(18.sp), XL(20.sp), XXL(24.sp), XXXL(28.sp) }

/**
 * Line heights pair with sizes by use, not by name. For example, caption uses 12sp with 16sp,
 * while captionL uses 14sp with the same 16sp.
 */
enum class LineHeight(val value: TextUnit) { XXS(14.sp), XS(16.sp), S(20.sp), M(22.sp), L(24.sp), XL(28.sp), XXL(32.sp), XXXL(36.sp) }

private fun style(size: TextSize, lineHeight: LineHeight) =
    TextStyle(fontSize = size.value, lineHeight = lineHeight.value, fontWeight = FontWeight.Normal)

/** The app's text styles; weights come from [medium] and [bold]. */
class AppTypography(
    val h1: TextStyle = style(TextSize.XXXL, LineHeight.XXXL),
    val h2: TextStyle = style(TextSize.XXL, LineHeight.XXL),
    val h3: TextStyle = style(TextSize.L, LineHeight.L),
    val h4: TextStyle = style(TextSize.M, LineHeight.M),
    val body1: TextStyle = style(TextSize.M, LineHeight.M),
    val body2: TextStyle = style(TextSize.S, LineHeight.S),
    val captionL: TextStyle = style(TextSize.S, LineHeight.XS),
    val caption: TextStyle = style(TextSize.XS, LineHeight.XS)
)

/**
 * Every accessor below returns this one object, whichever MaterialTheme it is called on.
 */
private val appTypographyInstance = AppTypography()

val MaterialTheme.appTypography: AppTypography get() = appTypographyInstance
/**
 * Without the JvmName annotations, the property getter and these two functions would all compile
 * to a static getAppTypography(MaterialTheme) and clash on the JVM.
 */
@JvmName("appTypographyOf") fun MaterialTheme.getAppTypography(): AppTypography = appTypographyInstance
@JvmName("appTypographyFor") fun getAppTypography(theme: MaterialTheme): AppTypography = theme.appTypography

/**
 * Each access makes a copy, so h4.bold gives a new 16sp Bold style and h4 itself stays Normal.
 */
val TextStyle.medium: TextStyle get() = copy(fontWeight = FontWeight.Medium)
val TextStyle.bold: TextStyle get() = copy(fontWeight = FontWeight.Bold)
@JvmName("mediumOf") fun TextStyle.getMedium(): TextStyle = medium
@JvmName("mediumFor") fun getMedium(style: TextStyle): TextStyle = style.medium
@JvmName("boldOf") fun TextStyle.getBold(): TextStyle = bold
@JvmName("boldFor") fun getBold(style: TextStyle): TextStyle = style.bold

/** Material 3 typography built from the same styles, for [androidx.compose.material3.MaterialTheme]. */
fun appMaterial3Typography(): Typography = with(appTypographyInstance) {
    Typography(
        headlineLarge = h1, headlineMedium = h2, titleLarge = h3, titleMedium = h4,
        bodyLarge = body1, bodyMedium = body2, bodySmall = caption, labelLarge = body2.medium,
        labelMedium = captionL, labelSmall = caption
    )
}
