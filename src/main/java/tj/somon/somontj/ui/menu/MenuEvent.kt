/*
 * Lists the actions the menu screen reports; only a menu row tap carries data, namely the tapped
 * MenuItem.
 */
package tj.somon.somontj.ui.menu

sealed class MenuEvent {
    data object OnMyAdsClick : MenuEvent()
    data object OnWalletClick : MenuEvent()
    data object OnRecommendationBannerClick : MenuEvent()
    data object OnRecommendationBannerDismiss : MenuEvent()
    data object OnHomeEvaluationClick : MenuEvent()
    data class OnMenuItemClick(val menuItem: MenuItem) : MenuEvent()
}
