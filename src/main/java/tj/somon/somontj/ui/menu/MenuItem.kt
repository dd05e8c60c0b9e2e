package tj.somon.somontj.ui.menu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One row of the menu: its title and icon, and whether it is shown as a destructive action.
 */
data class MenuItem(
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int,
    val isDestructive: Boolean = false,
)
