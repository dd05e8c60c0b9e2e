/*
 * Turns a span function taking the item into the grid's (scope, index) span callback; items[index]
 * supplies the item, so an out-of-range index throws.
 */
package com.syverix.advertdetails.ui.screen.advertdetail

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

private class GridItemSpanFunctionAlternate(
    private val span: (LazyGridItemSpanScope, Int, Any?) -> GridItemSpan,
    private val items: List<Any?>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan = span(scope, index, items[index])
}
