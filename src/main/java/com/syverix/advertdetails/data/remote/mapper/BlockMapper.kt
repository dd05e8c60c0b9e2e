/*
 * Converts each remote advert-detail block DTO into its domain block: mapToDomain picks the
 * concrete DTO type and hands it to one private extension per block kind. Those extensions replace
 * null text with empty strings and keep optional values nullable. They call the shared helpers in
 * BlockMapperKt for gallery items, stats, price, short descriptions, features, contacts, badges
 * and suggestions. Unknown blocks, and video blocks with no URL, come back as null, so callers
 * must drop nulls. The class keeps no state, so one instance can map any number of blocks in any
 * order.
 */
package com.syverix.advertdetails.data.remote.mapper

import com.syverix.advertdetails.data.remote.dto.AdvertBlockDto
import com.syverix.advertdetails.data.remote.dto.AdvertCategoryBlockDto
import com.syverix.advertdetails.data.remote.dto.AdvertCreditButtonBlockDto
import com.syverix.advertdetails.data.remote.dto.AdvertDescriptionBlockDto
import com.syverix.advertdetails.data.remote.dto.AdvertExternalVideoBlockDto
import com.syverix.advertdetails.data.remote.dto.AdvertFeaturesBlockDto
import com.syverix.advertdetails.data.remote.dto.AdvertHeaderBlockDto
import com.syverix.advertdetails.data.remote.dto.AdvertImeiBlockDto
import com.syverix.advertdetails.data.remote.dto.AdvertJobsHeaderBlockDto
import com.syverix.advertdetails.data.remote.dto.AdvertLocationBlockDto
import com.syverix.advertdetails.data.remote.dto.AdvertSellerBlockDto
import com.syverix.advertdetails.data.remote.dto.AdvertVinBlockDto
import com.syverix.advertdetails.data.remote.dto.AdvertWriteToSellerBlockDto
import com.syverix.advertdetails.data.remote.dto.AskwireAnalysisBlockDto
import com.syverix.advertdetails.data.remote.dto.AskwireTopBlockDto
import com.syverix.advertdetails.data.remote.dto.UnknownBlockDto
import com.syverix.advertdetails.domain.model.block.AdvertDetailBlock
import com.syverix.advertdetails.domain.model.common.AskwareType
import com.syverix.advertdetails.domain.model.common.ImeiFeature

/**
 * Maps [AdvertBlockDto] (remote) to [AdvertDetailBlock] (domain).
 */
class BlockMapper {

    fun mapToDomain(dto: AdvertBlockDto): AdvertDetailBlock? {
        // This when is an expression with no else branch, so it only compiles while it covers
        // every subtype of AdvertBlockDto. Adding a new block DTO therefore forces a new branch
        // here.
        return when (dto) {
            is AdvertHeaderBlockDto -> dto.mapHeader()
            is AdvertJobsHeaderBlockDto -> dto.mapJobsHeader()
            is AdvertSellerBlockDto -> dto.mapSeller()
            is AdvertFeaturesBlockDto -> dto.mapFeatures()
            is AdvertDescriptionBlockDto -> dto.mapDescription()
            is AdvertLocationBlockDto -> dto.mapLocation()
            is AdvertVinBlockDto -> dto.mapVin()
            is AdvertImeiBlockDto -> dto.mapImei()
            is AdvertExternalVideoBlockDto -> dto.mapVideo()
            is AdvertCreditButtonBlockDto -> dto.mapCreditButton()
            is AskwireAnalysisBlockDto -> dto.mapAskwareAnalytics()
            is AskwireTopBlockDto -> dto.mapAskwareTop()
            is AdvertCategoryBlockDto -> dto.mapCategory()
            is AdvertWriteToSellerBlockDto -> dto.mapWriteToSeller()
            is UnknownBlockDto -> null
        }
    }

    /**
     * Header and JobsHeader share the stats, price and short-description helpers. Only Header maps
     * a gallery, item by item in the order the server sent, and it passes virtualTour through
     * unchanged.
     */
    private fun AdvertHeaderBlockDto.mapHeader(): AdvertDetailBlock.Header =
        AdvertDetailBlock.Header(
            gallery = this.gallery.map { it.mapToGalleryItem() },
            stats = this.stats.mapToStats(),
            price = this.price.mapToPrice(),
            description = this.description.mapToShortDescription(),
            virtualTour = this.virtualTour,
        )

    private fun AdvertJobsHeaderBlockDto.mapJobsHeader(): AdvertDetailBlock.JobsHeader =
        AdvertDetailBlock.JobsHeader(
            stats = this.stats.mapToStats(),
            price = this.price.mapToPrice(),
            description = this.description.mapToShortDescription(),
        )

    /**
     * A missing or non-numeric authorId becomes -1, so "42" gives 42 and "12a" gives -1. The two
     * badge flags compare case-insensitively, so "VERIFY" sets verifyBadge, and the same raw list
     * is also converted to Badge values. hasComplain is true only when sendComplain has at least
     * one character, so both null and "" give false with an empty complainText.
     */
    private fun AdvertSellerBlockDto.mapSeller(): AdvertDetailBlock.Seller =
        AdvertDetailBlock.Seller(
            id = this.authorId?.toIntOrNull() ?: -1,
            name = this.name.orEmpty(),
            verifyBadge = this.badges.any { it.equals("verify", ignoreCase = true) },
            eMongoliaBadge = this.badges.any { it.equals("e_mongolia", ignoreCase = true) },
            isOnline = this.isOnline,
            addRegisterDate = this.memberSinceLabel.orEmpty(),
            addDiff = this.activeAdsCount.orEmpty(),
            avatarUrl = this.logo?.url,
            avatarColor = this.logo?.brandColor,
            badges = this.badges.map { it.toBadge() },
            adsCount = this.advertNumber,
            contacts = this.contact?.channels?.map { it.mapToContactChannel() }
                ?: emptyList(),
            hasComplain = !this.sendComplain.isNullOrEmpty(),
            complainText = this.sendComplain.orEmpty(),
        )

