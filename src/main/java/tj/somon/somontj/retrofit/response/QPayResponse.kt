/*
 * Gson-read reply with a status, an order id from "order_id" and BankLink entries listed under
 * "deeplinks".
 */
package tj.somon.somontj.retrofit.response

import com.google.gson.annotations.SerializedName

data class QPayResponse(
    @SerializedName("status") val status: Int,
    @SerializedName("order_id") val orderId: String,
    @SerializedName("deeplinks") val deeplinks: List<BankLink>
)
