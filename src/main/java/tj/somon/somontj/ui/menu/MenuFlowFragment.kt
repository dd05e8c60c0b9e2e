/*
 * Hosts the menu's own navigation: it builds a Cicerone whose router wraps the app router in a
 * FlowRouter. It puts that router and its navigator holder into the activity-scoped MenuViewModel,
 * so MenuFragment's presenter navigates through the same flow. On first creation it opens MyAds,
 * and leaving the flow exits the app router.
 */
package tj.somon.somontj.ui.menu

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import javax.inject.Inject
import moxy.MvpView
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.commands.Replace
import tj.somon.somontj.Application
import tj.somon.somontj.Screens
import tj.somon.somontj.model.system.FlowRouter
import tj.somon.somontj.ui.global.FlowFragment
import tj.somon.somontj.ui.menu.viewmodel.MenuViewModel

class MenuFlowFragment : FlowFragment(), MvpView {

    @Inject
    lateinit var router: Router

    private val viewModel: MenuViewModel by activityViewModels()

    /**
     * Only the first child fragment receives the visibility hint; any others keep theirs.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        val fragments = childFragmentManager.fragments

        if (fragments.isNotEmpty()) {
            fragments[0].userVisibleHint = isVisibleToUser
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first because the FlowRouter wraps the injected router.
        Application.getInstance().componentHolder.appComponent.inject(this)
        val cicerone = Cicerone.create(FlowRouter(router))
        // The view model is filled before super.onCreate, which may restore child fragments whose
        // presenters read viewModel.router.
        viewModel.router = cicerone.router
        viewModel.navigatorHolder = cicerone.navigatorHolder
        navigatorHolder = cicerone.navigatorHolder

        super.onCreate(savedInstanceState)

        // After a restore the child manager already holds the screen, so MyAds is only placed on
        // first creation.
        if (childFragmentManager.fragments.isEmpty()) {
            navigator.applyCommands(arrayOf(Replace(Screens.MyAds)))
        }
    }

    override fun onExit() {
        router.exit()
    }
}
