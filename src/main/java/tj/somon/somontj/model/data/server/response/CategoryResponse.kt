package tj.somon.somontj.model.data.server.response

import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName

/**
 * Parsed by Gson. The slug is read from either "slug" or "rubric_type_slug", and children may be
 * null for a category with no subcategories.
 */
data class CategoryResponse(
    val id: Int,
    val name: String,
    @SerializedName(value = "slug", alternate = ["rubric_type_slug"]) val slug: String,
    val path: String,
    val image: String?,
    val adverts_count: Int,
    val auto_title: Boolean,
    val allow_free_stuff: Boolean,
    val free_stuff_rubric: Boolean,
    val price_required: Boolean,
    val is_job_rubric: Boolean,
    val children: List<CategoryResponse>?,
    val features: JsonArray,
    val view_types: ViewTypeResponse,
    @SerializedName("is_delivery_rubric")
    val isDeliveryRubric: Boolean = false,
    @SerializedName("is_virtual_tour_rubric")
    val isVirtualTourRubric: Boolean = false,
    @SerializedName("is_shop_delivery_rubric")
    val hasItemLinkRubric: Boolean = false,
    @SerializedName("flatplan_enabled")
    val isFloorPlanEnabled: Boolean = true,
    @SerializedName("can_phone_hide")
    val isPhoneHide: Boolean = true,
    @SerializedName("cloudinary_video_enabled")
    val isCloudinaryVideoEnabled: Boolean = false,
    @SerializedName("imei_check_enabled")
    val isImeiCheckEnabled: Boolean = false,
) {
    /**
     * Gson builds the response through this constructor, so the defaults above hold for a flag
     * the server leaves out; without it Gson skips the constructors and such a flag reads false.
     */
    constructor() : this(
        0, "", "", "", null, 0, false, false, false, false, false, null, JsonArray(),
        ViewTypeResponse("", emptyList())
    )

    /**
     * These sit outside the primary constructor, so equals, hashCode, copy and toString ignore
     * them.
     */
    var serverOrder: Int = 0
    var parent: Int? = null
    var rootParentId: Int = 0
}
