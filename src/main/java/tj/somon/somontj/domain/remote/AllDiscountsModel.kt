/*
 * Serializable pair of discount counts read from the top_count and business keys.
 */
package tj.somon.somontj.domain.remote

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AllDiscountsModel(@SerializedName("top_count") val topCount: Int, @SerializedName("business") val business: Int) : Serializable
