/*
 * Gives the UI a no-argument callback that raises AskWireAnalysisClick on the view model.
 */
package com.syverix.advertdetails.ui.screen.advertdetail

class AskWireAnalysisClickAction internal constructor(
    private val viewModel: AdvertDetailViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onEvent(AdvertDetailEvent.AskWireAnalysisClick)
    }
}
