package tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate

/** The location block: address line and the point the map opens at. */
data class LocationAdvertBlockState(
    val place: PlaceState,
    val latitude: Double,
    val longitude: Double,
    val zoom: Float,
    val isApproximate: Boolean,
)
