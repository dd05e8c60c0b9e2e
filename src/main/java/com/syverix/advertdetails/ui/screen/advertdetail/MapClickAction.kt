/*
 * Turns a click on a detail block into a MapClick event carrying the location's latitude,
 * longitude, title, radius and approximation flag.
 */
package com.syverix.advertdetails.ui.screen.advertdetail

import com.syverix.advertdetails.domain.model.block.AdvertDetailBlock

class MapClickAction internal constructor(
    private val block: AdvertDetailBlock,
    private val viewModel: AdvertDetailViewModel,
) : () -> Unit {
    override fun invoke() {
        (block as? AdvertDetailBlock.Location)?.let {
            viewModel.onEvent(
                AdvertDetailEvent.MapClick(
                    it.latitude,
                    it.longitude,
                    it.title,
                    it.radius,
                    it.isApproximate,
                )
            )
        }
    }
}
