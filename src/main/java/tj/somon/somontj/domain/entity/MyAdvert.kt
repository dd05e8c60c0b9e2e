/*
 * Holds one of the user's adverts as a Serializable object, with Gson mapping in_paid onto
 * isInPaid. Derived checks read the stored fields: deletion state from deferredRemoveInfo, the
 * main image from the first element of images, and the rubric state from the pair isInPaid and
 * isNotPaid.
 */
package tj.somon.somontj.domain.entity

import android.text.TextUtils

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

import tj.somon.somontj.model.advert.PublishBlock

class MyAdvert : Serializable {
    var id: Int = 0
    var slug: String? = null
    var createAt: Date? = null
    var publicationDate: Date? = null
    var addPostingBefore: String? = null
    var topPostingBefore: String? = null
    var premiumPostingBefore: String? = null
    var paidPostingBefore: String? = null
    var followingLifting: Date? = null
    var phone: String? = null
    var title: String? = null
    var description: String? = null
    var price: BigDecimal? = null
    var moderatorComments: String? = null
    var category: Int = 0
    var rubric: Int = 0
    var cityId: Int = 0
    var cityDistricts: List<Int> = ArrayList()
    var isDisallowChat: Boolean = false
    var isPhoneHidden: Boolean = false
    var deferredRemoveInfo: String? = null
    var isAllowDeferredRemove: Boolean = false
    var isAllowCancelRemove: Boolean = false
    var isEditable: Boolean = false
    @SerializedName("in_paid")
    var isInPaid: Boolean = false
    var isNotPaid: Boolean = false
    var isInPaidPosing: Boolean = false
    var isInTop: Boolean = false
    var isInPremium: Boolean = false
    var status: Int = 0
    var hitCount: Int = 0
    var phoneHitCount: Int = 0

     /**
      * Any non-empty deferredRemoveInfo marks the advert as deleted, and null or an empty string
      * means it is not deleted.
      */
     val isDeleted : Boolean get() = !TextUtils.isEmpty(deferredRemoveInfo)

    var images: List<SyverixImage> = ArrayList()
    var user: UserViewModel? = null
    var adImage: String? = null
    var priceDescription: String = ""
    var controls: List<Control> = ArrayList()
    var publishBlocks: List<PublishBlock> = ArrayList()

    /**
     * Returns the url of the first image, or an empty string when there are no images or when that
     * first image has no url.
     */
    fun mainImageUrl(): String {
        var url = ""
        if (!images.isEmpty()) {
            val frontImage = images[0]
            url = frontImage.url ?: ""
        }
        return url
    }

    /**
     * The two flags give four cases: both false is a free rubric, isInPaid alone is paid, and
     * isNotPaid alone is unpaid in a payment rubric. When both flags are true, the advert counts
     * as a paid rubric but matches neither of the two payment checks below.
     */
    fun isInFreeRubric(): Boolean {
        return !isInPaid && !isNotPaid
    }

    fun isInPaidRubric(): Boolean {
        return !isInFreeRubric()
    }

    fun isNotPaidInPaymentRubric(): Boolean {
        return !isInPaid && isNotPaid
    }

    fun isPayedInPaymentRubric(): Boolean {
        return isInPaid && !isNotPaid
    }
}
