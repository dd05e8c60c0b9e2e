/*
 * Converts a domain advert detail into the screen's list of cells, one cell per domain block, in
 * the same order. map walks the blocks once and copies each block's fields into a state class;
 * galleryItem and contactChannel handle the nested gallery entries and contact channels. The only
 * information taken across blocks is whether any vacancy header exists. It is computed before the
 * walk and copied into every seller state. Nullable domain text and lists become empty values, and
 * fields that only the UI changes start at fixed defaults.
 */
package tj.somon.somontj.ui.advertdetailredesign.mapper

import com.syverix.advertdetails.domain.model.advert.AdvertDetail
import com.syverix.advertdetails.domain.model.block.AdvertDetailBlock
import com.syverix.advertdetails.domain.model.common.ContactChannel
import com.syverix.advertdetails.domain.model.common.GalleryItem
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.AdvertHeaderBlockState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.AdvertSellerBlockState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.AdvertWriteToSellerBlockState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.AskWareAnalyticsBlockState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.CategoryState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.ContactChannelState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.ContactChannelType
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.CreditButtonState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.CreditType
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.DescriptionAdvertBlockState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.DescriptionState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.FeatureBlockState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.FeatureItemState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.GalleryItemState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.GalleryItemType
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.ImageSourceState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.ImeiAdvertBlockState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.ImeiFeature
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.LanguageOptionState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.LocationAdvertBlockState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.PlaceState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.PriceState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.StatsState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.VacancyAdvertTitleBlockState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.VideoAdvertBlockState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.VideoSourcesState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.VinAdvertBlockState

/**
 * Turns the server's advert detail (its blocks in order) into the cells of the redesigned screen.
 */
class AdvertDetailViewItemMapper {

