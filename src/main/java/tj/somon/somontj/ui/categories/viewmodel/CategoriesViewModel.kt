/*
 * ViewModel carrying a NavigatorHolder and the FlowRouter that RouterViewModel requires; both are
 * lateinit and must be assigned before being read.
 */
package tj.somon.somontj.ui.categories.viewmodel

import androidx.lifecycle.ViewModel
import ru.terrakok.cicerone.NavigatorHolder
import tj.somon.somontj.model.system.FlowRouter
import tj.somon.somontj.ui.base.RouterViewModel

class CategoriesViewModel : ViewModel(),
    RouterViewModel {
    lateinit var navigatorHolder: NavigatorHolder
    override lateinit var router: FlowRouter
}
