/*
 * Purchase reply with a success flag, a redirect URL and an integer transaction id of the same
 * type a check request takes.
 */
package tj.somon.somontj.model

import com.google.gson.annotations.SerializedName

class VivaPurchaseResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("redirect_url") val redirectUrl: String,
    @SerializedName("transaction_id") val transactionId: Int
)
