/*
 * Starts the author flow by replacing the router's whole screen chain with an author flow screen
 * for the given author.
 */
package tj.somon.somontj.presentation.listing.author

import javax.inject.Inject
import ru.terrakok.cicerone.Router
import tj.somon.somontj.Screens
import tj.somon.somontj.ui.listing.AuthorData

class AuthorFlowLauncher @Inject constructor(private val router: Router) {

    fun startAuthorFlow(authorData: AuthorData) {
        router.newRootScreen(Screens.AuthorFlow(authorData))
    }
}
