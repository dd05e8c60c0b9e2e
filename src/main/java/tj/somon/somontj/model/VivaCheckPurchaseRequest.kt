/*
 * Request body that asks about a purchase by its integer transaction id.
 */
package tj.somon.somontj.model

import com.google.gson.annotations.SerializedName

class VivaCheckPurchaseRequest(
    @SerializedName("transaction_id") val transactionId: Int
)
