/*
 * Implements CategoriesView by turning every call into a ViewCommand kept in Moxy's viewCommands
 * queue and forwarding it to each attached view, so a view that attaches later can be brought up
 * to date by replaying the queue. Every method runs the same steps in the same order: build the
 * command, call beforeApply so its strategy places it in the queue, stop if no view is attached,
 * call each view, then call afterApply. The inner command classes hold the call's arguments, a tag
 * equal to the method name, and the strategy class.
 */
package tj.somon.somontj.presentation.categoies

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import tj.somon.somontj.ui.categories.CategoryViewModel

// Moxy locates the view state by this generated class name.
class `CategoriesView$$State` : MvpViewState<CategoriesView>(), CategoriesView {

    override fun showList(aList: List<CategoryViewModel>) {
        val command = ShowListCommand(aList)
        // beforeApply runs before the view check, so the call is recorded even when no view is
        // attached and can still be replayed later.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so a OneExecutionStateStrategy command stays queued
        // until a view attaches and receives it.
        if (hasNotView()) return

        // views can hold more than one attached view, and each one gets the same arguments.
        views.forEach {
            it.showList(aList)
        }

        // For OneExecutionStateStrategy commands afterApply drops the command once it has been
        // delivered, and for AddToEndSingleStrategy commands the command stays queued.
        viewCommands.afterApply(command)
    }

    override fun showSearchHint(searchHint: String) {
        val command = ShowSearchHintCommand(searchHint)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showSearchHint(searchHint)
        }

        viewCommands.afterApply(command)
    }

    /**
     * requestFilter is a one-shot command, so after delivery it is not replayed to a view that
     * attaches later.
     */
    override fun requestFilter() {
        val command = RequestFilterCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.requestFilter()
        }

        viewCommands.afterApply(command)
    }

    override fun updateFilterState(filterEnabled: Boolean) {
        val command = UpdateFilterStateCommand(filterEnabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.updateFilterState(filterEnabled)
        }

        viewCommands.afterApply(command)
    }

    override fun showEmpty() {
        val command = ShowEmptyCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showEmpty()
        }

        viewCommands.afterApply(command)
    }

    /**
     * showRetry is one-shot like requestFilter, so a reattached view does not show the retry
     * prompt a second time.
     */
    override fun showRetry() {
        val command = ShowRetryCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showRetry()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Because only the latest showLoading command is kept, calling showLoading(true) and then
     * showLoading(false) leaves only the false command, and a reattached view gets the loading
     * indicator hidden.
     */
    override fun showLoading(visible: Boolean) {
        val command = ShowLoadingCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showLoading(visible)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A null searchString is stored and passed on unchanged, and the receiving view decides what
     * null means.
     */
    override fun setSearchString(searchString: String?) {
        val command = SetSearchStringCommand(searchString)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setSearchString(searchString)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The tag string is what AddToEndSingleStrategy matches on when it removes earlier commands,
     * so each tag must differ from the other commands' tags.
     */
    inner class SetSearchStringCommand(val searchString: String?) : ViewCommand<CategoriesView>("setSearchString", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CategoriesView) {
            mvpView.setSearchString(searchString)
        }
    }

    inner class ShowLoadingCommand(val visible: Boolean) : ViewCommand<CategoriesView>("showLoading", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CategoriesView) {
            mvpView.showLoading(visible)
        }
    }

    /**
     * This command takes no arguments, so replaying it only re-invokes showRetry.
     */
    inner class ShowRetryCommand : ViewCommand<CategoriesView>("showRetry", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: CategoriesView) {
            mvpView.showRetry()
        }
    }

    inner class ShowEmptyCommand : ViewCommand<CategoriesView>("showEmpty", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CategoriesView) {
            mvpView.showEmpty()
        }
    }

    inner class UpdateFilterStateCommand(val filterEnabled: Boolean) : ViewCommand<CategoriesView>("updateFilterState", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CategoriesView) {
            mvpView.updateFilterState(filterEnabled)
        }
    }

    inner class RequestFilterCommand : ViewCommand<CategoriesView>("requestFilter", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: CategoriesView) {
            mvpView.requestFilter()
        }
    }

    inner class ShowSearchHintCommand(val searchHint: String) : ViewCommand<CategoriesView>("showSearchHint", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CategoriesView) {
            mvpView.showSearchHint(searchHint)
        }
    }

    /**
     * The command keeps the list reference it was given and hands that same reference to the view
     * when it is replayed.
     */
    inner class ShowListCommand(val aList: List<CategoryViewModel>) : ViewCommand<CategoriesView>("showList", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CategoriesView) {
            mvpView.showList(aList)
        }
    }
}
