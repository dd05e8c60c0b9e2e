/*
 * One-off actions for the screen to perform: opening the review flow for an advert, or going back.
 */
package com.syverix.advertreviews.ui.screen

sealed class AdvertReviewsEffect {
    data class OpenReviewFlow(val advertId: Int) : AdvertReviewsEffect()
    data object NavigateBack : AdvertReviewsEffect()
}
