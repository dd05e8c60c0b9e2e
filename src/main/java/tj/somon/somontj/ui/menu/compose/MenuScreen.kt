/*
 * Renders the menu screen as one vertically scrolling column built entirely from a
 * MenuState.UiState. Child blocks report clicks through lambdas that wrap them as MenuEvent values
 * for onEventAction; only the profile and auth clicks use their own callbacks. The profile header
 * comes first, then summary cards for signed-in users, an optional property valuation row and the
 * menu items. The recommendation banner sits above the valuation row when signed in and below the
 * menu items when not.
 */
package tj.somon.somontj.ui.menu.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.syverix.palette.backgroundSecondary
import com.aldenex.Dimens
import tj.somon.somontj.ui.menu.MenuEvent
import tj.somon.somontj.ui.menu.MenuItem
import tj.somon.somontj.ui.menu.MenuState

/**
 * onProfileClick and onAuthClick are forwarded unchanged to ProfileHeaderBlock, so how a null
 * value behaves is decided there.
 */
@Suppress("LongParameterList")
@Composable
fun MenuScreen(
    modifier: Modifier = Modifier,
    uiState: MenuState.UiState,
    onProfileClick: (() -> Unit)? = null,
    onAuthClick: (() -> Unit)? = null,
    onEventAction: (MenuEvent) -> Unit,
) {
    // The scroll state is remembered, so the scroll position survives recomposition when uiState
    // changes.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colorScheme.backgroundSecondary)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ProfileHeaderBlock(
            modifier = Modifier.fillMaxWidth(),
            profile = uiState.profile,
            isAuthenticated = uiState.isAuthenticated,
            onProfileClick = onProfileClick,
            onAuthClick = onAuthClick,
        )
        Spacer(modifier = Modifier.height(Dimens.size2x))
        // Block 1: Summary Cards (only for authenticated)
        if (uiState.isAuthenticated) {
            // Card clicks are translated here into OnMyAdsClick and OnWalletClick, so the cards
            // never see MenuEvent.
            SummaryCardsBlock(
                modifier = Modifier.fillMaxWidth(),
                activeAdsCount = uiState.activeAdsCount,
                totalAdsCount = uiState.totalAdsCount,
                balance = uiState.balance,
                paidServiceEnabled = uiState.paidServiceEnabled,
                myAdsItem = { onEventAction(MenuEvent.OnMyAdsClick) },
                walletItem = { onEventAction(MenuEvent.OnWalletClick) },
            )
        }
        // Together with the check further down, this shows the banner at most once, with its
        // position chosen by isAuthenticated.
        if (uiState.showRecommendationBanner && uiState.isAuthenticated) {
            RecommendationBanner(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.size4x, vertical = Dimens.size2x),
                onConfirm = { onEventAction(MenuEvent.OnRecommendationBannerClick) },
                onDismiss = { onEventAction(MenuEvent.OnRecommendationBannerDismiss) },
            )
        } else {
            // The else branch also runs when the banner is moved below the menu items. For
            // example, with showRecommendationBanner true and isAuthenticated false, only this
            // size2x gap appears here.
            Spacer(modifier = Modifier.height(Dimens.size2x))
        }
        // Block 2: Property Valuation (only if enabled)
        if (uiState.showPropertyValuation) {
            // The row's spacer lives inside this branch, so hiding valuation removes its gap too.
            PropertyValuationRow(
                onClick = { onEventAction(MenuEvent.OnHomeEvaluationClick) }
            )
            Spacer(modifier = Modifier.height(Dimens.size2x))
        }

        // Block 3: Menu Items
        MenuItemsBlock(
            menu = uiState.menu,
            menuItem = { menuItem: MenuItem -> onEventAction(MenuEvent.OnMenuItemClick(menuItem)) },
        )
        if (uiState.showRecommendationBanner && !uiState.isAuthenticated) {
            RecommendationBanner(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.size4x, vertical = Dimens.size2x),
                onConfirm = { onEventAction(MenuEvent.OnRecommendationBannerClick) },
                onDismiss = { onEventAction(MenuEvent.OnRecommendationBannerDismiss) },
            )
            // Below the lower banner, this size4x gap stacks with the final size6x spacer.
            Spacer(modifier = Modifier.height(Dimens.size4x))
        }
        // Bottom spacing
        Spacer(modifier = Modifier.height(Dimens.size6x))
    }
}
