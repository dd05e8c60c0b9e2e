package tj.somon.somontj.retrofit.request

import com.google.gson.annotations.SerializedName

/**
 * An analytics event sent to the app's own backend; advert_id is left out when null.
 */
data class LogEvent(
    @SerializedName("event")
    val event: String,
    @SerializedName("advert_id")
    val advertId: String?
)
