/*
 * Holds one bank entry read by Gson, with name, description, logo and link taken from same-named
 * JSON keys.
 */
package tj.somon.somontj.retrofit.response

import com.google.gson.annotations.SerializedName

data class BankLink(
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String,
    @SerializedName("logo") val logo: String,
    @SerializedName("link") val link: String
)
