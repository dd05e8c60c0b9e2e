/*
 * Maps a list index to its item's key through the supplied function.
 */
package tj.somon.somontj.ui.filter.filterredesign

class FilterItemKey(
    private val items: List<Any?>,
    private val key: Function1<Any?, Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = key(items[index])
}
