/*
 * Maps type strings to constants, and getType returns NO_CHANGE when no constant's string matches,
 * such as "gold".
 */
package tj.somon.somontj.model.advert

enum class PublishType(val type: String) {
    TOP("top"),
    PREMIUM("premium"),
    ADD("add"),
    FREE("free"),
    NO_CHANGE("no_change");

    companion object {
        fun getType(type: String) = values().firstOrNull { it.type == type } ?: NO_CHANGE
    }
}
