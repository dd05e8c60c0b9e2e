/*
 * Hosts a nested navigation flow for picking a category. On creation it injects the app-level
 * router, wraps it in a FlowRouter-backed Cicerone, and gives that router and navigator holder to
 * the activity-scoped CategoriesViewModel and to itself. Two boolean arguments written by create
 * are read through delegates and passed to the first screen, which launches only when no child
 * fragment exists yet.
 */
package tj.somon.somontj.ui.categories.select

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import javax.inject.Inject
import moxy.MvpView
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router
import tj.somon.somontj.Application
import tj.somon.somontj.Screens
import tj.somon.somontj.extension.BundleExtractorDelegate
import tj.somon.somontj.extension.setLaunchScreen
import tj.somon.somontj.model.system.FlowRouter
import tj.somon.somontj.ui.categories.viewmodel.CategoriesViewModel
import tj.somon.somontj.ui.global.FlowFragment

/**
 * create writes these keys and the delegates below read them, so renaming one on only one side
 * makes that flag silently read as false.
 */
private const val EXTRA_SHOW_EMPTY = "com.syverix.pin.EXTRA_SHOW_EMPTY"
private const val EXTRA_SHOW_ALL_CATEGORY = "com.syverix.pin.EXTRA_SHOW_ALL_CATEGORY"

class SelectCategoryFlowFragment : FlowFragment(), MvpView {
    @Inject
    lateinit var router: Router
    /**
     * The view model is shared across the activity, so each onCreate here overwrites its router
     * and navigatorHolder.
     */
    private val viewModel: CategoriesViewModel by activityViewModels()

    // Reads the flag from the fragment arguments, falling back to false when it is absent
    private val showEmptyCategory: Boolean by BundleExtractorDelegate { thisRef: Fragment ->
        val key = EXTRA_SHOW_EMPTY
        val result: Any = thisRef.arguments?.get(key) ?: false
        // A value stored under this key with another type throws rather than being coerced.
        if (result !is Boolean) {
            throw ClassCastException("Property $key has different class type")
        }
        result
    }
    private val showAllCategory: Boolean by BundleExtractorDelegate { thisRef: Fragment ->
        val key = EXTRA_SHOW_ALL_CATEGORY
        val result: Any = thisRef.arguments?.get(key) ?: false
        if (result !is Boolean) {
            throw ClassCastException("Property $key has different class type")
        }
        result
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first, because reading the lateinit router before it throws.
        Application.getInstance().componentHolder.appComponent.inject(this)

        val cicerone = Cicerone.create(FlowRouter(router))
        viewModel.router = cicerone.router
        viewModel.navigatorHolder = cicerone.navigatorHolder
        // This is set before super.onCreate, so the base class's onCreate already sees this flow's
        // holder.
        navigatorHolder = cicerone.navigatorHolder
        super.onCreate(savedInstanceState)

        // Child fragments are restored after recreation, so this check keeps a second root screen
        // from stacking on top.
        if (childFragmentManager.fragments.isEmpty()) {
            navigator.setLaunchScreen(Screens.SelectCategory(
                -1,
                showEmptyCategory,
                showAllCategory
            ))
        }
    }

    override fun onExit() {
        // The outer router is used here rather than the flow's own, so the whole flow is left.
        router.exit()
    }

    companion object {
        /**
         * For example, create(true, false) makes showEmptyCategory read true and showAllCategory
         * read false.
         */
        fun create(showEmptyCategory: Boolean, showAllCategory: Boolean) =
            SelectCategoryFlowFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(EXTRA_SHOW_EMPTY, showEmptyCategory)
                    putBoolean(EXTRA_SHOW_ALL_CATEGORY, showAllCategory)
                }
            }
    }
}
