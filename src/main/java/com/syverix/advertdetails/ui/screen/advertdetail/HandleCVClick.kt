/*
 * Emits a ContactCV effect with the current advert and rubric ids, sending 0 for a non-numeric
 * advert id.
 */
package com.syverix.advertdetails.ui.screen.advertdetail

internal suspend fun AdvertDetailViewModel.handleCVClick() {
    val current = _state.value
    _effect.emit(
        AdvertDetailEffect.ContactCV(
            advertId = current.advertId.toIntOrNull() ?: 0,
            rubricId = current.rubricId
        )
    )
}
