/*
 * Shared extension helpers that turn the nested remote DTOs used by BlockMapper into domain
 * models. Most of them copy fields one to one, replacing null strings with empty ones and passing
 * numbers and optional values through unchanged. The string type codes for gallery items, contact
 * channels and badges are lowercased and matched against fixed lists. Any unlisted value, and null
 * where the receiver allows it, maps to an UNKNOWN constant instead of throwing. The JvmName
 * annotation fixes the name of the JVM class that holds these top-level functions.
 */
@file:JvmName("BlockMapperKt")

package com.syverix.advertdetails.data.remote.mapper

import com.syverix.advertdetails.data.remote.dto.ContactChannelDto
import com.syverix.advertdetails.data.remote.dto.FeatureItemDto
import com.syverix.advertdetails.data.remote.dto.GalleryItemDto
import com.syverix.advertdetails.data.remote.dto.PriceDto
import com.syverix.advertdetails.data.remote.dto.ShortDescriptionDto
import com.syverix.advertdetails.data.remote.dto.StatsDto
import com.syverix.advertdetails.data.remote.dto.SuggestionDto
import com.syverix.advertdetails.domain.model.common.Badge
import com.syverix.advertdetails.domain.model.common.ContactChannel
import com.syverix.advertdetails.domain.model.common.ContactChannelType
import com.syverix.advertdetails.domain.model.common.FeatureItem
import com.syverix.advertdetails.domain.model.common.GalleryItem
import com.syverix.advertdetails.domain.model.common.GalleryItemType
import com.syverix.advertdetails.domain.model.common.ImageSource
import com.syverix.advertdetails.domain.model.common.Price
import com.syverix.advertdetails.domain.model.common.ShortDescription
import com.syverix.advertdetails.domain.model.common.Stats
import com.syverix.advertdetails.domain.model.common.SuggestionItem
import com.syverix.advertdetails.domain.model.common.VideoSources

/**
 * A null src or sources leaves the matching field null. A present object with null inner strings
 * gets empty strings instead, and poster is passed through still nullable.
 */
internal fun GalleryItemDto.mapToGalleryItem(): GalleryItem =
    GalleryItem(
        type = this.type.toGalleryItemType(),
        id = this.id.orEmpty(),
        autoplayMuted = this.autoplayMuted,
        poster = this.poster,
        src = this.src?.let { ImageSource(previewUrl = it.preview.orEmpty(), originalUrl = it.original.orEmpty()) },
        sources = this.sources?.let {
            VideoSources(
                id = it.id.orEmpty(),
                cloudinaryId = it.cloudinaryId.orEmpty(),
                duration = it.duration,
                videoMp4Url = it.videoMp4.orEmpty(),
                videoMovUrl = it.videoMov.orEmpty(),
            )
        },
    )

/**
 * Lowercasing first means "Image" and "IMAGE" both give IMAGE. Two spellings map to FLOOR_PLAN,
 * and null falls to else as UNKNOWN.
 */
private fun String?.toGalleryItemType(): GalleryItemType = when (this?.lowercase()) {
    "image" -> GalleryItemType.IMAGE
    "video" -> GalleryItemType.VIDEO
    "floor_plan", "floorplan" -> GalleryItemType.FLOOR_PLAN
    else -> GalleryItemType.UNKNOWN
}

/**
 * The counts are copied as they are, and only the published label falls back to empty.
 */
internal fun StatsDto.mapToStats(): Stats =
    Stats(
        favoritesCount = this.favoritesCount,
        views = this.views,
        published = this.published.orEmpty(),
    )

/**
 * Only price falls back to empty; oldPrice and extras are passed through unchanged.
 */
internal fun PriceDto.mapToPrice(): Price =
    Price(
        price = this.price.orEmpty(),
        oldPrice = this.oldPrice,
        extras = this.extras,
    )

internal fun ShortDescriptionDto.mapToShortDescription(): ShortDescription =
    ShortDescription(
        text = this.text.orEmpty(),
        maxLines = this.maxLines,
    )

internal fun FeatureItemDto.mapToFeatureItem(): FeatureItem =
    FeatureItem(
        label = this.label.orEmpty(),
        value = this.value.orEmpty(),
    )

internal fun ContactChannelDto.mapToContactChannel(): ContactChannel =
    ContactChannel(
        type = this.type.toContactChannelType(),
        title = this.title.orEmpty(),
    )

/**
 * Both "cv" and "cv_form" map to CV. Matching ignores case, and null or unlisted values give
 * UNKNOWN.
 */
private fun String?.toContactChannelType(): ContactChannelType = when (this?.lowercase()) {
    "call" -> ContactChannelType.CALL
    "cv_form" -> ContactChannelType.CV
    "whatsapp" -> ContactChannelType.WHATSAPP
    "chat" -> ContactChannelType.CHAT
    "cv" -> ContactChannelType.CV
    "email" -> ContactChannelType.EMAIL
    else -> ContactChannelType.UNKNOWN
}

/**
 * Unlike the other type converters, the receiver is non-null, so callers pass real strings. For
 * example, "Dealer" becomes DEALER and "gold" becomes UNKNOWN.
 */
internal fun String.toBadge(): Badge = when (this.lowercase()) {
    "verify" -> Badge.VERIFY
    "dealer" -> Badge.DEALER
    "shop" -> Badge.SHOP
    "e_mongolia" -> Badge.E_MONGOLIA
    else -> Badge.UNKNOWN
}

/**
 * A null id or text becomes an empty string, so every suggestion has non-null fields.
 */
internal fun SuggestionDto.mapToSuggestion(): SuggestionItem =
    SuggestionItem(
        id = this.id.orEmpty(),
        text = this.text.orEmpty(),
    )
