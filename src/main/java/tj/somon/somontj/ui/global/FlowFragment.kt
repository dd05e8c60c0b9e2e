package tj.somon.somontj.ui.global

import javax.inject.Inject

import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.android.support.SupportAppNavigator

import tj.somon.somontj.R

/**
 * A screen that runs its own Cicerone in its child fragment manager. Subclasses set navigatorHolder
 * to their flow's holder before super.onCreate; leaving the flow's root calls onExit.
 */
abstract class FlowFragment : BaseFragment() {

    override val layoutRes: Int = R.layout.layout_container

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    private val currentFragment: BaseFragment?
        get() = childFragmentManager.findFragmentById(R.id.container) as? BaseFragment

    protected val navigator: Navigator by lazy {
        object : SupportAppNavigator(requireActivity(), childFragmentManager, R.id.container) {
            override fun activityBack() {
                onExit()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onBackPressed() {
        currentFragment?.onBackPressed()
    }

    open fun onExit() {}
}
