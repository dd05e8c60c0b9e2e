/*
 * Keeps a FlowRouter and NavigatorHolder in a ViewModel; both are lateinit, so assign them before
 * any read.
 */
package tj.somon.somontj.ui.listing.author.viewmodel

import androidx.lifecycle.ViewModel
import ru.terrakok.cicerone.NavigatorHolder
import tj.somon.somontj.model.system.FlowRouter

class AuthorViewModel : ViewModel() {

    lateinit var router: FlowRouter
    lateinit var navigatorHolder: NavigatorHolder
}
