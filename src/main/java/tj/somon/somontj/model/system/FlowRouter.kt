/*
 * A Router that forwards flow-level navigation to the injected app-level router: startFlow pushes
 * a screen, newRootFlow replaces the stack with one, and finishFlow exits. Calls to its inherited
 * Router methods are not forwarded.
 */
package tj.somon.somontj.model.system

import javax.inject.Inject
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.android.support.SupportAppScreen

/**
 * Manage navigation through several Flow cascaders
 */
class FlowRouter @Inject constructor(private val appRouter: Router) : Router() {

    fun startFlow(screen: SupportAppScreen) {
        appRouter.navigateTo(screen)
    }

    fun newRootFlow(screen: SupportAppScreen) {
        appRouter.newRootScreen(screen)
    }

    fun finishFlow() {
        appRouter.exit()
    }
}
