/*
 * Gallery entry states for the header. src and sources are each null when the domain item lacks
 * them.
 */
package tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate

/** An image, video or floor plan of the header gallery. */
data class GalleryItemState(
    val type: GalleryItemType,
    val id: String,
    val autoplayMuted: Boolean,
    val poster: String?,
    val src: ImageSourceState?,
    val sources: VideoSourcesState?,
)

/**
 * The mapper picks a constant by the domain type's name through valueOf, so these names must match
 * the domain's.
 */
enum class GalleryItemType {
    IMAGE,
    VIDEO,
    FLOOR_PLAN,
    UNKNOWN,
}

data class ImageSourceState(
    val preview: String,
    val original: String,
)

data class VideoSourcesState(
    val id: String,
    val cloudinaryId: String,
    val duration: Int,
    val videoMp4Url: String,
    val videoMovUrl: String,
)
