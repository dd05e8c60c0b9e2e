package com.syverix.advertdetails.ui.screen.advertdetail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import com.syverix.advertdetails.domain.model.common.Coordinates
import com.syverix.advertdetails.domain.model.recommendation.RecommendationAd
import com.syverix.advertdetails.ui.component.recommendation.RecommendationCard

@Composable internal fun AdvertDetailTitle() = ComposableSingletons.AdvertDetailScreenKt.`lambda$1547930406`()
@Composable internal fun BackIcon() = ComposableSingletons.AdvertDetailScreenKt.`lambda$442785414`()
@Composable internal fun MoreIcon() = ComposableSingletons.AdvertDetailScreenKt.`lambda$-525299969`()
@Composable internal fun ComplainText() = ComposableSingletons.AdvertDetailScreenKt.`lambda$-1002225162`()
@Composable internal fun LazyGridItemScope.RecommendationsTitle() = ComposableSingletons.AdvertDetailScreenKt.`lambda$-486601827`(this)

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
    val complainSuccess = mutableStateOf(false)
    AdvertDetailEffectHandler(
        onNavigateBack, onShareClick, onOpenAdvert, onShowAuth, onShowSellerProfile, onShowAllAuthorAds,
        onContactCall, onContactWhatsApp,
        { profileId, advertId, title, price, image -> onContactChat(profileId, advertId, title, price, image.orEmpty()) },
        onContactCV, onFavoriteChanged, onOpenExternalVideo,
        { coordinates, title, radius, approximate -> onOpenMap(coordinates, title, radius ?: 0f, approximate) },
        onShowEMongolia, onShowListingSurvey, onShowRealEstateStatistic, onShowSimilarDeals,
        onOpenVerificationUrl, onOpenCreditLink, complainSuccess,
    )(effect)
    if (complainSuccess.value) onShowComplainSuccess(true)
}
