/*
 * Declares what a category-choosing view must do: show the category list, move to a subcategory,
 * next or IMEI screen with the draft id and ad type, and show progress or errors.
 */
package tj.somon.somontj.presentation.createadvert.base

import tj.somon.somontj.model.advert.AdType
import tj.somon.somontj.ui.categories.CategoryViewModel

interface IBaseAdCategoryView {

    fun setupCategoryListView(categoriesViewModels: List<CategoryViewModel>)

    fun openSubCategoryScreen(categoryId: Int, draftItemId: Int, type: AdType?, isEditMode: Boolean, isFromAllCategories: Boolean)

    fun openNextScreen(draftItemId: Int, type: AdType?, isEditMode: Boolean, isFromAllCategories: Boolean)

    fun openImeiScreen(draftItemId: Int, type: AdType?, isEditMode: Boolean)

    fun showLoadingProgress(showProgress: Boolean)

    fun showErrorDialog(msg: String)


}
