package com.syverix.themes

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.luminance

private const val DARK_MAP_STYLE = "mapbox://styles/mapbox/dark-v11"

/** The map style for the theme: [lightStyle] on a light scheme, Mapbox's dark style on a dark one. */
fun mapBoxStyle(scheme: ColorScheme, lightStyle: String): String =
    if (scheme.background.luminance() < 0.5f) DARK_MAP_STYLE else lightStyle