    private fun AdvertFeaturesBlockDto.mapFeatures(): AdvertDetailBlock.Features =
        AdvertDetailBlock.Features(
            items = this.items.map { it.mapToFeatureItem() },
            collapsedLimit = this.collapsedLimit,
        )

    /**
     * Null translation keys or values become empty strings. Because associate keeps the last pair
     * for a repeated key, two entries with null keys collapse into one entry under "", holding the
     * later value.
     */
    private fun AdvertDescriptionBlockDto.mapDescription(): AdvertDetailBlock.Description =
        AdvertDetailBlock.Description(
            text = this.text.orEmpty(),
            translations = this.translations
                ?.associate { (it.key ?: "") to (it.value ?: "") }
                ?: emptyMap(),
            collapsedLimit = this.collapsedLimit,
        )

    /**
     * Only the title and the address text fall back to empty. The location object and its
     * coordinates are read directly, and zoom is converted to Float for the domain model.
     */
    private fun AdvertLocationBlockDto.mapLocation(): AdvertDetailBlock.Location =
        AdvertDetailBlock.Location(
            sectionTitle = this.title.orEmpty(),
            textAddress = this.description.orEmpty(),
            latitude = this.location.lat,
            longitude = this.location.lng,
            zoom = this.location.zoom.toFloat(),
            approximate = this.location.approximate,
        )

    private fun AdvertVinBlockDto.mapVin(): AdvertDetailBlock.Vin =
        AdvertDetailBlock.Vin(
            isVinVerified = this.vinVerified,
            vinCode = this.description.orEmpty(),
        )

    /**
     * Verification is an exact, case-sensitive match on "verify", unlike the seller's badge check,
     * so "VERIFY" gives false here.
     */
    private fun AdvertImeiBlockDto.mapImei(): AdvertDetailBlock.Imei =
        AdvertDetailBlock.Imei(
            isVerified = this.imeiVerifiedStatus == "verify",
            providedBy = this.title.orEmpty(),
            features = this.feature.map { ImeiFeature(label = it.label.orEmpty(), value = it.value.orEmpty()) },
        )

    /**
     * A missing URL returns null, so the block is dropped just like an unknown block. Otherwise
     * videoUrl holds the extracted ID, or the whole URL when no pattern matches.
     */
    private fun AdvertExternalVideoBlockDto.mapVideo(): AdvertDetailBlock.Video? =
        this.url?.let { AdvertDetailBlock.Video(videoUrl = extractYoutubeVideoId(it)) }

    /**
     * The type comparison is case-sensitive. url stays nullable, while title and subtitle fall
     * back to empty.
     */
    private fun AdvertCreditButtonBlockDto.mapCreditButton(): AdvertDetailBlock.CreditButton =
        AdvertDetailBlock.CreditButton(
            isZeelme = this.type == "zeelme",
            title = this.title.orEmpty(),
            url = this.url,
            subtitle = this.subtitle.orEmpty(),
        )

    /**
     * Both Askwire DTO kinds build the same AskwareAnalytics block. They differ only in the
     * AskwareType tag set here and in the next mapper.
     */
    private fun AskwireAnalysisBlockDto.mapAskwareAnalytics(): AdvertDetailBlock.AskwareAnalytics =
        AdvertDetailBlock.AskwareAnalytics(
            type = AskwareType.ASK_WARE_ANALYTICS,
            title = this.title.orEmpty(),
            description = this.description.orEmpty(),
            buttonText = this.button.orEmpty(),
        )

    private fun AskwireTopBlockDto.mapAskwareTop(): AdvertDetailBlock.AskwareAnalytics =
        AdvertDetailBlock.AskwareAnalytics(
            type = AskwareType.ASK_WIRE_TOP,
            title = this.title.orEmpty(),
            description = this.description.orEmpty(),
            buttonText = this.button.orEmpty(),
        )

    private fun AdvertCategoryBlockDto.mapCategory(): AdvertDetailBlock.Category =
        AdvertDetailBlock.Category(
            sectionTitle = this.title.orEmpty(),
            text = this.description.orEmpty(),
            url = this.url.orEmpty(),
        )

    /**
     * A null suggestions list becomes an empty list. sellerId stays a string, unlike the seller
     * block, which parses its id to Int.
     */
    private fun AdvertWriteToSellerBlockDto.mapWriteToSeller(): AdvertDetailBlock.WriteToSeller =
        AdvertDetailBlock.WriteToSeller(
            title = this.title.orEmpty(),
            addAuthorName = this.subtitle.orEmpty(),
            suggestions = this.suggestions?.map { it.mapToSuggestion() } ?: emptyList(),
            sellerId = this.sellerId.orEmpty(),
        )

    /**
     * Extracts YouTube video ID from various URL formats.
     * Supports: watch?v=ID, youtu.be/ID, embed/ID
     */
    private fun extractYoutubeVideoId(url: String): String {
        val patterns = listOf(
            Regex("youtube\\.com/watch\\?v=([a-zA-Z0-9_-]+)"),
            Regex("youtu\\.be/([a-zA-Z0-9_-]+)"),
            Regex("youtube\\.com/embed/([a-zA-Z0-9_-]+)"),
        )

        for (pattern in patterns) {
            val match = pattern.find(url)
            if (match != null) {
                return match.groupValues.getOrNull(1) ?: continue
            }
        }

        // When no pattern matches, for example "youtube.com/watch?feature=share&v=abc", where v is
        // not the first query parameter, the input is returned unchanged.
        return url
    }
}
