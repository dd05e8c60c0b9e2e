/*
 * Hosts the favorites section as a nested navigation flow whose start screen depends on fragment
 * arguments. The create factory writes those arguments to a Bundle, and three property delegates
 * read them back with defaults and type checks. In onCreate the fragment injects the outer Router
 * first, then wraps it in a FlowRouter and builds a local Cicerone. It shares that Cicerone's
 * router and navigator holder with the activity-scoped FavoriteViewModel, then opens the Favorites
 * screen only when no child fragments exist yet. Exiting the flow goes through the outer router,
 * and visibility hints set on this fragment are copied to every child.
 */
package tj.somon.somontj.ui.favorites

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import javax.inject.Inject
import moxy.MvpView
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.commands.BackTo
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Replace
import tj.somon.somontj.Application
import tj.somon.somontj.Screens
import tj.somon.somontj.domain.favorites.searches.SavedSearchModel
import tj.somon.somontj.extension.BundleExtractorDelegate
import tj.somon.somontj.model.system.FlowRouter
import tj.somon.somontj.ui.base.ViewModelContainer
import tj.somon.somontj.ui.favorites.viewmodel.FavoriteViewModel
import tj.somon.somontj.ui.global.FlowFragment

class FavoriteFlowFragment : FlowFragment(), ViewModelContainer, MvpView {

    @Inject
    lateinit var router: Router

    /**
     * Children receive the same hint as this flow, so a child does not stay marked visible when
     * the whole flow is hidden.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        childFragmentManager.fragments.forEach {
            it.userVisibleHint = isVisibleToUser
        }
    }

    override val viewModel: FavoriteViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run first because the Cicerone below wraps the injected router.
        Application.getInstance().componentHolder.appComponent.inject(this)

        val cicerone = Cicerone.create(FlowRouter(router))
        viewModel.router = cicerone.router
        viewModel.setNavigatorHolder(cicerone.navigatorHolder)
        // Assigned before super.onCreate runs, so the holder is already set while the base class's
        // onCreate executes.
        navigatorHolder = cicerone.navigatorHolder
        super.onCreate(savedInstanceState)

        // After a restore the child fragments come back on their own, so the start screen is added
        // only on a fresh creation and is not stacked twice.
        if (childFragmentManager.fragments.isEmpty()) {
            navigator.applyCommands(
                arrayOf<Command>(
                    BackTo(null),
                    Replace(Screens.Favorites(savedSearch, savedSearchId, savedSearchModel))
                )
            )
        }
    }

    // Arguments fall back to the default when missing and must match the declared type
    private val savedSearch: Boolean by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get("com.syverix.pin.EXTRA_SHOW_SEARCH") ?: false
        // A missing Bundle and a missing key both produce false, so a fragment built without
        // create still opens in the default mode.
        if (value !is Boolean) {
            throw ClassCastException("Property com.syverix.pin.EXTRA_SHOW_SEARCH has different class type")
        }
        value
    }
    private val savedSearchId: Long by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get("com.syverix.pin.EXTRA_SEARCH_ID") ?: -1L
        if (value !is Long) {
            throw ClassCastException("Property com.syverix.pin.EXTRA_SEARCH_ID has different class type")
        }
        value
    }
    private val savedSearchModel: SavedSearchModel by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get("com.syverix.pin.EXTRA_SEARCH_MODEL") ?: SavedSearchModel.EMPTY
        // When create is called without a model it stores null under this key, the lookup yields
        // null, and the property becomes SavedSearchModel.EMPTY.
        if (value !is SavedSearchModel) {
            throw ClassCastException("Property com.syverix.pin.EXTRA_SEARCH_MODEL has different class type")
        }
        value
    }

    override fun onExit() {
        // Exit goes to the outer router, so it leaves the whole flow rather than a screen inside
        // it.
        router.exit()
    }

    companion object {
        fun create(
            savedSearch: Boolean = false,
            savedSearchId: Long = -1L,
            savedSearchModel: SavedSearchModel? = null
        ): FavoriteFlowFragment {
            val fragment = FavoriteFlowFragment()
            val args = Bundle()
            // These keys must match the delegates above exactly, or the values are silently
            // replaced by their defaults.
            args.putBoolean("com.syverix.pin.EXTRA_SHOW_SEARCH", savedSearch)
            args.putLong("com.syverix.pin.EXTRA_SEARCH_ID", savedSearchId)
            args.putSerializable("com.syverix.pin.EXTRA_SEARCH_MODEL", savedSearchModel)
            fragment.arguments = args
            return fragment
        }
    }
}
