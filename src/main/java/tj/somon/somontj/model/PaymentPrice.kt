/*
 * Carries a price parsed by Gson: a numeric sum with its label, plus an optional exchange value
 * and its label.
 */
package tj.somon.somontj.model

import com.google.gson.annotations.SerializedName

class PaymentPrice(@SerializedName("sum") val sum: Double,
                   @SerializedName("sum_str") val sumLabel: String?,
                   @SerializedName("exchange") val exchange: String? = null,
                   @SerializedName("exchange_str") val exchangeLabel: String? = null)
