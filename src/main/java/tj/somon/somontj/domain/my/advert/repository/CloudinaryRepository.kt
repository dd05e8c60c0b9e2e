/*
 * Uploads a video to Cloudinary under a given public id and timestamp, and deletes a video by its
 * public id.
 */
package tj.somon.somontj.domain.my.advert.repository

import android.net.Uri

import io.reactivex.Single

import tj.somon.somontj.domain.remote.CloudinaryVideoRemote

interface CloudinaryRepository {
    fun uploadVideo(fileUri: Uri, apiKey: String, publicId: String, timestamp: Long): Single<CloudinaryVideoRemote>
    fun deleteVideo(publicId: String): Single<Unit>
}
