/*
 * Maps each grid index to the content type "block"; the cast throws unless that item is an
 * AdvertDetailBlock.
 */
package com.syverix.advertdetails.ui.screen.advertdetail

import com.syverix.advertdetails.domain.model.block.AdvertDetailBlock

private class BlockContentType(
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index] as AdvertDetailBlock
        return "block"
    }
}
