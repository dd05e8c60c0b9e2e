/*
 * Emits a SendMessageToSeller effect carrying the question plus seller and advert details read
 * from current state.
 */
package com.syverix.advertdetails.ui.screen.advertdetail

internal suspend fun AdvertDetailViewModel.handleAskSellerQuestion(message: String) {
    val current = _state.value
    _effect.emit(
        AdvertDetailEffect.SendMessageToSeller(
            sellerId = current.authorId,
            advertId = current.advertId.toIntOrNull() ?: 0,
            advertTitle = current.advertTitle,
            advertPrice = current.price,
            advertImageUrl = current.advertImageUrl,
            message = message
        )
    )
}
