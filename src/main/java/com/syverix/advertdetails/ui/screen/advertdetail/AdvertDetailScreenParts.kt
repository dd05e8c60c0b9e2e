/*
 * Holds small composables of the advert detail screen: top-bar icons, the complain label, the
 * recommendations header and the recommendation card. It also holds the suspend glue that forwards
 * scroll signals and effects to their handlers. onLastVisibleItem and onFirstVisibleItemChanged
 * each build a new collector per call and emit one value into it. handleAdvertEffect adapts the
 * screen's callbacks to AdvertDetailEffectHandler, filling in null image and radius values. It
 * reports a complaint success through a flag the handler receives.
 */
package com.syverix.advertdetails.ui.screen.advertdetail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import com.aldenex.Dimens
import com.syverix.advertdetails.ui.icon.AdvertDetailIcons
import com.syverix.palette.backgroundPrimary
import com.syverix.typography.appTypography
import com.syverix.typography.medium
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import com.syverix.advertdetails.domain.model.common.Coordinates
import com.syverix.advertdetails.domain.model.recommendation.RecommendationAd
import com.syverix.advertdetails.ui.component.recommendation.RecommendationCard

// The first commit's ComposableSingletons.kt holds these bodies too, in
// ComposableSingletons.AdvertDetailScreenComposableLambdas.
@Composable internal fun AdvertDetailTitle() = Unit

/**
 * Icon size comes from Dimens.iconSize; the content description is fixed English text rather than
 * a resource.
 */
@Composable
internal fun BackIcon() = Icon(painter = AdvertDetailIcons.back, contentDescription = "Back", modifier = Modifier.size(Dimens.iconSize))

@Composable
internal fun MoreIcon() = Icon(painter = AdvertDetailIcons.moreVert, contentDescription = "More options", modifier = Modifier.size(Dimens.iconSize))

/**
 * The label is a fixed Russian string, unlike the English strings beside it.
 */
@Composable internal fun ComplainText() = Text(text = "Пожаловаться")

/**
 * Fills the width, paints backgroundPrimary under the text and pads by Dimens.size4x on every
 * side, so the header reads as a separate band above the grid.
 */
@Composable
internal fun RecommendationsTitle() = Text(
    text = "Similar ads",
    color = MaterialTheme.colorScheme.onSurface,
    style = MaterialTheme.appTypography.body1.medium,
    modifier = Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.backgroundPrimary).padding(Dimens.size4x),
)

/**
 * The card always fills the width; callers supply only the ad and the click action.
 */
@Composable
internal fun RecommendationItem(ad: RecommendationAd, onClick: () -> Unit) =
    RecommendationCard(ad = ad, onClick = onClick, modifier = Modifier.fillMaxWidth())

/** Asks for the next recommendations page when the grid nears its end. */
internal suspend fun onLastVisibleItem(viewModel: AdvertDetailViewModel, state: AdvertDetailState, last: Int?) =
    LoadMoreRecommendationsCollector(viewModel, mutableStateOf(state)).emit(last)

internal suspend fun onFirstVisibleItemChanged(viewModel: AdvertDetailViewModel, scrolled: Boolean) =
    ScrollDownCollector(viewModel).emit(scrolled)

/**
 * Hands one effect to [AdvertDetailEffectHandler] with the screen's callbacks.
 */
internal suspend fun handleAdvertEffect(
    effect: AdvertDetailEffect,
    onNavigateBack: () -> Unit,
    onShareClick: (String) -> Unit,
    onOpenAdvert: (Int) -> Unit,
    onShowAuth: () -> Unit,
    onShowSellerProfile: (Int, String) -> Unit,
    onShowAllAuthorAds: (Int) -> Unit,
    onContactCall: (String) -> Unit,
    onContactWhatsApp: (String) -> Unit,
    onContactChat: (Int, Int, String, String, String) -> Unit,
    onContactCV: (Int, Int) -> Unit,
    onFavoriteChanged: (Int, Boolean) -> Unit,
    onOpenExternalVideo: (String) -> Unit,
    onOpenMap: (Coordinates, String, Float, Boolean) -> Unit,
    onShowEMongolia: () -> Unit,
    onShowListingSurvey: (String) -> Unit,
    onShowRealEstateStatistic: (String) -> Unit,
    onShowSimilarDeals: (String, Coordinates) -> Unit,
    onOpenVerificationUrl: (String) -> Unit,
    onOpenCreditLink: (String) -> Unit,
    onShowComplainSuccess: (Boolean) -> Unit,
) {
    // A new flag per call is passed to the handler as its last argument. Only a true value left
    // after the handler returns triggers the success callback, so a success from an earlier effect
    // cannot carry over.
    val complainSuccess = mutableStateOf(false)
    // Two callbacks are adapted on the way in. A null chat image reaches onContactChat as "", and
    // a null map radius reaches onOpenMap as 0f, so a radius of null and a radius of 0 look the
    // same to the screen.
    AdvertDetailEffectHandler(
        onNavigateBack, onShareClick, onOpenAdvert, onShowAuth, onShowSellerProfile, onShowAllAuthorAds,
        onContactCall, onContactWhatsApp,
        { profileId, advertId, title, price, image -> onContactChat(profileId, advertId, title, price, image.orEmpty()) },
        onContactCV, onFavoriteChanged, onOpenExternalVideo,
        { coordinates, title, radius, approximate -> onOpenMap(coordinates, title, radius ?: 0f, approximate) },
        onShowEMongolia, onShowListingSurvey, onShowRealEstateStatistic, onShowSimilarDeals,
        onOpenVerificationUrl, onOpenCreditLink, complainSuccess,
    )(effect)
    // Always passes true, so onShowComplainSuccess is told only of success, never of its absence.
    if (complainSuccess.value) onShowComplainSuccess(true)
}
