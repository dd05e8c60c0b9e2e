/*
 * Models the menu screen's states: one data-class snapshot of the whole menu UI plus one-off
 * effect objects, all subtypes of this sealed class and so of BaseState.
 */
package tj.somon.somontj.ui.menu

import com.aldenex.base.BaseState
import tj.somon.somontj.domain.entity.Profile

/**
 * Every subtype shown here passes false, so none of them uses the default of true.
 */
sealed class MenuState(
    isSingleAction: Boolean = true,
) : BaseState(isSingleAction) {
    /**
     * The defaults describe an empty, signed-out menu: no items, no profile, zero ad counts, an
     * empty balance string and every flag false.
     */
    data class UiState(
        val menu: List<MenuItem> = emptyList(),
        val profile: Profile? = null,
        val activeAdsCount: Int = 0,
        val totalAdsCount: Int = 0,
        val balance: String = "",
        val showRecommendationBanner: Boolean = false,
        val isAuthenticated: Boolean = false,
        val paidServiceEnabled: Boolean = false,
        val showPropertyValuation: Boolean = false,
    ) : MenuState(false)

    // One-shot effects; grouped here only as a namespace, each one is a MenuState itself.
    interface Effect {
        data object PerformLogOut : MenuState(false)
        data object ShareApp : MenuState(false)
        data class ShowClearCredentialsErrorDialog(val message: String) : MenuState(false)
        data class ShowCommonLoader(val isShow: Boolean) : MenuState(false)
        data object ShowLogOutDialog : MenuState(false)
        data object StartTopUpScreen : MenuState(false)
    }
}
