/*
 * Gson-read reply holding a numeric status and a success flag from same-named keys.
 */
package tj.somon.somontj.retrofit.response

import com.google.gson.annotations.SerializedName

data class QPayCheckPayResponse(
    @SerializedName("status") val status: Int,
    @SerializedName("success") val success: Boolean
)
