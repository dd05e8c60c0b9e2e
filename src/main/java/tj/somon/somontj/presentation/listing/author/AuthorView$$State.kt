/*
 * Stands between the caller and its views: it implements AuthorView, so each call becomes a
 * command object holding the arguments. Every method hands the command to
 * viewCommands.beforeApply, which records it under its strategy. It then calls the same method
 * directly on every attached view and reports afterApply. With no view attached the method returns
 * after recording, so the command reaches a view only when one attaches and the stored commands
 * are replayed through each command's apply. Most commands use AddToEndSingleStrategy, which keeps
 * only the newest command of each class; the ad-details and login commands run once.
 */
package tj.somon.somontj.presentation.listing.author

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import tj.somon.somontj.model.LiteAd
import tj.somon.somontj.model.ViewType
import tj.somon.somontj.presentation.categoies.Category
import tj.somon.somontj.ui.base.AdChanges
import tj.somon.somontj.ui.listing.ListingViewState

class `AuthorView$$State` : MvpViewState<AuthorView>(), AuthorView {
    /**
     * Replayed to a reattached view through apply, so the title is restored without the caller
     * repeating setTitle.
     */
    inner class SetTitleCommand(val authorName: String) :
        ViewCommand<AuthorView>("setTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AuthorView) {
            mvpView.setTitle(authorName)
        }
    }

    override fun setTitle(authorName: String) {
        SetTitleCommand(authorName).apply {
            viewCommands.beforeApply(this)
            // The return exits setTitle, not only the block, so afterApply is skipped and the
            // recorded command waits for the next attach; the other methods follow the same order.
            if (hasNotView()) {
                return
            }
            // Calls the view method directly rather than through apply; both paths pass the same
            // stored arguments.
            getViews().forEach { mvpView -> mvpView.setTitle(authorName) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Stores the caller's list itself, not a copy, so changes made to that list before a replay
     * show up in the replayed call.
     */
    inner class InitializeCommand(
        val aAvailable: MutableList<out ViewType>,
        val defaultViewType: ViewType
    ) :
        ViewCommand<AuthorView>("initialize", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AuthorView) {
            mvpView.initialize(aAvailable, defaultViewType)
        }
    }

    override fun initialize(aAvailable: MutableList<out ViewType>, defaultViewType: ViewType) {
        InitializeCommand(aAvailable, defaultViewType).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            getViews().forEach { mvpView -> mvpView.initialize(aAvailable, defaultViewType) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * A second call replaces the first in the queue, so a view attaching after counts 5 then 7
     * receives only 7.
     */
    inner class UpdateTitleCounterCommand(val aAdCounts: Int) :
        ViewCommand<AuthorView>("updateTitleCounter", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AuthorView) {
            mvpView.updateTitleCounter(aAdCounts)
        }
    }

    override fun updateTitleCounter(aAdCounts: Int) {
        UpdateTitleCounterCommand(aAdCounts).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            getViews().forEach { mvpView -> mvpView.updateTitleCounter(aAdCounts) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Both nullable arguments are stored and forwarded as they are; null is not replaced.
     */
    inner class ShowListCommand(
        val aAdChanges: AdChanges,
        val aViewState: ListingViewState?,
        val aTimeZone: String,
        val aAdCategory: Category?
    ) : ViewCommand<AuthorView>("showList", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AuthorView) {
            mvpView.showList(aAdChanges, aViewState, aTimeZone, aAdCategory)
        }
    }

    override fun showList(
        aAdChanges: AdChanges,
        aViewState: ListingViewState?,
        aTimeZone: String,
        aAdCategory: Category?
    ) {
        ShowListCommand(aAdChanges, aViewState, aTimeZone, aAdCategory).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            getViews().forEach { mvpView ->
                mvpView.showList(
                    aAdChanges,
                    aViewState,
                    aTimeZone,
                    aAdCategory
                )
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Show and hide are separate classes, so each keeps its own newest entry: after
     * showLoadingProgress then hideLoadingProgress both are replayed, show first, and the view
     * ends hidden.
     */
    inner class ShowLoadingProgressCommand :
        ViewCommand<AuthorView>("showLoadingProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AuthorView) {
            mvpView.showLoadingProgress()
        }
    }

    override fun showLoadingProgress() {
        ShowLoadingProgressCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            getViews().forEach { mvpView -> mvpView.showLoadingProgress() }
            viewCommands.afterApply(this)
        }
    }

    inner class HideLoadingProgressCommand :
        ViewCommand<AuthorView>("hideLoadingProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AuthorView) {
            mvpView.hideLoadingProgress()
        }
    }

    override fun hideLoadingProgress() {
        HideLoadingProgressCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            getViews().forEach { mvpView -> mvpView.hideLoadingProgress() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * This command stays in the state after replay like the others, so a reattached view is
     * scrolled back each time it attaches.
     */
    inner class ResetScrollingCommand :
        ViewCommand<AuthorView>("resetScrolling", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AuthorView) {
            mvpView.resetScrolling()
        }
    }

    override fun resetScrolling() {
        ResetScrollingCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            getViews().forEach { mvpView -> mvpView.resetScrolling() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Runs once. With no view attached, it waits for the next attach and is then dropped.
     */
    inner class ShowAdDetailsCommand(val aLiteAd: LiteAd, val aAuthorAds: Boolean) :
        ViewCommand<AuthorView>("showAdDetails", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: AuthorView) {
            mvpView.showAdDetails(aLiteAd, aAuthorAds)
        }
    }

    /**
     * Sent to the views attached now; if there are none, the command is held until the first
     * attach, so an event raised while detached is still delivered once.
     */
    override fun showAdDetails(aLiteAd: LiteAd, aAuthorAds: Boolean) {
        ShowAdDetailsCommand(aLiteAd, aAuthorAds).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            getViews().forEach { mvpView -> mvpView.showAdDetails(aLiteAd, aAuthorAds) }
            // Under the one-shot strategy afterApply drops the command, so reattached views do not
            // open the details again.
            viewCommands.afterApply(this)
        }
    }

    /**
     * Runs once. With no view attached, it waits for the next attach and is then dropped.
     */
    inner class ShowLoginWithFavoriteCommand(val aAdId: Int) :
        ViewCommand<AuthorView>("showLoginWithFavorite", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: AuthorView) {
            mvpView.showLoginWithFavorite(aAdId)
        }
    }

    override fun showLoginWithFavorite(aAdId: Int) {
        ShowLoginWithFavoriteCommand(aAdId).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            getViews().forEach { mvpView -> mvpView.showLoginWithFavorite(aAdId) }
            viewCommands.afterApply(this)
        }
    }
}
