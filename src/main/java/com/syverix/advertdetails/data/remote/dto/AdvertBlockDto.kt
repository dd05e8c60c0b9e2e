/*
 * Serializable models of the blocks listed in an advert detail answer. Each subclass's SerialName
 * is the value of the type key that selects it, and its fields have defaults so missing keys still
 * decode; the nested types are defined next to AdvertDetailResponseDto. The file-wide opt-in
 * covers JsonClassDiscriminator, an experimental kotlinx.serialization API.
 */
@file:OptIn(ExperimentalSerializationApi::class)

package com.syverix.advertdetails.data.remote.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * A block of the advert detail response, told apart by its "type" key. A type this app does not
 * know decodes as [UnknownBlockDto] (see the Json set up in DataComponent).
 */
@Serializable
@JsonClassDiscriminator("type")
sealed class AdvertBlockDto

/**
 * Selected by type header; gallery, stats, price and description fall back to empty instances, so
 * a header carrying only a gallery still decodes.
 */
@Serializable
@SerialName("header")
data class AdvertHeaderBlockDto(
    val gallery: List<GalleryItemDto> = emptyList(),
    val stats: StatsDto = StatsDto(),
    val price: PriceDto = PriceDto(),
    val description: ShortDescriptionDto = ShortDescriptionDto(),
    @SerialName("virtual_tour") val virtualTour: String? = null,
) : AdvertBlockDto()

/**
 * Like header but with no gallery or virtual tour.
 */
@Serializable
@SerialName("jobs_header")
data class AdvertJobsHeaderBlockDto(
    val stats: StatsDto = StatsDto(),
    val price: PriceDto = PriceDto(),
    val description: ShortDescriptionDto = ShortDescriptionDto(),
) : AdvertBlockDto()

/**
 * Every field is optional; active_ads_count arrives as a string, not a number.
 */
@Serializable
@SerialName("seller")
data class AdvertSellerBlockDto(
    @SerialName("author_id") val authorId: String? = null,
    val name: String? = null,
    val badges: List<String> = emptyList(),
    @SerialName("is_online") val isOnline: Boolean = false,
    @SerialName("member_since_label") val memberSinceLabel: String? = null,
    @SerialName("active_ads_count") val activeAdsCount: String? = null,
    val logo: LogoDto? = null,
    @SerialName("advert_number") val advertNumber: String? = null,
    val contact: ContactDto? = null,
    @SerialName("send_complain") val sendComplain: String? = null,
) : AdvertBlockDto()

/**
 * collapsed_limit is 0 when the key is absent.
 */
@Serializable
@SerialName("features")
data class AdvertFeaturesBlockDto(
    val items: List<FeatureItemDto> = emptyList(),
    @SerialName("collapsed_limit") val collapsedLimit: Int = 0,
) : AdvertBlockDto()

/**
 * translations stays null when absent, unlike the list fields here that default to empty.
 */
@Serializable
@SerialName("description")
data class AdvertDescriptionBlockDto(
    val text: String? = null,
    val translations: List<TranslationDto>? = null,
    @SerialName("collapsed_limit") val collapsedLimit: Int = 0,
) : AdvertBlockDto()

/**
 * location falls back to an all-default LocationDto when absent.
 */
@Serializable
@SerialName("location")
data class AdvertLocationBlockDto(
    val title: String? = null,
    val description: String? = null,
    val location: LocationDto = LocationDto(),
) : AdvertBlockDto()

/**
 * vin_verified is false when the key is absent.
 */
@Serializable
@SerialName("vin")
data class AdvertVinBlockDto(
    @SerialName("vin_verified") val vinVerified: Boolean = false,
    val description: String? = null,
) : AdvertBlockDto()

/**
 * feature holds label and value pairs, the same type as the features block's items.
 */
@Serializable
@SerialName("imei")
data class AdvertImeiBlockDto(
    @SerialName("imei_verified_status") val imeiVerifiedStatus: String? = null,
    val title: String? = null,
    val feature: List<FeatureItemDto> = emptyList(),
) : AdvertBlockDto()

/**
 * Carries only a url, which may be null.
 */
@Serializable
@SerialName("external_video")
data class AdvertExternalVideoBlockDto(
    val url: String? = null,
) : AdvertBlockDto()

@Serializable
@SerialName("credit_button")
data class AdvertCreditButtonBlockDto(
    val type: String? = null,
    val title: String? = null,
    val url: String? = null,
    val subtitle: String? = null,
) : AdvertBlockDto()

/**
 * Same fields as askwire_top; only the type key tells the two apart.
 */
@Serializable
@SerialName("askwire_analysis")
data class AskwireAnalysisBlockDto(
    val title: String? = null,
    val description: String? = null,
    val button: String? = null,
) : AdvertBlockDto()

/**
 * Same fields as askwire_analysis, selected by type askwire_top.
 */
@Serializable
@SerialName("askwire_top")
data class AskwireTopBlockDto(
    val title: String? = null,
    val description: String? = null,
    val button: String? = null,
) : AdvertBlockDto()

/**
 * Title, description and url, all optional.
 */
@Serializable
@SerialName("category")
data class AdvertCategoryBlockDto(
    val title: String? = null,
    val description: String? = null,
    val url: String? = null,
) : AdvertBlockDto()

/**
 * suggestions stays null when absent rather than empty.
 */
@Serializable
@SerialName("write_to_seller")
data class AdvertWriteToSellerBlockDto(
    val title: String? = null,
    val subtitle: String? = null,
    val suggestions: List<SuggestionDto>? = null,
    @SerialName("seller_id") val sellerId: String? = null,
) : AdvertBlockDto()

/**
 * Target of the default deserializer set in DataComponent, and of an explicit type unknown; as an
 * object it keeps none of the block's fields.
 */
@Serializable
@SerialName("unknown")
data object UnknownBlockDto : AdvertBlockDto()
