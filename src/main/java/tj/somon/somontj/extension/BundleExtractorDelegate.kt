package tj.somon.somontj.extension

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property read from its owner (arguments of a fragment, extras of an activity) the first time
 * it is used, then kept (or set).
 */
class BundleExtractorDelegate<R, T>(private val initializer: (R) -> T) : ReadWriteProperty<R, T> {
    private object Unset

    private var value: Any? = Unset

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: R, property: KProperty<*>): T {
        if (value === Unset) {
            value = initializer(thisRef)
        }
        return value as T
    }

    override fun setValue(thisRef: R, property: KProperty<*>, value: T) {
        this.value = value
    }
}
