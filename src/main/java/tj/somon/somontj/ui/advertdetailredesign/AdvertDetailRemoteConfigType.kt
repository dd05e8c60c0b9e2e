package tj.somon.somontj.ui.advertdetailredesign

/**
 * Design variant of the advert detail screen, as the experiment names it in [type].
 */
enum class AdvertDetailRemoteConfigType(val type: String) {
    NEW_DESIGN("new_design"),
    NEW_DESIGN_VARIANT_B("new_design_variant_b"),
    NEW_DESIGN_VARIANT_C("new_design_variant_c");

    companion object {
        /** An unknown or missing value opens the first new design. */
        fun from(type: String?): AdvertDetailRemoteConfigType = entries.firstOrNull { it.type == type } ?: NEW_DESIGN
    }
}
