/*
 * Gson-mapped image with an id, optional orig and url strings, and the is_flatplan flag exposed as
 * isFloorPlan.
 */
package tj.somon.somontj.domain.remote

import com.google.gson.annotations.SerializedName

data class ImagesModel(

    val url: String? = null,
    @SerializedName("id") val id: Long,
    @SerializedName("orig") val orig: String? = null,
    @SerializedName("is_flatplan") val isFloorPlan: Boolean = false
)
