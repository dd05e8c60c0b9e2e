package tj.somon.somontj.ui.detail.adapter

/**
 * One attribute of an advert as the detail screen lists it, e.g. "Rooms" and "3".
 */
data class AdAttributeItem(
    val name: String,
    val value: String,
) {
    val label: String get() = name
}
