/*
 * Keeps a queue of the calls made on the saved-search view so they can be replayed to views that
 * attach later, and passes each call on to any views attached now. Each method wraps its arguments
 * in a command and gives it to viewCommands.beforeApply before it checks for views, so the command
 * is queued even when no view is attached. Only when views exist does it call them and then
 * afterApply. Commands with AddToEndSingleStrategy keep only their latest copy in the queue, and
 * OneExecutionStateStrategy commands leave the queue once they have run.
 */
package tj.somon.somontj.presentation.favorites.search

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import tj.somon.somontj.ui.favorites.search.SavedSearchItem

class `SavedSearchView$$State` : MvpViewState<SavedSearchView>(), SavedSearchView {
    override fun showEmpty() {
        val command = ShowEmptyCommand()
        // The command is queued before the view check, so showEmpty still reaches a view that
        // attaches later.
        viewCommands.beforeApply(command)

        // With no view attached, afterApply is skipped, and a one-shot command stays queued until
        // a view receives it.
        if (hasNotView()) return
        views.forEach { it.showEmpty() }

        viewCommands.afterApply(command)
    }

    override fun showList(aResults: ArrayList<SavedSearchItem>) {
        val command = ShowListCommand(aResults)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showList(aResults) }

        viewCommands.afterApply(command)
    }

    override fun hideLoading() {
        val command = HideLoadingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.hideLoading() }

        viewCommands.afterApply(command)
    }

    override fun onDelete(aId: Int) {
        val command = OnDeleteCommand(aId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.onDelete(aId) }

        viewCommands.afterApply(command)
    }

    override fun showLoginActivity() {
        val command = ShowLoginActivityCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showLoginActivity() }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the list reference passed to showList, so a replay gives the view that same list
     * object.
     */
    inner class ShowListCommand(val aResults: ArrayList<SavedSearchItem>) :
        ViewCommand<SavedSearchView>("showList", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SavedSearchView) = mvpView.showList(aResults)
    }

    inner class ShowEmptyCommand :
        ViewCommand<SavedSearchView>("showEmpty", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SavedSearchView) = mvpView.showEmpty()
    }

    inner class HideLoadingCommand :
        ViewCommand<SavedSearchView>("hideLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SavedSearchView) = mvpView.hideLoading()
    }

    /**
     * One-shot: a replayed queue never repeats a delete prompt that a view has already handled.
     */
    inner class OnDeleteCommand(val aId: Int) :
        ViewCommand<SavedSearchView>("onDelete", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SavedSearchView) = mvpView.onDelete(aId)
    }

    /**
     * One-shot, so recreating the view does not open the login screen again.
     */
    inner class ShowLoginActivityCommand :
        ViewCommand<SavedSearchView>("showLoginActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SavedSearchView) = mvpView.showLoginActivity()
    }
}
