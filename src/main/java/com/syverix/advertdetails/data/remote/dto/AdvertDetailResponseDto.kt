/*
 * Serializable models of the advert detail answer and the types its blocks nest. Every field
 * except FavoriteIdsDto.ids has a default, so keys the server leaves out decode to null, zero,
 * false or an empty list instead of failing. One ContactDto type serves both the bottom bar and
 * the seller block.
 */
package com.syverix.advertdetails.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Answer of /api/v2/apps/adverts/{id}/.
 */
@Serializable
data class AdvertDetailResponseDto(
    @SerialName("ad_id") val adId: String? = null,
    @SerialName("rubric_id") val rubricId: String? = null,
    @SerialName("share_url") val shareUrl: String? = null,
    val permissions: PermissionsDto? = null,
    @SerialName("bottom_bar") val bottomBar: BottomBarDto? = null,
    @SerialName("action_bar") val actionBar: ActionBarDto? = null,
    val blocks: List<AdvertBlockDto> = emptyList(),
)

/**
 * Each permission is a nullable string, stored as received.
 */
@Serializable
data class PermissionsDto(
    val phone: String? = null,
    val whatsapp: String? = null,
    val email: String? = null,
    @SerialName("cv_form") val cvForm: String? = null,
    val chat: String? = null,
    val delivery: String? = null,
)

/**
 * Holds the same ContactDto type as the seller block's contact.
 */
@Serializable
data class BottomBarDto(val contact: ContactDto? = null)

/**
 * channels defaults to an empty list when absent.
 */
@Serializable
data class ContactDto(
    @SerialName("contact_label") val contactLabel: String? = null,
    val channels: List<ContactChannelDto> = emptyList(),
)

@Serializable
data class ContactChannelDto(val type: String? = null, val title: String? = null)

@Serializable
data class ActionBarDto(val title: String? = null, val menu: List<String>? = null)

/**
 * src and sources are both nullable, so an entry may carry either, both or neither.
 */
@Serializable
data class GalleryItemDto(
    val type: String? = null,
    val id: String? = null,
    @SerialName("autoplay_muted") val autoplayMuted: Boolean = false,
    val poster: String? = null,
    val src: ImageSrcDto? = null,
    val sources: VideoSourcesDto? = null,
)

@Serializable
data class ImageSrcDto(val preview: String? = null, val original: String? = null)

/**
 * Counts default to 0, so a missing count cannot be told apart from a real zero.
 */
@Serializable
data class StatsDto(
    @SerialName("favorites_count") val favoritesCount: Int = 0,
    val views: Int = 0,
    val published: String? = null,
)

/**
 * Prices are kept as strings, not numbers.
 */
@Serializable
data class PriceDto(
    val price: String? = null,
    @SerialName("old_price") val oldPrice: String? = null,
    val extras: List<String>? = null,
)

/**
 * max_lines is 0 when the key is absent.
 */
@Serializable
data class ShortDescriptionDto(val text: String? = null, @SerialName("max_lines") val maxLines: Int = 0)

@Serializable
data class FeatureItemDto(val label: String? = null, val value: String? = null)

@Serializable
data class TranslationDto(val key: String? = null, val value: String? = null)

/**
 * Coordinates default to 0.0, so a missing location decodes as 0, 0 rather than null.
 */
@Serializable
data class LocationDto(
    val lat: Double = 0.0,
    val lng: Double = 0.0,
    val zoom: Double = 0.0,
    val approximate: Boolean = false,
)

@Serializable
data class LogoDto(val url: String? = null, @SerialName("brand_color") val brandColor: String? = null)

@Serializable
data class SuggestionDto(val id: String? = null, val text: String? = null)

/**
 * Answer of getPhone; phone is null when the key is absent.
 */
@Serializable
data class PhoneDto(val phone: String? = null)

/**
 * Body of the favourite add and remove posts; ids has no default, and an empty list still encodes
 * as [].
 */
@Serializable
data class FavoriteIdsDto(val ids: List<Int>)
