/*
 * Emits a ContactChat effect with the seller id and the advert's title, price and image from
 * current state, with no message attached.
 */
package com.syverix.advertdetails.ui.screen.advertdetail

// ─── Contact actions ──────────────────────────────────────────────────────────

internal suspend fun AdvertDetailViewModel.handleChatClick() {
    val current = _state.value
    _effect.emit(
        AdvertDetailEffect.ContactChat(
            sellerId = current.authorId,
            advertId = current.advertId.toIntOrNull() ?: 0,
            advertTitle = current.advertTitle,
            advertPrice = current.price,
            advertImageUrl = current.advertImageUrl
        )
    )
}
