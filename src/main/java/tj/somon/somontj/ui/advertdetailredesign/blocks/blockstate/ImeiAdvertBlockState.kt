package tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate

/** The IMEI check of a phone advert: its verdict, who gave it and the checked features. */
data class ImeiAdvertBlockState(
    val isVerified: Boolean,
    val providedBy: String,
    val features: List<ImeiFeature>,
)

data class ImeiFeature(
    val label: String,
    val value: String,
)
