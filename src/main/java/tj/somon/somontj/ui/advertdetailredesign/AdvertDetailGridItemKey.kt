/*
 * Adapts a key function that takes an index and an item into an index-only function by looking up
 * items[index]. An out-of-range index throws.
 */
package tj.somon.somontj.ui.advertdetailredesign

import tj.somon.somontj.ui.advertdetailredesign.mapper.AdvertDetailViewTypeItem

class AdvertDetailGridItemKey(
    private val key: (Int, AdvertDetailViewTypeItem) -> Any,
    private val items: List<AdvertDetailViewTypeItem>,
) : kotlin.jvm.functions.Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
