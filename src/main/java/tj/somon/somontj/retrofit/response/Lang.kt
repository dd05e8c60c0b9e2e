package tj.somon.somontj.retrofit.response

import com.google.gson.annotations.SerializedName

/** One app language offered by the settings: its code and its name in that language. */
data class Lang(
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String
)
