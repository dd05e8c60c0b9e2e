/*
 * Colour tokens of the app: raw greyscale and accent values, getScheme mapping them into Material
 * 3 light and dark schemes, and semantic names read back from a scheme's slots. Because several
 * tokens share a slot, changing one slot in getScheme changes every token that reads it;
 * textPrimary and iconPrimary, for example, both read onBackground. Positive text and the zeelme
 * button choose a tint by whether the background is dark, and the warning colour is fixed. The get
 * functions repeat the properties for Java callers, and @JvmName keeps their JVM names apart.
 */
package com.syverix.palette

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

val transparent = Color.Transparent
val greyscale50 = Color(0xFFF5F6F8)
val greyscale100 = Color(0xFFEBEDF0)
val greyscale300 = Color(0xFFC4C9D1)
val Greyscale500 = Color(0xFF8A919C)
val greyscale700 = Color(0xFF4A505A)
val greyscale800 = Color(0xFF2C3038)
val greyscale900 = Color(0xFF16181D)
val white = Color(0xFFFFFFFF)

object AccentColors {
    val blue200 = Color(0xFF9CC3FF)
    val blue500 = Color(0xFF1F6FEB)
    val green500 = Color(0xFF1E9E4A)
    val red500 = Color(0xFFE03A3A)
    val yellow500 = Color(0xFFF5B400)
    val purple500 = Color(0xFF6B4EFF)
}

/** The app's Material 3 scheme: the semantic colours below are read from its slots. */
fun getScheme(darkTheme: Boolean): ColorScheme = if (darkTheme) {
    // Slots not named here keep the Material 3 dark defaults. error is the same red in both
    // schemes.
    darkColorScheme(
        primary = AccentColors.blue200, onPrimary = greyscale900, secondaryContainer = greyscale800,
        tertiary = AccentColors.blue200, background = greyscale900, onBackground = greyscale50,
        surface = greyscale800, onSurface = greyscale50, surfaceVariant = greyscale800,
        onSurfaceVariant = greyscale300, surfaceContainerHigh = greyscale700, outline = Greyscale500,
        outlineVariant = greyscale700, inverseSurface = greyscale50, inverseOnSurface = greyscale900,
        error = AccentColors.red500
    )
} else {
    // Slots not named here keep the Material 3 light defaults. primary and tertiary share one
    // blue, so buttons and links match.
    lightColorScheme(
        primary = AccentColors.blue500, onPrimary = white, secondaryContainer = greyscale100,
        tertiary = AccentColors.blue500, background = white, onBackground = greyscale900,
        surface = white, onSurface = greyscale900, surfaceVariant = greyscale50,
        onSurfaceVariant = greyscale700, surfaceContainerHigh = greyscale100, outline = Greyscale500,
        outlineVariant = greyscale300, inverseSurface = greyscale900, inverseOnSurface = white,
        error = AccentColors.red500
    )
}

/**
 * A luminance below one half counts as dark. With getScheme's values, greyscale900 is dark and
 * white is light, so the tint follows the theme without a flag.
 */
private val ColorScheme.isDark: Boolean get() = background.luminance() < 0.5f

val ColorScheme.backgroundPrimary: Color get() = background
/**
 * Same slot as getBorderDisable, so the two always match.
 */
val ColorScheme.backgroundSecondary: Color get() = surfaceVariant
val ColorScheme.backgroundTertiary: Color get() = surfaceContainerHigh
val ColorScheme.surfacePrimary: Color get() = surface
val ColorScheme.buttonPrimary: Color get() = primary
val ColorScheme.buttonSecondary: Color get() = secondaryContainer
val ColorScheme.iconPrimary: Color get() = onBackground
val ColorScheme.textPrimary: Color get() = onBackground
val ColorScheme.textSecondary: Color get() = onSurfaceVariant
val ColorScheme.textTertiary: Color get() = outline
val ColorScheme.textInverted: Color get() = inverseOnSurface
val ColorScheme.textNegative: Color get() = error
val ColorScheme.textPrimaryLink: Color get() = tertiary
/**
 * Purple at 80% alpha on a dark background and at full strength on a light one.
 */
val ColorScheme.zeelmeButtonBackground: Color
    get() = if (isDark) AccentColors.purple500.copy(alpha = 0.8f) else AccentColors.purple500

@JvmName("brandColorOf") fun ColorScheme.brandColor(): Color = primary
fun brandColor(scheme: ColorScheme): Color = scheme.primary

@JvmName("backgroundPrimaryOf") fun ColorScheme.getBackgroundPrimary(): Color = backgroundPrimary
@JvmName("backgroundPrimaryFor") fun getBackgroundPrimary(scheme: ColorScheme): Color = scheme.backgroundPrimary
@JvmName("backgroundSecondaryOf") fun ColorScheme.getBackgroundSecondary(): Color = backgroundSecondary
@JvmName("backgroundSecondaryFor") fun getBackgroundSecondary(scheme: ColorScheme): Color = scheme.backgroundSecondary
@JvmName("backgroundTertiaryFor") fun getBackgroundTertiary(scheme: ColorScheme): Color = scheme.backgroundTertiary
fun ColorScheme.getBackgroundInverted(): Color = inverseSurface
@JvmName("buttonPrimaryOf") fun ColorScheme.getButtonPrimary(): Color = buttonPrimary
@JvmName("iconPrimaryFor") fun getIconPrimary(scheme: ColorScheme): Color = scheme.iconPrimary
fun ColorScheme.getIconTertiary(): Color = outlineVariant
@JvmName("textPrimaryOf") fun ColorScheme.getTextPrimary(): Color = textPrimary
@JvmName("textPrimaryFor") fun getTextPrimary(scheme: ColorScheme): Color = scheme.textPrimary
@JvmName("textSecondaryOf") fun ColorScheme.getTextSecondary(): Color = textSecondary
@JvmName("textSecondaryFor") fun getTextSecondary(scheme: ColorScheme): Color = scheme.textSecondary
@JvmName("textTertiaryOf") fun ColorScheme.getTextTertiary(): Color = textTertiary
@JvmName("textPrimaryLinkOf") fun ColorScheme.getTextPrimaryLink(): Color = textPrimaryLink
/**
 * Green at 90% alpha when the scheme's background is dark, and at full strength otherwise.
 */
fun getTextPositive(scheme: ColorScheme): Color =
    if (scheme.isDark) AccentColors.green500.copy(alpha = 0.9f) else AccentColors.green500
/**
 * Same slot, outlineVariant, as getIconTertiary.
 */
fun ColorScheme.getBorderDefault(): Color = outlineVariant
fun ColorScheme.getBorderDisable(): Color = surfaceVariant
fun ColorScheme.getWarningColor(): Color = AccentColors.yellow500
