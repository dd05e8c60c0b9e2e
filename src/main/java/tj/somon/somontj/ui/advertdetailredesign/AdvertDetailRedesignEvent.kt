package tj.somon.somontj.ui.advertdetailredesign

import tj.somon.somontj.model.LiteAd
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.ContactChannelType

/**
 * User actions on the redesigned advert detail screen.
 */
sealed interface AdvertDetailRedesignEvent {
    data object OnBackPressed : AdvertDetailRedesignEvent
    data object Refresh : AdvertDetailRedesignEvent
    data object OnFavoriteClick : AdvertDetailRedesignEvent
    data object OnShareClick : AdvertDetailRedesignEvent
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
    data class ShowContactsSeller(val show: Boolean) : AdvertDetailRedesignEvent
    data class OnContactClick(val type: ContactChannelType) : AdvertDetailRedesignEvent
    data class OnImageFullScreenShow(val show: Boolean) : AdvertDetailRedesignEvent
    data class OnRecommendedItemClick(val item: LiteAd) : AdvertDetailRedesignEvent
    data class OnFavoriteRecommendationClick(val item: LiteAd, val isFavorite: Boolean) : AdvertDetailRedesignEvent
}
