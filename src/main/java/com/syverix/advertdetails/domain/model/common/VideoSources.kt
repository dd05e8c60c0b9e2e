/*
 * The ids, the duration and the MP4 and MOV URLs of one gallery video.
 */
package com.syverix.advertdetails.domain.model.common

data class VideoSources(
    val id: String,
    val cloudinaryId: String,
    val duration: Int,
    val videoMp4Url: String,
    val videoMovUrl: String
)
