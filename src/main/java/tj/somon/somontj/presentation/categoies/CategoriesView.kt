/*
 * Declares the screen contract a presenter drives to show categories, search hint, filter state,
 * empty, retry and loading; the class-level AddToEndSingleStrategy keeps only each method's latest
 * call for replay, while requestFilter and showRetry are delivered once.
 */
package tj.somon.somontj.presentation.categoies

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import tj.somon.somontj.ui.categories.CategoryViewModel

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface CategoriesView : MvpView {

    fun showList(aList: List<CategoryViewModel>)

    fun showSearchHint(searchHint: String)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun requestFilter()

    fun updateFilterState(filterEnabled: Boolean)

    fun showEmpty()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showRetry()

    fun showLoading(visible: Boolean)

    fun setSearchString(searchString: String?)
}
