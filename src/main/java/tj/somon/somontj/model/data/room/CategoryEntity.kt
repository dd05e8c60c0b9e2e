/*
 * Holds one category's data as constructor values: counts, rubric flags, parent links and view
 * types. Three flags default to false, and features is the only field set after construction.
 */
package tj.somon.somontj.model.data.room

data class CategoryEntity(
    val id: Int,
    val name: String,
    val slug: String,
    val path: String?,
    val image: String?,
    val advertsCount: Int,
    val autoTitle: Boolean,
    val allowFreeStuff: Boolean,
    val freeStuffRubric: Boolean,
    val priceRequired: Boolean,
    val jobRubric: Boolean,
    val serverOrder: Int,
    val parent: Int?,
    val defaultViewType: String,
    val availableViewTypes: ArrayList<String>,
    val outdated: Boolean = false,
    val rootParentId: Int,
    val isDeliveryRubric: Boolean,
    val isVirtualTourRubric: Boolean,
    val hasItemLinkRubric: Boolean,
    val isFloorPlanEnable: Boolean,
    val isPhoneHide: Boolean,
    val isCloudinaryVideoEnabled: Boolean = false,
    val isImeiCheckEnabled: Boolean = false,
) {

    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it, and a
     * copy starts with it null.
     */
    var features: String? = null
}
