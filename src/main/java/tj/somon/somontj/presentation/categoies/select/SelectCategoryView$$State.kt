/*
 * Records each SelectCategoryView call as a command so that views attaching later receive the
 * saved state. Each override builds a command and lets the command queue apply that command's
 * strategy through beforeApply. It then forwards the call to every attached view and calls
 * afterApply. With no view attached it returns right after beforeApply, so the command is kept for
 * later but not delivered now.
 */
package tj.somon.somontj.presentation.categoies.select

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import tj.somon.somontj.ui.categories.CategoryViewModel

class `SelectCategoryView$$State` :  MvpViewState<SelectCategoryView>(), SelectCategoryView {
    override fun showList(aList: List<CategoryViewModel>) {
        val command = ShowListCommand(aList)
        viewCommands.beforeApply(command)
        // Returning here leaves the command queued, and it is replayed when a view attaches.
        if (hasNotView()) return
        for (view in views) {
            view.showList(aList)
        }
        viewCommands.afterApply(command)
    }

    override fun showEmpty() {
        val command = ShowEmptyCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showEmpty()
        }
        viewCommands.afterApply(command)
    }

    override fun onSelectCategory(selectedCategory: Int) {
        val command = OnSelectCategoryCommand(selectedCategory)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onSelectCategory(selectedCategory)
        }
        viewCommands.afterApply(command)
    }

    override fun showLoading(show: Boolean){
        val command = ShowLoadingCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showLoading(show)
        }
        viewCommands.afterApply(command)
    }


    override fun showRetry() {
        val command = ShowRetryCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showRetry()
        }
        viewCommands.afterApply(command)
    }
    /**
     * OneExecutionStateStrategy delivers a retry prompt once and drops it, so a re-attached view
     * does not show it again.
     */
    inner class ShowRetryCommand : ViewCommand<SelectCategoryView>("showRetry", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SelectCategoryView) {
            mvpView.showRetry()
        }
    }

    /**
     * AddToEndSingleStrategy keeps only the latest loading command, so a view that re-attaches
     * sees the last show value.
     */
    inner class ShowLoadingCommand(val show: Boolean) : ViewCommand<SelectCategoryView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SelectCategoryView) {
            mvpView.showLoading(show)
        }
    }

    /**
     * Because only the last selection is kept and replayed, a view that re-attaches receives it
     * again.
     */
    inner class OnSelectCategoryCommand(val selectedCategory: Int) : ViewCommand<SelectCategoryView>("onSelectCategory", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SelectCategoryView) {
            mvpView.onSelectCategory(selectedCategory)
        }
    }

    inner class ShowEmptyCommand : ViewCommand<SelectCategoryView>("showEmpty", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SelectCategoryView) {
            mvpView.showEmpty()
        }
    }

    /**
     * The list is held by reference and replayed to views that attach later.
     */
    inner class ShowListCommand(val aList: List<CategoryViewModel>) : ViewCommand<SelectCategoryView>("showList", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SelectCategoryView) {
            mvpView.showList(aList)
        }
    }
}
