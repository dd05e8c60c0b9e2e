/*
 * Maps a list index to its item's content type through the supplied function.
 */
package tj.somon.somontj.ui.filter.filterredesign

class FilterItemContentType(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int) = contentType(items[index])
}
