/*
 * A no-argument callback that reports an external video click to the view model and carries no
 * data.
 */
package com.syverix.advertdetails.ui.screen.advertdetail

class ExternalVideoClickAction internal constructor(
    private val viewModel: AdvertDetailViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onEvent(AdvertDetailEvent.ExternalVideoClick)
    }
}
