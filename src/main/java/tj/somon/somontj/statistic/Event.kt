package tj.somon.somontj.statistic

import android.os.Bundle

/**
 * An analytics event: a name and its parameters. InnerEvent also goes to the app's own backend.
 */
open class Event(val eventName: String, val param: Map<String, Any?> = emptyMap()) {

    class InnerEvent(eventName: String, param: Map<String, Any?> = emptyMap()) : Event(eventName, param)

    /** Numbers and booleans keep their type; other values go as text, nulls are left out. */
    fun firebaseParamsBuilder(): Bundle = Bundle().apply {
        param.forEach { (key, value) ->
            when (value) {
                null -> Unit
                is Int -> putLong(key, value.toLong())
                is Long -> putLong(key, value)
                is Number -> putDouble(key, value.toDouble())
                is Boolean -> putLong(key, if (value) 1 else 0)
                else -> putString(key, value.toString())
            }
        }
    }
}
