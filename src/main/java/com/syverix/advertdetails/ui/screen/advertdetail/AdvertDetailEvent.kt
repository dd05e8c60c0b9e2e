/*
 * Enumerates the inputs the advert detail screen feeds to the view model. These cover loading,
 * refresh and recommendation paging; clicks on back, seller, map, video, contact channels, credit,
 * share and complaint; and UI toggles for sheets, dialogs, the gallery and expandable sections.
 * Objects carry no data. Classes carry what the click or change supplies, such as an advert id, a
 * wanted expanded flag or a complaint claim.
 */
package com.syverix.advertdetails.ui.screen.advertdetail

import com.syverix.advertdetails.domain.model.common.Claim
import com.syverix.advertdetails.domain.model.common.ContactChannelType

/**
 * User and lifecycle inputs of the advert detail screen, sent to [AdvertDetailViewModel.onEvent].
 */
sealed class AdvertDetailEvent {
    /**
     * The id arrives as a String, like AdvertDetailState.advertId, while recommendation events use
     * Int ids.
     */
    data class LoadAdvert(val advertId: String) : AdvertDetailEvent()
    data object Refresh : AdvertDetailEvent()
    data object LoadMoreRecommendations : AdvertDetailEvent()
    data object BackClick : AdvertDetailEvent()
    data object SellerClick : AdvertDetailEvent()
    data class RecommendationClick(val advertId: Int) : AdvertDetailEvent()
    /**
     * Carries raw latitude and longitude, whereas the OpenMap effect carries a Coordinates value.
     */
    data class MapClick(
        val latitude: Double,
        val longitude: Double,
        val title: String,
        val radius: Float?,
        val isApproximate: Boolean,
    ) : AdvertDetailEvent()
    data object LocationClick : AdvertDetailEvent()
    data object ExternalVideoClick : AdvertDetailEvent()
    data object VideoClick : AdvertDetailEvent()
    /**
     * show is the wanted visibility of the contacts sheet, so the same event both opens and closes
     * it.
     */
    data class ShowContactsSheet(val show: Boolean) : AdvertDetailEvent()
    data class OnContactClick(val type: ContactChannelType) : AdvertDetailEvent()
    data object CallClick : AdvertDetailEvent()
    data object WhatsAppClick : AdvertDetailEvent()
    data object ChatClick : AdvertDetailEvent()
    data object CVClick : AdvertDetailEvent()
    data class AskSellerQuestionClick(val suggestionId: String, val message: String) : AdvertDetailEvent()
    data class WriteToSeller(val message: String) : AdvertDetailEvent()
    data object ToggleFavorite : AdvertDetailEvent()
    data class RecommendationFavoriteClick(val advertId: Int, val isFavorite: Boolean) : AdvertDetailEvent()
    data class ImageClick(val index: Int) : AdvertDetailEvent()
    data object DismissFullScreenGallery : AdvertDetailEvent()
    /**
     * ToggleFeaturesExpanded and FeaturesToggle both carry the wanted expanded flag; the features,
     * description and IMEI sections each have their own flag in AdvertDetailState.
     */
    data class ToggleFeaturesExpanded(val isExpanded: Boolean) : AdvertDetailEvent()
    data class FeaturesToggle(val isExpanded: Boolean) : AdvertDetailEvent()
    data class ToggleDescriptionExpanded(val isExpanded: Boolean) : AdvertDetailEvent()
    data class ToggleImeiExpanded(val isExpanded: Boolean) : AdvertDetailEvent()
    data class LanguageChange(val language: String) : AdvertDetailEvent()
    data object AskWireAnalysisClick : AdvertDetailEvent()
    data object AskwareClick : AdvertDetailEvent()
    data object CategoryClick : AdvertDetailEvent()
    /**
     * creditLink may be null here, while the OpenCreditLink effect takes a non-null link.
     */
    data class CreditClick(val creditLink: String?, val isZeelme: Boolean) : AdvertDetailEvent()
    data class ScrollRight(val blockName: String) : AdvertDetailEvent()
    data object ScrollDown : AdvertDetailEvent()
    data object VerificationDialogDismiss : AdvertDetailEvent()
    data object VerificationDialogConfirm : AdvertDetailEvent()
    data object ComplainClick : AdvertDetailEvent()
    /**
     * reason is optional; only the claim is required to send a complaint.
     */
    data class ComplainSend(val claim: Claim, val reason: String?) : AdvertDetailEvent()
    data object ComplainDismiss : AdvertDetailEvent()
    data object ShareClick : AdvertDetailEvent()
}
