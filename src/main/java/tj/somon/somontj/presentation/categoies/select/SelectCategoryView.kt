/*
 * Declares what the category selection screen can be told to do. By default, only the latest call
 * of each method is kept for replay, while showRetry is delivered once and never replayed.
 */
package tj.somon.somontj.presentation.categoies.select

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import tj.somon.somontj.ui.categories.CategoryViewModel

@StateStrategyType(AddToEndSingleStrategy::class)
interface SelectCategoryView : MvpView {
    fun showList(aList: List<CategoryViewModel>)
    fun showEmpty()
    fun onSelectCategory(selectedCategory: Int)
    fun showLoading(show: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showRetry()
}
