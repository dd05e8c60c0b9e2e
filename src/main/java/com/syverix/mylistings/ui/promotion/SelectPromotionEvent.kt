/*
 * Defines the only event the promotion selection screen handles, a request to load its data.
 */
package com.syverix.mylistings.ui.promotion

sealed class SelectPromotionEvent {
    data object LoadData : SelectPromotionEvent()
}