    /**
     * Returns a list the same size as advert.blocks; an empty advert gives an empty list. New
     * states start collapsed and untranslated: features get isExpanded false, and descriptions get
     * selectedLanguage null and isTranslated false. Later state changes handle expansion and the
     * choice of language.
     */
    fun map(advert: AdvertDetail): List<AdvertDetailViewTypeItem> {
        // All blocks are scanned before mapping because a seller block may come before the vacancy
        // header. For example, blocks Seller then JobsHeader still give the seller isJobAdvert
        // true, which a check made during the walk would miss.
        val isJob = advert.blocks.any { it is AdvertDetailBlock.JobsHeader }
        // For each block: oldPrice, extras, avatarUrl and adsCount fall back to empty through
        // orEmpty, and badges become their name strings. Each translation entry is split into code
        // and text, and the uppercased code becomes its title, so en becomes EN. A credit block is
        // ZEELME when isZeelme is set and ALIF otherwise. The vacancy header takes
        // description.text as its title, and the write-to-seller subtitle is addAuthorName.
        return advert.blocks.map { block ->
            when (block) {
                is AdvertDetailBlock.Header -> AdvertDetailViewTypeItem.AdvertHeaderBlock(
                    AdvertHeaderBlockState(
                        gallery = block.gallery.map(::galleryItem),
                        stats = StatsState(block.stats.favoritesCount, block.stats.views, block.stats.published),
                        price = PriceState(block.price.price, block.price.oldPrice.orEmpty(), block.price.extras.orEmpty()),
                        description = DescriptionState(block.description.text, block.description.maxLines),
                        virtualTour = block.virtualTour,
                    )
                )
                is AdvertDetailBlock.JobsHeader -> AdvertDetailViewTypeItem.AdvertJobsHeaderBlock(
                    VacancyAdvertTitleBlockState(
                        block.price.price, block.description.text,
                        block.stats.favoritesCount, block.stats.views, block.stats.published,
                    )
                )
                is AdvertDetailBlock.Seller -> AdvertDetailViewTypeItem.AdvertSellerBlock(
                    AdvertSellerBlockState(
                        id = block.id,
                        name = block.name,
                        verifyBadge = block.verifyBadge,
                        eMongoliaBadge = block.eMongoliaBadge,
                        isOnline = block.isOnline,
                        addRegisterDate = block.addRegisterDate,
                        addDiff = block.addDiff,
                        avatarUrl = block.avatarUrl.orEmpty(),
                        avatarColor = block.avatarColor,
                        badges = block.badges.map { it.name },
                        adsCount = block.adsCount.orEmpty(),
                        contactChannels = block.contacts.map(::contactChannel),
                        hasComplain = block.hasComplain,
                        complainText = block.complainText,
                        isJobAdvert = isJob,
                    )
                )
                is AdvertDetailBlock.Features -> AdvertDetailViewTypeItem.FeaturesAdvertBlock(
                    FeatureBlockState(block.items.map { FeatureItemState(it.label, it.value) }, false, block.collapsedLimit)
                )
                is AdvertDetailBlock.Description -> AdvertDetailViewTypeItem.DescriptionAdvertBlock(
                    DescriptionAdvertBlockState(
                        text = block.text,
                        languages = block.translations.map { (code, text) -> LanguageOptionState(code, code.uppercase(), text) },
                        selectedLanguage = null,
                        isTranslated = false,
                        collapsedLimit = block.collapsedLimit,
                    )
                )
                is AdvertDetailBlock.Location -> AdvertDetailViewTypeItem.LocationAdvertBlock(
                    LocationAdvertBlockState(
                        PlaceState(block.sectionTitle, block.textAddress),
                        block.latitude, block.longitude, block.zoom, block.approximate,
                    )
                )
                is AdvertDetailBlock.Vin -> AdvertDetailViewTypeItem.VinAdvertBlock(
                    VinAdvertBlockState(block.isVinVerified, block.vinCode)
                )
                is AdvertDetailBlock.Imei -> AdvertDetailViewTypeItem.ImeiAdvertBlock(
                    ImeiAdvertBlockState(block.isVerified, block.providedBy, block.features.map { ImeiFeature(it.label, it.value) })
                )
                is AdvertDetailBlock.Video -> AdvertDetailViewTypeItem.VideosAdvertBlock(VideoAdvertBlockState(block.videoUrl))
                is AdvertDetailBlock.CreditButton -> AdvertDetailViewTypeItem.CreditButtonBlock(
                    CreditButtonState(if (block.isZeelme) CreditType.ZEELME else CreditType.ALIF, block.title, block.subtitle)
                )
                is AdvertDetailBlock.AskwareAnalytics -> AdvertDetailViewTypeItem.AskwareAnalyticsBlock(
                    AskWareAnalyticsBlockState(block.type, block.title, block.description, block.buttonText)
                )
                is AdvertDetailBlock.Category -> AdvertDetailViewTypeItem.CategoryBlock(
                    CategoryState(block.sectionTitle, block.text, block.url)
                )
                is AdvertDetailBlock.WriteToSeller -> AdvertDetailViewTypeItem.AdvertWriteToSellerBlock(
                    AdvertWriteToSellerBlockState(block.title, block.addAuthorName, block.suggestions, block.sellerId)
                )
            }
        }
    }

    /**
     * This is public so the header mapping can pass it as ::galleryItem. The type is matched by
     * name through valueOf, which throws IllegalArgumentException for a name that GalleryItemType
     * does not declare. A null src or sources stays null rather than becoming an empty state.
     */
    fun galleryItem(item: GalleryItem): GalleryItemState = GalleryItemState(
        type = GalleryItemType.valueOf(item.type.name),
        id = item.id,
        autoplayMuted = item.autoplayMuted,
        poster = item.poster,
        src = item.src?.let { ImageSourceState(it.previewUrl, it.originalUrl) },
        sources = item.sources?.let { VideoSourcesState(it.id, it.cloudinaryId, it.duration, it.videoMp4Url, it.videoMovUrl) },
    )

    /**
     * Uses the same name matching as galleryItem. valueOf does not fall back to UNKNOWN, so a
     * channel type name missing from ContactChannelType throws IllegalArgumentException instead of
     * mapping there.
     */
    private fun contactChannel(channel: ContactChannel) =
        ContactChannelState(ContactChannelType.valueOf(channel.type.name), channel.title)
}
