/*
 * Holds one advert record as the remote API returns it, for Gson to fill from JSON. Each
 * @SerializedName ties a snake_case JSON key, such as "hit_count", to a camelCase property, such
 * as hitCount, so renaming a property does not change the key it reads. The class keeps values
 * exactly as they arrive and does no parsing or checking of its own. Fields such as price, attrs,
 * raiseDt, createdDt and the posting-before fields stay raw strings, so any code that needs a
 * number or a date must convert them itself. Nested objects and lists use their own remote types,
 * plus SyverixImage from the domain entities.
 */
package tj.somon.somontj.domain.remote

import com.google.gson.annotations.SerializedName
import tj.somon.somontj.domain.entity.SyverixImage

data class MyAdvertRemote(
    @SerializedName("id")
    var id: Int,
    @SerializedName("title")
    var title: String,
    @SerializedName("slug")
    var slug: String,
    @SerializedName("rubric")
    var rubric: Int,
    @SerializedName("description")
    var description: String,
    @SerializedName("city")
    var city: Int,
    @SerializedName("city_districts")
    var cityDistricts: List<Int>,
    @SerializedName("user")
    var user: UserRemote,
    @SerializedName("images")
    var images: List<SyverixImage>,
    @SerializedName("attrs")
    var attrs: String,
    @SerializedName("price")
    var price: String,
    @SerializedName("status")
    var status: Int,
    @SerializedName("moderator_comment")
    var moderatorComment: String,
    @SerializedName("currency")
    var currency: String,
    @SerializedName("hit_count")
    var hitCount: Int,
    @SerializedName("phone_hitcount")
    var phoneHitCount: Int,
    @SerializedName("raise_dt")
    var raiseDt: String,
    @SerializedName("created_dt")
    var createdDt: String,
    @SerializedName("owner_advert_count")
    var ownerAdvertCount: Int,
    @SerializedName("following_lifting")
    var followingLifting: String,
    @SerializedName("phone_hide")
    var phoneHide: Boolean,
    @SerializedName("negotiable_price")
    var negotiablePrice: Boolean,
    @SerializedName("exchange")
    var exchange: Boolean,
    @SerializedName("price_description")
    var priceDescription: String,
    @SerializedName("in_top")
    var inTop: Boolean,
    @SerializedName("top_remains")
    var topRemains: String,
    @SerializedName("top_remains_dt")
    var topRemainsDt: String,
    @SerializedName("top_posting_before")
    var topPostingBefore: String,
    @SerializedName("in_premium")
    var inPremium: Boolean,
    @SerializedName("premium_posting_before")
    var premiumPostingBefore: String,
    @SerializedName("add_posting_before")
    var addPostingBefore: String,
    @SerializedName("in_paid")
    var inPaid: Boolean,
    @SerializedName("paid_posting_before")
    var paidPostingBefore: String,
    @SerializedName("in_paid_posting")
    var inPaidPosting: Boolean,
    @SerializedName("not_paid")
    var notPaid: Boolean,
    @SerializedName("is_editable")
    var isEditable: Boolean,
    @SerializedName("deferred_remove")
    var deferredRemove: String,
    @SerializedName("is_favorite")
    var isFavorite: Boolean,
    @SerializedName("coordinates")
    var coordinates: CoordinatesRemote,
    @SerializedName("video_link")
    var videoLink: String,
    @SerializedName("cloudinary_video")
    var cloudinaryVideo: CloudinaryVideoRemote,
    @SerializedName("closure_reason")
    var closureReason: Int,
    @SerializedName("closure_reason_description")
    var closureReasonDescription: String,
    @SerializedName("external_id")
    var externalId: String,
    @SerializedName("item_link")
    var itemLink: String,
    @SerializedName("templated_title")
    var templatedTitle: String,
    @SerializedName("free_stuff")
    var freeStuff: Boolean,
    @SerializedName("flatplan")
    var flatplan: Boolean,
    @SerializedName("whatsapp")
    var whatsapp: String,
    @SerializedName("allow_deferred_remove")
    var allowDeferredRemove: Boolean,
    @SerializedName("deferred_remove_info")
    var deferredRemoveInfo: String,
    @SerializedName("allow_cancel_remove")
    var allowCancelRemove: Boolean,
    @SerializedName("disallow_chat")
    var disallowChat: Boolean,
    @SerializedName("controls")
    var controls: List<ControlRemote>,
    @SerializedName("publish_block")
    var publishBlock: List<PublishBlockRemote>
)
