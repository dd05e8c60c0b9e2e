/*
 * A key function that returns null for every item it is given.
 */
package tj.somon.somontj.ui.filter.filterredesign

object FilterItemKeyNull : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = null
}
