/*
 * Maps numeric display ids to constants, and getType returns HIDE for any id that has no match,
 * such as 7.
 */
package tj.somon.somontj.model.advert

enum class PublishDisplayType(val id: Int) {
    DISPLAY(1),
    HIDE(2),
    EXTEND(3);

    companion object {
        fun getType(id: Int) = values().firstOrNull { it.id == id } ?: HIDE
    }
}
