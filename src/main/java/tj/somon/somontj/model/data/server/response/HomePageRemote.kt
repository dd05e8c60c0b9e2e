package tj.somon.somontj.model.data.server.response

import com.google.gson.annotations.SerializedName

/** The main page: its rubrics and its latest adverts. */
data class HomePageRemote(
    @SerializedName("rubrics") val rubrics: List<LiteCategoryRemote> = emptyList(),
    @SerializedName("adverts") val adverts: List<LiteAdRemote> = emptyList()
)
