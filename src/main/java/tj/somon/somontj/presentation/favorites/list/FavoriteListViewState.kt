/*
 * Implements FavoriteListView as Moxy's view state. Every call wraps its arguments in a command
 * and hands it to viewCommands so the strategy can record it. Then, if any view is attached, the
 * call is forwarded to each one. Commands recorded while no view is attached are replayed to the
 * next view, so the presenter can emit at any time.
 */
package tj.somon.somontj.presentation.favorites.list

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

import tj.somon.somontj.ui.base.AdChanges

class `FavoriteListView$$State` : MvpViewState<FavoriteListView>(), FavoriteListView {

    override fun showList(aAdChanges: AdChanges, aTimeZone: String) {
        val command = ShowListCommand(aAdChanges, aTimeZone)

        // Under AddToEndSingleStrategy this drops any earlier showList command and appends this
        // one, so only the latest list is replayed.
        viewCommands.beforeApply(command)

        // With no view attached the method returns after recording the command, so afterApply is
        // skipped and the queued command waits for the next attach.
        if (hasNotView()) {
            return
        }

        // Views are called directly rather than through command.apply; the command object serves
        // only the queue.
        for (view: FavoriteListView in views) {
            view.showList(aAdChanges, aTimeZone)
        }

        viewCommands.afterApply(command)
    }

    override fun hideEmptyView() {
        val command = HideEmptyViewCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view: FavoriteListView in views) {
            view.hideEmptyView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Show and hide use different tags, so both can sit in the queue, and each call moves its own
     * command to the end. For example, showEmptyView then hideEmptyView replays in that order and
     * leaves the view hidden.
     */
    override fun showEmptyView() {
        val command = ShowEmptyViewCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view: FavoriteListView in views) {
            view.showEmptyView()
        }

        viewCommands.afterApply(command)
    }

    override fun showLoadingProgress() {
        val command = ShowLoadingProgressCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view: FavoriteListView in views) {
            view.showLoadingProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun hideLoadingProgress() {
        val command = HideLoadingProgressCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view: FavoriteListView in views) {
            view.hideLoadingProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun openAdvertScreen(adId: Int) {
        val command = OpenAdvertScreenCommand(adId)

        // SkipStrategy stores nothing, so a call made while no view is attached is lost rather
        // than replayed later.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view: FavoriteListView in views) {
            view.openAdvertScreen(adId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the change set and time zone by reference for replay; the first constructor argument
     * is the tag the strategy uses to find and replace earlier commands of the same kind.
     */
    inner class ShowListCommand(
            val aAdChanges: AdChanges,
            val aTimeZone: String
    ) : ViewCommand<FavoriteListView>(
            "showList",
            AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: FavoriteListView) {
            mvpView.showList(aAdChanges, aTimeZone)
        }
    }

    inner class HideEmptyViewCommand : ViewCommand<FavoriteListView>(
            "hideEmptyView",
            AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: FavoriteListView) {
            mvpView.hideEmptyView()
        }
    }

    inner class ShowEmptyViewCommand : ViewCommand<FavoriteListView>(
            "showEmptyView",
            AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: FavoriteListView) {
            mvpView.showEmptyView()
        }
    }

    inner class ShowLoadingProgressCommand : ViewCommand<FavoriteListView>(
            "showLoadingProgress",
            AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: FavoriteListView) {
            mvpView.showLoadingProgress()
        }
    }

    inner class HideLoadingProgressCommand : ViewCommand<FavoriteListView>(
            "hideLoadingProgress",
            AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: FavoriteListView) {
            mvpView.hideLoadingProgress()
        }
    }

    /**
     * Uses SkipStrategy, matching the annotation on the view interface.
     */
    inner class OpenAdvertScreenCommand(val adId: Int) : ViewCommand<FavoriteListView>(
            "openAdvertScreen",
            SkipStrategy::class.java) {

        override fun apply(mvpView: FavoriteListView) {
            mvpView.openAdvertScreen(adId)
        }
    }
}
