/*
 * Flips an advert's favorite flag in the view model state first, then saves it through the use
 * case, and on success emits FavoriteChanged or on failure flips the flag back.
 */
package com.syverix.advertdetails.ui.screen.advertdetail

import kotlinx.coroutines.flow.update

private suspend fun toggleFavorite(
    currentState: AdvertDetailState,
    model: AdvertDetailViewModel,
    advertId: Int
) {
    // Worked out once from the caller's snapshot (for example false becomes true) and reused for
    // the call, the effect and the revert.
    val newFavorite = !currentState.isFavorite
    // Optimistic update — UI reflects new state immediately.
    model._state.update { it.copy(isFavorite = newFavorite) }
    model.toggleFavoriteUseCase(advertId = advertId, isFavorite = newFavorite)
        .onSuccess {
            model._effect.emit(
                AdvertDetailEffect.FavoriteChanged(
                    advertId = advertId,
                    isFavorite = newFavorite
                )
            )
        }
        .onFailure {
            // Revert the optimistic flip.
            model._state.update { it.copy(isFavorite = !newFavorite) }
        }
}
