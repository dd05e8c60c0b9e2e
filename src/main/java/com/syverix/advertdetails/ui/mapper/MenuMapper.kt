package com.syverix.advertdetails.ui.mapper

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.syverix.advertdetails.ui.icon.AdvertDetailIcons
import com.syverix.advertdetails.ui.screen.advertdetail.AdvertDetailEvent

/**
 * Определяет событие по id пункта меню.
 *
 * @receiver Идентификатор пункта меню
 * @return Событие, соответствующее данному пункту меню
 */
internal fun String.toMenuEvent(): AdvertDetailEvent = when (this) {
    "favorite" -> AdvertDetailEvent.ToggleFavorite
    "share" -> AdvertDetailEvent.ShareClick
    else -> AdvertDetailEvent.BackClick
}

/**
 * Определяет иконку для пункта меню по id и состоянию избранного.
 *
 * @receiver Идентификатор пункта меню
 * @param isFavorite Текущее состояние избранного
 * @return Иконка для отображения
 */
@Composable
internal fun String.toMenuIcon(isFavorite: Boolean): Painter = when (this) {
    "favorite" -> AdvertDetailIcons.favorite(isFavorite)
    "share" -> AdvertDetailIcons.share
    else -> AdvertDetailIcons.back
}

/**
 * Определяет описание содержимого для accessibility пункта меню.
 *
 * @receiver Идентификатор пункта меню
 * @param isFavorite Текущее состояние избранного
 * @return Описание для accessibility
 */
internal fun String.toMenuContentDescription(isFavorite: Boolean) = when (this) {
    "favorite" -> if (isFavorite) "Remove from favorites" else "Add to favorites"
    "share" -> "Share"
    else -> "Back"
}
