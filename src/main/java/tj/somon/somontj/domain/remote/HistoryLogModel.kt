package tj.somon.somontj.domain.remote

import com.google.gson.annotations.SerializedName

/**
 * One entry of an own advert's history as the server sends it; mapped to HistoryLog.
 */
data class HistoryLogModel(
    @SerializedName("action") val action: String? = null,
    @SerializedName("created") val created: String? = null,
    @SerializedName("moderator") val moderator: String? = null,
    @SerializedName("own_event") val ownEvent: Boolean = false,
    @SerializedName("text") val text: String? = null
)
