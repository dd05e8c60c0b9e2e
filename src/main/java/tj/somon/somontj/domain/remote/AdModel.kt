/*
 * Gson-mapped shape of an ad as received from the server, with @SerializedName binding snake_case
 * JSON keys to Kotlin property names. The class is open, so other classes can extend it. Because
 * it has a no-argument constructor, fields absent from the JSON keep the initialisers shown here.
 */
package tj.somon.somontj.domain.remote

import com.google.gson.annotations.SerializedName

open class AdModel {

    var id: Int = 0

    /**
     * status is a val, so Kotlin code cannot change it; only Gson's reflective field writes can
     * set it.
     */
    @SerializedName("status")
    val status: Int = 0

    var slug: String? = null

    var title: String? = null
    var description: String? = null

    @SerializedName("hit_count")
    var hitCount: Int = 0

    @SerializedName("phone_hitcount")
    var phoneHitcount: Int = 0

    @SerializedName("currency")
    var currency: String? = null

    var price: String? = null

    @SerializedName("exchange")
    var isExchange: Boolean = false

    @SerializedName("not_paid")
    var isNotPaid: Boolean = false

    @SerializedName("negotiable_price")
    var isNegotiablePrice: Boolean = false

    @SerializedName("in_top")
    var isInTop: Boolean = false

    @SerializedName("in_premium")
    var isInPremium: Boolean = false

    @SerializedName("in_paid")
    var isInPaid: Boolean = false

    @SerializedName("in_paid_posting")
    var isInPaidPosing: Boolean = false

    /**
     * This date field and the *_posting_before fields stay as raw strings, with no parsing here.
     */
    @SerializedName("created_dt")
    var createdDate: String? = null

    @SerializedName("add_posting_before")
    var addPostingBefore: String? = null

    @SerializedName("premium_posting_before")
    var premiumPostingBefore: String? = null

    @SerializedName("paid_posting_before")
    var paidPostingBefore: String? = null

    @SerializedName("top_posting_before")
    var topPostingBefore: String? = null

    @SerializedName("raise_dt")
    var raiseDate: String? = null

    var user: UserRemote? = null

    /**
     * Value types in attrs depend on the incoming JSON, so readers must cast each value.
     */
    var attrs: HashMap<String, Any>? = null

    /**
     * images and cityDistricts default to empty lists, but an explicit JSON null still sets them
     * to null because Gson bypasses Kotlin's null checks.
     */
    @SerializedName("images")
    var images: List<ImagesModel> = emptyList()

    var city: Int = 0

    @SerializedName("city_districts")
    var cityDistricts: List<Int> = ArrayList()

    @SerializedName("price_description")
    var priceDescription: String = ""

    @SerializedName("phone_hide")
    var isPhoneHide: Boolean = false

    @SerializedName("owner_advert_count")
    var ownerAdvertCount: Int = 0

    var rubric: Int = 0

    var isFavorite: Boolean = false

    var coordinates: CoordinatesRemote? = null
}
