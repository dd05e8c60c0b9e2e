package tj.somon.somontj.model.data.server.response

import com.google.gson.annotations.SerializedName

/**
 * A category of the light rubric tree: CategoryResponse without features and view types. Order,
 * parent and root are filled in while the tree is walked.
 */
data class CategoryLiteResponse(
    val id: Int,
    val name: String,
    @SerializedName(value = "slug", alternate = ["rubric_type_slug"]) val slug: String,
    val path: String,
    val image: String?,
    val adverts_count: Int,
    val price_required: Boolean,
    val is_job_rubric: Boolean,
    val children: List<CategoryLiteResponse> = emptyList(),
    @SerializedName("is_delivery_rubric")
    val isDeliveryRubric: Boolean = false,
    @SerializedName("is_virtual_tour_rubric")
    val isVirtualTourRubric: Boolean = false,
    @SerializedName("is_shop_delivery_rubric")
    val hasItemLinkRubric: Boolean = false,
) {
    var serverOrder: Int = 0
    var parent: Int? = null
    var rootParentId: Int = 0
}
