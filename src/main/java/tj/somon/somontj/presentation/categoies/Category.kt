/*
 * Defines the category model and hand-writes its Parcelable form so it can travel between Android
 * components. writeToParcel emits fields in a fixed order: booleans as 1 or 0, the nullable parent
 * as a presence flag plus value, and view types by enum name after a count. createFromParcel reads
 * that same sequence back into the constructor. The two sides share nothing but this order, so a
 * field added, removed or moved must change in both at the same position, or every later read
 * picks up the wrong value.
 */
package tj.somon.somontj.presentation.categoies

import android.os.Parcel
import android.os.Parcelable

import tj.somon.somontj.model.ViewType

/**
 * Parcelable is hand-written; Java reads the getters isAutoTitle,
 * isJobRubric and hasItemLinkRubric (the last one by its JvmName).
 */
data class Category(
    val id: Int,
    val name: String,
    val slug: String = "",
    val path: String? = null,
    val image: String? = null,
    val advertsCount: Int = 0,
    val isAutoTitle: Boolean = false,
    val allowFreeStuff: Boolean = false,
    val freeStuffRubric: Boolean = false,
    val priceRequired: Boolean = false,
    val isJobRubric: Boolean = false,
    val serverOrder: Int = -1,
    val parent: Int? = null,
    val rootParentId: Int,
    val defaultViewType: ViewType = ViewType.LINE,
    val availableViewTypes: List<ViewType> = arrayListOf(ViewType.LINE),
    val isVirtualTourRubric: Boolean = false,
    val isDeliveryRubric: Boolean = false,
    @get:JvmName("hasItemLinkRubric") val hasItemLinkRubric: Boolean = false,
    val isFloorPlanEnable: Boolean = false,
    val isCanPhoneHide: Boolean = true,
    val isCloudinaryVideoEnabled: Boolean = false,
    val isImeiCheckEnabled: Boolean = false,
    var features: String? = null
) : Parcelable {

    /**
     * Each write here has a matching read at the same position in createFromParcel below.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(slug)
        parcel.writeString(path)
        parcel.writeString(image)
        parcel.writeInt(advertsCount)
        // Booleans go out as 1 or 0, and the reader maps any non-zero int back to true.
        parcel.writeInt(if (isAutoTitle) 1 else 0)
        parcel.writeInt(if (allowFreeStuff) 1 else 0)
        parcel.writeInt(if (freeStuffRubric) 1 else 0)
        parcel.writeInt(if (priceRequired) 1 else 0)
        parcel.writeInt(if (isJobRubric) 1 else 0)
        parcel.writeInt(serverOrder)
        // Presence flag followed by the value when parent is set
        if (parent == null) {
            // For parent = 5 this writes 1 then 5. For null it writes only 0, so the reader skips
            // the second readInt.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parent)
        }
        parcel.writeInt(rootParentId)
        // The enum is written by name, and the reader's valueOf throws if the string is not a
        // ViewType constant.
        parcel.writeString(defaultViewType.name)
        // The count prefix sizes the list on read: [LINE] writes 1 then "LINE", which comes back
        // through List(1) { ... }.
        parcel.writeInt(availableViewTypes.size)
        availableViewTypes.forEach { parcel.writeString(it.name) }
        parcel.writeInt(if (isVirtualTourRubric) 1 else 0)
        parcel.writeInt(if (isDeliveryRubric) 1 else 0)
        parcel.writeInt(if (hasItemLinkRubric) 1 else 0)
        parcel.writeInt(if (isFloorPlanEnable) 1 else 0)
        parcel.writeInt(if (isCanPhoneHide) 1 else 0)
        parcel.writeInt(if (isCloudinaryVideoEnabled) 1 else 0)
        parcel.writeInt(if (isImeiCheckEnabled) 1 else 0)
        parcel.writeString(features)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR, and a companion object with that name
     * provides it.
     */
    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            // name and slug fall back to an empty string if the parcel yields null, while path,
            // image and features stay nullable.
            return Category(
                id = parcel.readInt(),
                name = parcel.readString().orEmpty(),
                slug = parcel.readString().orEmpty(),
                path = parcel.readString(),
                image = parcel.readString(),
                advertsCount = parcel.readInt(),
                isAutoTitle = parcel.readInt() != 0,
                allowFreeStuff = parcel.readInt() != 0,
                freeStuffRubric = parcel.readInt() != 0,
                priceRequired = parcel.readInt() != 0,
                isJobRubric = parcel.readInt() != 0,
                serverOrder = parcel.readInt(),
                parent = if (parcel.readInt() == 0) null else parcel.readInt(),
                rootParentId = parcel.readInt(),
                defaultViewType = ViewType.valueOf(parcel.readString()!!),
                availableViewTypes = List(parcel.readInt()) { ViewType.valueOf(parcel.readString()!!) },
                isVirtualTourRubric = parcel.readInt() != 0,
                isDeliveryRubric = parcel.readInt() != 0,
                hasItemLinkRubric = parcel.readInt() != 0,
                isFloorPlanEnable = parcel.readInt() != 0,
                isCanPhoneHide = parcel.readInt() != 0,
                isCloudinaryVideoEnabled = parcel.readInt() != 0,
                isImeiCheckEnabled = parcel.readInt() != 0,
                features = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }
}
