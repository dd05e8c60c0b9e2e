/*
 * Declares the serializable shape of a video source, mapping the snake_case JSON keys
 * cloudinary_id, video_mp4 and video_mov onto camelCase properties.
 */
package com.syverix.advertdetails.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VideoSourcesDto(
    val id: String? = null,
    @SerialName("cloudinary_id") val cloudinaryId: String? = null,
    val duration: Int = 0,
    @SerialName("video_mp4") val videoMp4: String? = null,
    @SerialName("video_mov") val videoMov: String? = null
)
