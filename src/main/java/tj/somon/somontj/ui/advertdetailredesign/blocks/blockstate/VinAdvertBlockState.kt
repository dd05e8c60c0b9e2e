package tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate

/** The VIN of a car advert and whether it was checked. */
data class VinAdvertBlockState(
    val isVinVerified: Boolean,
    val vinCode: String,
)
