/*
 * Sends AdvertDetailEvent.ScrollDown to the view model for each true value it collects; false
 * values are ignored.
 */
package com.syverix.advertdetails.ui.screen.advertdetail

import kotlinx.coroutines.flow.FlowCollector

internal class ScrollDownCollector(
    private val viewModel: AdvertDetailViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) viewModel.onEvent(AdvertDetailEvent.ScrollDown)
    }
}
