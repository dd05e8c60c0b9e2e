package tj.somon.somontj.domain.remote

import com.google.gson.annotations.SerializedName

/**
 * An action on an own advert as the server describes it; popup holds the confirmation text.
 */
data class ControlModel(
    @SerializedName("action") val action: String? = null,
    @SerializedName("info") val info: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("popup") val popup: Popup? = null,
    @SerializedName("show") val show: Boolean = false
) {
    data class Popup(@SerializedName("message") val message: String? = null)
}
