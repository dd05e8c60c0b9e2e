/*
 * Reports which image was tapped by forwarding its index in an ImageClick event to the view model.
 */
package com.syverix.advertdetails.ui.screen.advertdetail

class ImageClickAction internal constructor(
    private val viewModel: AdvertDetailViewModel,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        viewModel.onEvent(AdvertDetailEvent.ImageClick(index))
    }
}
