/*
 * Order types keyed by strings; getOrder maps unknown keys to NONE, and isShownOrder is false only
 * for NONE.
 */
package tj.somon.somontj.model

enum class LiteAdOrderType(val key: String) {
    NONE(""),
    USED("used"),
    NEW("new"),
    ALL("all")
    ;

    fun isShownOrder(): Boolean {
        return this != NONE
    }

    companion object {
        fun getOrder(key: String): LiteAdOrderType {
            return values().find { it.key == key } ?: NONE
        }
    }
}
