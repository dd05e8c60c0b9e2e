/*
 * Shows a tab row on a transparent container, with one tab per AppTabItem and an indicator in
 * buttonPrimary. The caller keeps the selected index, and a tap is reported as the tab's position
 * in items.
 */
package com.syverix.storybook.components.tabs

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.syverix.palette.buttonPrimary
import com.syverix.palette.textPrimary
import com.syverix.palette.textSecondary
import com.syverix.typography.appTypography
import com.syverix.typography.medium

/**
 * id is not read in this file; tabs are told apart only by their position in the list.
 */
data class AppTabItem(val id: String, val title: String)

/** A row of tabs; [selectedIndex] is clamped to the items so an out-of-range index shows the last tab. */
@Composable
fun AppTabRow(
    modifier: Modifier = Modifier,
    items: List<AppTabItem>,
    selectedIndex: Int,
    onTabSelected: (Int) -> Unit
) {
    /**
     * For an empty list lastIndex is -1, and coerceIn(0, -1) would throw, so nothing is drawn in
     * that case.
     */
    if (items.isEmpty()) return
    /**
     * With three tabs, selectedIndex 5 becomes 2 and -1 becomes 0. This also keeps
     * positions[selected] in bounds.
     */
    val selected = selectedIndex.coerceIn(0, items.lastIndex)
    TabRow(
        selectedTabIndex = selected,
        modifier = modifier,
        containerColor = Color.Transparent,
        indicator = { positions ->
            TabRowDefaults.SecondaryIndicator(
                Modifier.tabIndicatorOffset(positions[selected]),
                color = MaterialTheme.colorScheme.buttonPrimary
            )
        }
    ) {
        items.forEachIndexed { index, item ->
            Tab(
                selected = index == selected,
                onClick = { onTabSelected(index) },
                text = { Text(text = item.title, style = MaterialTheme.appTypography.body1.medium) },
                selectedContentColor = MaterialTheme.colorScheme.textPrimary,
                unselectedContentColor = MaterialTheme.colorScheme.textSecondary
            )
        }
    }
}
