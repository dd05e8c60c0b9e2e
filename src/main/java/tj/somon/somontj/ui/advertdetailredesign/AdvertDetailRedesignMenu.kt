package tj.somon.somontj.ui.advertdetailredesign

import androidx.annotation.DrawableRes
import tj.somon.somontj.R

/**
 * The event of a top bar menu item, by its id ("favorite", "share"); an unknown id goes back.
 */
internal fun menuEvent(menuItem: String): AdvertDetailRedesignEvent = when (menuItem) {
    "favorite" -> AdvertDetailRedesignEvent.OnFavoriteClick
    "share" -> AdvertDetailRedesignEvent.OnShareClick
    else -> AdvertDetailRedesignEvent.OnBackPressed
}

/**
 * The icon of a top bar menu item; the favourite icon is filled while the advert is a favourite.
 */
@DrawableRes
internal fun menuIconRes(menuItem: String, isFavorite: Boolean): Int = when (menuItem) {
    "favorite" -> if (isFavorite) R.drawable.ic_favorite_filled else R.drawable.ic_favorite
    "share" -> R.drawable.ic_share
    else -> R.drawable.ic_arrow_back_short
}
