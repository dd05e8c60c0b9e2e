package tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate

/** The advert's video link. */
data class VideoAdvertBlockState(
    val videoUrl: String,
)
