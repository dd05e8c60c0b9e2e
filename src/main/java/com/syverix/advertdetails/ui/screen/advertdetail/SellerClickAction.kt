/*
 * A no-argument callback that reports a click on the seller to the view model.
 */
package com.syverix.advertdetails.ui.screen.advertdetail

class SellerClickAction internal constructor(
    private val viewModel: AdvertDetailViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onEvent(AdvertDetailEvent.SellerClick)
    }
}
