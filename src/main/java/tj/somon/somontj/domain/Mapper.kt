/*
 * Converts a remote Cloudinary video record into a new domain CloudinaryVideo by copying its id,
 * format and duration.
 */
package tj.somon.somontj.domain

import tj.somon.somontj.domain.remote.CloudinaryVideoRemote
import tj.somon.somontj.model.advert.CloudinaryVideo

fun CloudinaryVideoRemote.toDomain(): CloudinaryVideo {
    val video = CloudinaryVideo()
    video.id = id
    video.format = format
    video.duration = duration
    return video
}
