/*
 * Renders one menu entry as a picker list row with its resource title, vector icon and a trailing
 * chevron, and hands the clicked item back to the caller. A destructive item switches both title
 * and icon to the negative text color.
 */
package tj.somon.somontj.ui.menu.compose

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.syverix.icons._24.ArrowsAndActions24
import com.syverix.icons._24.arrowsandactions.icChevronRight
import com.syverix.palette.iconPrimary
import com.syverix.palette.textNegative
import com.syverix.palette.textPrimary
import com.syverix.storybook.components.listitems.ListItemPicker
import tj.somon.somontj.ui.menu.MenuItem

@Composable
fun MenuItemRow(
    modifier: Modifier = Modifier,
    menuItem: MenuItem,
    onClickAction: (MenuItem) -> Unit,
) {
    // Holds a color, not a text style, and is passed to ListItemPicker as titleColor.
    val titleTextStyle = if (menuItem.isDestructive) {
        MaterialTheme.colorScheme.textNegative
    } else {
        MaterialTheme.colorScheme.textPrimary
    }

    // For destructive items the icon takes the same negative color as the title; otherwise it uses
    // the primary icon color.
    val iconTint = if (menuItem.isDestructive) {
        MaterialTheme.colorScheme.textNegative
    } else {
        MaterialTheme.colorScheme.iconPrimary
    }

    ListItemPicker(
        modifier = modifier,
        title = stringResource(id = menuItem.titleRes),
        titleColor = titleTextStyle,
        showIcon = true,
        placeholderColorTint = iconTint,
        placeholderIcon = ImageVector.vectorResource(id = menuItem.iconRes),
        chevronIcon = ArrowsAndActions24.icChevronRight,
        onClickAction = {
            onClickAction(menuItem)
        }
    )
}
