/*
 * Opens category selection by replacing the router's whole screen chain with a SelectCategoryFlow
 * screen built from both flags.
 */
package tj.somon.somontj.presentation.categoies

import javax.inject.Inject

import ru.terrakok.cicerone.Router

import tj.somon.somontj.Screens

class CategoryFlowLauncher @Inject constructor(
    private val router: Router,
) {

    fun startSelectCategory(showAllCategory: Boolean, showEmptyCategory: Boolean) {
        router.newRootScreen(Screens.SelectCategoryFlow(showAllCategory, showEmptyCategory))
    }
}
