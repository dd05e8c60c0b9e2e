/*
 * Confirms a top-up transaction for a phone; the property named amount is sent under the JSON key
 * code.
 */
package tj.somon.somontj.model

import com.google.gson.annotations.SerializedName

class TopUpVerifyCodeRequest(@SerializedName("transaction") val transaction: String,
                              @SerializedName("phone") val phone: String,
                              @SerializedName("code") val amount: String)
