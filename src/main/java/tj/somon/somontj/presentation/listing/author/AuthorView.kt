package tj.somon.somontj.presentation.listing.author

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import tj.somon.somontj.model.LiteAd
import tj.somon.somontj.model.ViewType
import tj.somon.somontj.presentation.categoies.Category
import tj.somon.somontj.ui.base.AdChanges
import tj.somon.somontj.ui.listing.ListingViewState

/**
 * Each command keeps only its latest call and is replayed to reattached views, so list and
 * progress survive view recreation. The two that open another screen run once.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface AuthorView : MvpView {
    fun setTitle(authorName: String)
    fun initialize(aAvailable: MutableList<out ViewType>, defaultViewType: ViewType)
    fun updateTitleCounter(aAdCounts: Int)
    fun showList(
        aAdChanges: AdChanges,
        aViewState: ListingViewState?,
        aTimeZone: String,
        aAdCategory: Category?
    )

    fun showLoadingProgress()
    fun hideLoadingProgress()
    fun resetScrolling()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAdDetails(aLiteAd: LiteAd, aAuthorAds: Boolean)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLoginWithFavorite(aAdId: Int)
}
