/*
 * Wraps key so the grid can request a key by index only, supplying items[index] as the second
 * argument.
 */
package com.syverix.advertdetails.ui.screen.advertdetail

private class IndexedItemKeyAlternate(
    private val key: (Int, Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(index, items[index])
}
