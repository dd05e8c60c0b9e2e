/*
 * Pairs the subcategory step's view and presenter with the base ad-category contract; the
 * presenter also takes a rubric type id.
 */
package tj.somon.somontj.presentation.createadvert.category.subcategory

import tj.somon.somontj.presentation.createadvert.base.IBaseAdCategoryPresenter
import tj.somon.somontj.presentation.createadvert.base.IBaseAdCategoryView

interface AdSubCategoryContract {
    interface View : IBaseAdCategoryView
    interface Presenter : IBaseAdCategoryPresenter {
         fun setCategoryId(rubricTypeId: Int)
    }
}
