/*
 * Adapts a span function that takes a scope, an index and an item into the scope-and-index form
 * used for lazy grid spans.
 */
package tj.somon.somontj.ui.advertdetailredesign

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import tj.somon.somontj.ui.advertdetailredesign.mapper.AdvertDetailViewTypeItem

class AdvertDetailGridItemSpan(
    private val span: (LazyGridItemSpanScope, Int, AdvertDetailViewTypeItem) -> GridItemSpan,
    private val items: List<AdvertDetailViewTypeItem>,
) : kotlin.jvm.functions.Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        // items.get throws for indexes outside the list, so items must match the grid's item
        // count.
        val item = items.get(index)
        return span(scope, index, item)
    }
}
