package tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate

/** A titled address line. */
data class PlaceState(
    val title: String,
    val address: String,
)
