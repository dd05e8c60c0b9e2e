package tj.somon.somontj.model.data.server.response

import com.google.gson.annotations.SerializedName
import com.syverix.data.LabelRemote
import tj.somon.somontj.domain.remote.CloudinaryVideoRemote
import tj.somon.somontj.domain.remote.CoordinatesRemote
import tj.somon.somontj.domain.remote.UserRemote
import tj.somon.somontj.model.AdAttributeDescription
import tj.somon.somontj.model.City
import tj.somon.somontj.model.District

/**
 * An advert of a listing as the server sends it, kept in the lite_ad table (LiteAdDao_Impl).
 * internalKey, listId, order and the marks after it are set on this device.
 */
data class LiteAdRemote(
    @SerializedName("id") val id: Long,
    @SerializedName("rubric") val categoryId: Long,
    @SerializedName("title") val title: String,
    @SerializedName("price") val price: String,
    @SerializedName("currency_id") val currencyId: Int? = null,
    @SerializedName("start_price") val startPrice: String? = null,
    @SerializedName("price_description") val priceDescription: String = "",
    @SerializedName("in_top") val inTop: Boolean? = null,
    @SerializedName("in_premium") val inPremium: Boolean? = null,
    @SerializedName("all_images") val allImages: List<String> = emptyList(),
    @SerializedName("attrs_visible") val attrsVisible: List<AdAttributeDescription>? = null,
    @SerializedName("is_favorite") val inFavorite: Boolean = false,
    @SerializedName("thumb_url") val thumbUrl: String? = null,
    @SerializedName("img_count") val imgCount: Int? = null,
    @SerializedName("city") val cityId: Long,
    @SerializedName("templated_title") val templatedTitle: String? = null,
    @SerializedName("free_stuff") val freeStuff: Boolean = false,
    @SerializedName("phone_hide") val phoneHide: Boolean = false,
    @SerializedName("city_districts") val districtIds: List<Int> = emptyList(),
    @SerializedName("raise_dt") val raised: String? = null,
    @SerializedName("created_dt") val created: String? = null,
    @SerializedName("coordinates") val coordinates: CoordinatesRemote? = null,
    @SerializedName("credit_type") val creditType: String? = null,
    @SerializedName("credit_attrs") val creditAttrs: Map<String, String>? = null,
    @SerializedName("credit_link") val creditLink: String? = null,
    @SerializedName("cloudinary_video") val cloudinaryVideo: CloudinaryVideoRemote? = null,
    @SerializedName("flatplan") val flatplan: Boolean = false,
    @SerializedName("is_carcheck") val isCarcheck: Boolean = false,
    @SerializedName("whatsapp") val whatsapp: String? = null,
    @SerializedName("disallow_chat") val disallowChat: Boolean = false,
    @SerializedName("virtual_tour_link") val virtualTourLink: String? = null,
    @SerializedName("is_from_price") val isFromPrice: Boolean = false,
    @SerializedName("video_link") val videoLink: String? = null,
    @SerializedName("recombee_source") val recombeeSource: String? = null,
    @SerializedName("view_type") val viewType: String? = null,
    @SerializedName("labels") val labels: List<LabelRemote>? = null,
    @SerializedName("user") val user: UserRemote,
    val internalKey: String = "",
    val listId: String? = null,
    val order: Long? = null,
    val top: Boolean? = null,
    val premium: Boolean? = null,
    val viewed: Boolean? = null,
    val favorite: Boolean? = null,
    val newAd: Boolean? = null,
    val cityObj: City? = null,
    val districts: List<District>? = null
)
