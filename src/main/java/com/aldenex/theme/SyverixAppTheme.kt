package com.aldenex.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import com.syverix.storybook.StoryBookTheme

/** The app's Compose theme: the design system's colours and type. */
@Composable
fun SyverixAppTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) =
    StoryBookTheme(darkTheme = darkTheme, content = content)
