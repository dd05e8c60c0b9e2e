/*
 * Wraps Compose content in MaterialTheme with the app's color scheme and typography; dark mode
 * follows the system setting unless darkTheme is passed explicitly.
 */
package com.syverix.storybook

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.syverix.palette.getScheme
import com.syverix.typography.appMaterial3Typography

@Composable
fun StoryBookTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colorScheme = getScheme(darkTheme),
        typography = appMaterial3Typography(),
        content = content
    )
}
