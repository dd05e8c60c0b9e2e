/*
 * Maps server error key strings to constants, and any string that matches no key falls back to
 * UNKNOWN.
 */
package tj.somon.somontj.helper

enum class ErrorKey(private val key: String) {
    UNKNOWN("unknown"),
    TRANSACTION("transaction"),
    CODE("code"),
    PHONE("phone")
    ;

    companion object {
        fun valueByKey(key: String): ErrorKey = values().firstOrNull { it.key == key } ?: UNKNOWN
    }
}
