/*
 * Defines the JSON body for QPay top-ups, with platform defaulting to "android".
 */
package tj.somon.somontj.retrofit.request

import com.google.gson.annotations.SerializedName

data class QPayRequest(
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("platform")
    val platform: String = "android"
)
