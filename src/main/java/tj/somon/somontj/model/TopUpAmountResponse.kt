/*
 * Top-up reply that extends the base server model with a nullable transaction id.
 */
package tj.somon.somontj.model

import com.google.gson.annotations.SerializedName

class TopUpAmountResponse : BaseServerModel() {
    @SerializedName("transaction_id")
    var transaction: String? = null
}
