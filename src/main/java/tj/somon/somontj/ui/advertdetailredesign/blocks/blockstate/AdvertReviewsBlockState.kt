package tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate

/** The seller's rating and the number of reviews, with the label of that number. */
data class AdvertReviewsBlockState(
    val rating: Double,
    val count: Int,
    val countText: String,
)
