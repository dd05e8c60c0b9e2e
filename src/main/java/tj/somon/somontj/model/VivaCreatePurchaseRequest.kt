/*
 * Request body that starts a purchase for an amount; the platform defaults to lowercase android.
 */
package tj.somon.somontj.model

import com.google.gson.annotations.SerializedName

class VivaCreatePurchaseRequest(
    @SerializedName("amount") val amount: Double,
    @SerializedName("platform") val platform: String = "android"
)
