package tj.somon.somontj.retrofit.request

import com.google.gson.annotations.SerializedName

/**
 * Request body carrying one phone number.
 */
data class Phone(
    @SerializedName("phone")
    val phone: String
)
