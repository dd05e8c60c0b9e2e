/*
 * Looks up the seller phone for the current advert and emits ContactCall only if the lookup
 * succeeds.
 */
package com.syverix.advertdetails.ui.screen.advertdetail

internal suspend fun AdvertDetailViewModel.handleCallClick() {
    val advertId = _state.value.advertId
    getSellerPhoneUseCase(advertId).onSuccess { phone ->
        _effect.emit(AdvertDetailEffect.ContactCall(phone))
    }
}
