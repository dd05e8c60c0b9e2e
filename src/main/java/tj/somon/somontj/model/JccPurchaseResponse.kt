/*
 * Gson-mapped purchase response holding a success flag and an errors string.
 */
package tj.somon.somontj.model

import com.google.gson.annotations.SerializedName

class JccPurchaseResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("errors") val errors: String
)
