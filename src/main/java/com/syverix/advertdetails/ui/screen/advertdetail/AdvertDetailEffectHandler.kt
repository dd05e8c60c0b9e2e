/*
 * Turns each one-shot effect from the advert detail view model into a call on one of the callbacks
 * passed to the constructor, so the screen supplies navigation, sharing, contact and map behaviour
 * while the view model only describes what should happen. The instance is called as a function
 * once per effect. Several effects share one callback: the three auth effects all go to
 * onShowAuth, both favorite effects go to onFavoriteChanged, and ContactChat and
 * SendMessageToSeller both go to onContactChat. ShowComplainSuccess writes the shared
 * showComplainSuccess state instead of calling a callback.
 */
package com.syverix.advertdetails.ui.screen.advertdetail

import androidx.compose.runtime.MutableState
import com.syverix.advertdetails.domain.model.common.Coordinates

/**
 * Class that handles effects from the AdvertDetail ViewModel.
 */
internal class AdvertDetailEffectHandler(
    private val onNavigateBack: () -> Unit,
    private val onShareClick: (String) -> Unit,
    private val onOpenAdvert: (advertId: Int) -> Unit,
    private val onShowAuth: () -> Unit,
    private val onShowSellerProfile: (authorId: Int, authorName: String) -> Unit,
    private val onShowAllAuthorAds: (authorId: Int) -> Unit,
    private val onContactCall: (phone: String) -> Unit,
    private val onContactWhatsApp: (phone: String) -> Unit,
    private val onContactChat: (profileId: Int, advertId: Int, advertTitle: String, advertPrice: String, advertImageUrl: String?) -> Unit,
    private val onContactCV: (advertId: Int, rubricId: Int) -> Unit,
    private val onFavoriteChanged: (advertId: Int, isFavorite: Boolean) -> Unit,
    private val onOpenExternalVideo: (videoUrl: String) -> Unit,
    private val onOpenMap: (coordinates: Coordinates, title: String, radius: Float?, isApproximate: Boolean) -> Unit,
    private val onShowEMongolia: () -> Unit,
    private val onShowListingSurvey: (slug: String) -> Unit,
    private val onShowRealEstateStatistic: (advertId: String) -> Unit,
    private val onShowSimilarDeals: (advertId: String, coords: Coordinates) -> Unit,
    private val onOpenVerificationUrl: (url: String) -> Unit,
    private val onOpenCreditLink: (creditLink: String) -> Unit,
    private val showComplainSuccess: MutableState<Boolean>,
) {

    /**
     * The when is an expression with no else branch, so it must cover every AdvertDetailEffect
     * subtype; adding a subtype stops compilation until a branch is added here. Each branch passes
     * the effect's fields by position, so their order must match the callback's parameters. For
     * example, OpenMap passes coordinates, title, radius and isApproximate in that order.
     */
    suspend operator fun invoke(effect: AdvertDetailEffect): Unit = when (effect) {
        is AdvertDetailEffect.NavigateBack -> onNavigateBack()
        is AdvertDetailEffect.ShareAdvert -> onShareClick(effect.shareLink)
        is AdvertDetailEffect.OpenAdvertDetail -> onOpenAdvert(effect.advertId)
        is AdvertDetailEffect.ShowAuthScreen,
        is AdvertDetailEffect.ShowAuthBeforeChat,
        is AdvertDetailEffect.ShowAuthBeforeSendCV -> onShowAuth()
        is AdvertDetailEffect.ShowSellerProfile -> onShowSellerProfile(effect.authorId, effect.authorName)
        is AdvertDetailEffect.ShowAllAuthorAds -> onShowAllAuthorAds(effect.authorId)
        is AdvertDetailEffect.ContactCall -> onContactCall(effect.phone)
        is AdvertDetailEffect.ContactWhatsApp -> onContactWhatsApp(effect.phone)
        is AdvertDetailEffect.ContactChat -> onContactChat(
            effect.profileId,
            effect.advertId,
            effect.advertTitle,
            effect.advertPrice,
            effect.advertImageUrl
        )
        is AdvertDetailEffect.ContactCV -> onContactCV(effect.advertId, effect.rubricId)
        is AdvertDetailEffect.FavoriteChanged -> onFavoriteChanged(effect.advertId, effect.state)
        is AdvertDetailEffect.RecommendationFavoriteChanged -> onFavoriteChanged(effect.advertId, effect.state)
        is AdvertDetailEffect.OpenExternalVideo -> onOpenExternalVideo(effect.videoUrl)
        is AdvertDetailEffect.OpenMap -> onOpenMap(effect.coordinates, effect.title, effect.radius, effect.isApproximate)
        is AdvertDetailEffect.ShowEMongoliaSignIn -> onShowEMongolia()
        is AdvertDetailEffect.ShowComplainSuccess -> {
            // This branch only ever sets the flag to true. With the default mutableStateOf policy,
            // writing true while it is already true triggers no recomposition, so a repeated
            // success only shows again if the value was set back to false in between.
            showComplainSuccess.value = true
        }
        is AdvertDetailEffect.ShowListingSurvey -> onShowListingSurvey(effect.surveySlug)
        is AdvertDetailEffect.ShowRealEstateStatistic -> onShowRealEstateStatistic(effect.advertId)
        is AdvertDetailEffect.ShowSimilarDeals -> onShowSimilarDeals(effect.advertId, effect.coordinates)
        // data never yields a value, so this branch does not complete normally
        is AdvertDetailEffect.ShowVerificationDialog -> effect.data
        is AdvertDetailEffect.OpenCreditLink -> onOpenCreditLink(effect.creditLink)
        is AdvertDetailEffect.SendMessageToSeller -> onContactChat(
            effect.profileId,
            effect.advertId,
            effect.advertTitle,
            effect.advertPrice,
            effect.advertImageUrl
        )
    }
}
