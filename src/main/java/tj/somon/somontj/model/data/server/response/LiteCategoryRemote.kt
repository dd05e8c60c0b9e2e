package tj.somon.somontj.model.data.server.response

import com.google.gson.annotations.SerializedName

/** A top rubric of the main page, with the number of its active adverts. */
data class LiteCategoryRemote(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("adverts_count") val advertsCount: Int = 0
)
