/*
 * Request body naming the video to delete; Gson still serializes the private id.
 */
package tj.somon.somontj.domain.remote

import com.google.gson.annotations.SerializedName

data class DeleteVideoRequestRemote(
    @SerializedName("id")
    private val id: String
)
