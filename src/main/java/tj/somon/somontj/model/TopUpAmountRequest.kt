/*
 * Request body for a top-up: an amount and a phone, with the platform defaulting to Android.
 */
package tj.somon.somontj.model

import com.google.gson.annotations.SerializedName

class TopUpAmountRequest(
    @SerializedName("amount") val amount: Double,
    @SerializedName("phone") val phone: String,
    @SerializedName("platform") val platform: String = "Android"
)
