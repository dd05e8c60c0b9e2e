/*
 * Lets the grid ask for an item key by index alone, passing key both the index and items[index].
 */
package com.syverix.advertdetails.ui.screen.advertdetail

private class IndexedItemKey(
    private val key: (Int, Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(index, items[index])
}
