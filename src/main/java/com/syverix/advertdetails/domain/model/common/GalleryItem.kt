package com.syverix.advertdetails.domain.model.common

/**
 * An image, video or floor plan of the header gallery.
 */
data class GalleryItem(
    val type: GalleryItemType,
    val id: String,
    val autoplayMuted: Boolean,
    val poster: String?,
    val src: ImageSource?,
    val sources: VideoSources?
) {
    val imageSource: ImageSource? get() = src
}
