/*
 * Gson-mapped record of a video's id, format and duration, each read from a JSON key of the same
 * name.
 */
package tj.somon.somontj.domain.remote

import com.google.gson.annotations.SerializedName

data class CloudinaryVideoRemote(
    @SerializedName("id")
    var id: String,

    @SerializedName("format")
    var format: String,

    @SerializedName("duration")
    var duration: Double

)
