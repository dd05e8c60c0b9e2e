package tj.somon.somontj.domain.remote

import com.google.gson.annotations.SerializedName

/**
 * One extra name/value field of a seller's profile.
 */
data class CustomFieldsRemote(
    @SerializedName("name") val name: String? = null,
    @SerializedName("value") val value: String? = null
)
