/*
 * Extends the shared category view and presenter contracts with a retry block on the view, plus
 * retry handling and a rubric type id setter on the presenter.
 */
package tj.somon.somontj.presentation.createadvert.category

import tj.somon.somontj.presentation.createadvert.base.IBaseAdCategoryPresenter
import tj.somon.somontj.presentation.createadvert.base.IBaseAdCategoryView

interface AdCategoryContract {

    interface View : IBaseAdCategoryView {
        fun showRetryBlock()
    }

    interface Presenter : IBaseAdCategoryPresenter {
        fun onRetryClick()
        fun setRubricTypeId(rubricTypeId: Int)
    }
}
