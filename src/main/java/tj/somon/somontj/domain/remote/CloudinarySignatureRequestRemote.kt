package tj.somon.somontj.domain.remote

import com.google.gson.annotations.SerializedName
import java.util.concurrent.TimeUnit

/**
 * @property publicId Cloudinary public ID of the associated image.
 * @property timestamp UNIX timestamp in seconds, the current time by default.
 * @property eager Chain of transformations to be applied eagerly, `q_80` by default.
 */
data class CloudinarySignatureRequestRemote(
    @SerializedName("public_id")
    val publicId: String,
    @SerializedName("timestamp")
    val timestamp: Long = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()),
    @SerializedName("eager")
    val eager: String = "q_80"
)
