/*
 * Each user action on the redesigned detail screen is one value of this sealed type, which the
 * screen hands to the view model through a single callback. Data objects carry nothing, and data
 * classes carry what the receiver needs to act. The grid cells' click classes build several of
 * these values, such as the expand, video, translate and ask events.
 */
package tj.somon.somontj.ui.advertdetailredesign

import tj.somon.somontj.model.LiteAd
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.AskWareAnalyticsBlockState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.ContactChannelType
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.DescriptionAdvertBlockState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.LanguageOptionState

/**
 * User actions on the redesigned advert detail screen.
 */
sealed interface AdvertDetailRedesignEvent {
    data object OnBackPressed : AdvertDetailRedesignEvent
    data object Refresh : AdvertDetailRedesignEvent
    data object OnFavoriteClick : AdvertDetailRedesignEvent
    data object OnShareClick : AdvertDetailRedesignEvent
    /**
     * Carries the last visible index, which may be null, together with the item counts and the
     * current loading-more flag, in one value.
     */
    data class OnRecommendationListChangeEnd(
        val lastVisibleItemIndex: Int?,
        val totalItemCount: Int,
        val recommendationListSize: Int,
        val isLoadingMoreRecommendation: Boolean,
    ) : AdvertDetailRedesignEvent
    data object OnCreditClick : AdvertDetailRedesignEvent
    data object OnSellerClick : AdvertDetailRedesignEvent
    data object OnComplainClick : AdvertDetailRedesignEvent
    data class OnSuggestionClick(val text: String) : AdvertDetailRedesignEvent
    data object OnReviewsClick : AdvertDetailRedesignEvent
    /**
     * Sent by FeatureAdvertClick and ImeiAdvertEventClick with the cell's new expanded flag.
     */
    data class OnFeaturesExpand(val expanded: Boolean) : AdvertDetailRedesignEvent
    data class OnImeiExpand(val expanded: Boolean) : AdvertDetailRedesignEvent
    data class OnVideoClick(val url: String) : AdvertDetailRedesignEvent
    /**
     * Sent by DescriptionAdvertEventClick with the language the user picked.
     */
    data class OnTranslateClick(val language: LanguageOptionState) : AdvertDetailRedesignEvent
    /**
     * Sent by DescriptionAdvertItemClick with the state of the description cell it was built for.
     */
    data class OnShowOriginalClick(val description: DescriptionAdvertBlockState) : AdvertDetailRedesignEvent
    data class OnAskWareClick(val block: AskWareAnalyticsBlockState) : AdvertDetailRedesignEvent
    /**
     * Opening and closing use this one event, told apart by the flag, and the same pattern holds
     * for the full-screen image.
     */
    data class ShowContactsSeller(val show: Boolean) : AdvertDetailRedesignEvent
    data class OnContactClick(val type: ContactChannelType) : AdvertDetailRedesignEvent
    data class OnImageFullScreenShow(val show: Boolean) : AdvertDetailRedesignEvent
    data class OnRecommendedItemClick(val item: LiteAd) : AdvertDetailRedesignEvent
    data class OnFavoriteRecommendationClick(val item: LiteAd, val isFavorite: Boolean) : AdvertDetailRedesignEvent
}
