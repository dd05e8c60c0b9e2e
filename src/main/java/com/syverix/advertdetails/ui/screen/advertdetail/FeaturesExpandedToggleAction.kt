/*
 * Sends the new expanded value, not a bare toggle request, to the view model, so the caller
 * decides whether the features are open.
 */
package com.syverix.advertdetails.ui.screen.advertdetail

class FeaturesExpandedToggleAction internal constructor(
    private val viewModel: AdvertDetailViewModel,
) : (Boolean) -> Unit {
    override fun invoke(isExpanded: Boolean) {
        viewModel.onEvent(AdvertDetailEvent.ToggleFeaturesExpanded(isExpanded))
    }
}
