/*
 * Gives the author screens their own Cicerone navigation stack inside the activity. In onCreate it
 * injects the app-level Router, wraps it in a FlowRouter and builds a Cicerone on top. It shares
 * the resulting router and navigator holder with the activity-scoped AuthorViewModel, so the child
 * screens can reach them. The author screen is opened only when no child fragment exists yet, and
 * leaving the flow exits through the app-level router.
 */
package tj.somon.somontj.ui.listing.author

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
import tj.somon.somontj.ui.global.FlowFragment
import tj.somon.somontj.ui.listing.AuthorData
import tj.somon.somontj.ui.listing.author.viewmodel.AuthorViewModel

class AuthorFlowFragment : FlowFragment(), MvpView {

    @Inject
    lateinit var router: Router

    private val viewModel: AuthorViewModel by activityViewModels()

    // Reads the author data from the fragment arguments, failing if it is missing or of another type
    private val authorData: AuthorData by BundleExtractorDelegate<Fragment, AuthorData> { thisRef ->
        val value: Any? = thisRef.arguments?.get(AUTHOR_DATA)
        if (value != null && value !is AuthorData) {
            throw ClassCastException("Property $AUTHOR_DATA has different class type")
        }
        value as AuthorData
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        Application.getInstance().componentHolder.appComponent.inject(this)

        // This runs before super.onCreate, so the router and navigator holder are in place for
        // anything super.onCreate does, such as restoring child fragments.
        Cicerone.create(FlowRouter(router)).let { cicerone ->
            cicerone.router.apply {
                viewModel.router = this
            }
            viewModel.navigatorHolder = cicerone.navigatorHolder
            navigatorHolder = cicerone.navigatorHolder
        }

        super.onCreate(savedInstanceState)

        // An empty child fragment manager means this is a first start; after recreation the
        // restored stack is kept.
        if (childFragmentManager.fragments.isEmpty()) {
            setLaunchScreen(
                navigator,
                Screens.Author(authorData)
            )
        }
    }

    override fun onExit() {
        // Uses the injected app-level router, not the flow's own router, so the whole flow is
        // left.
        router.exit()
    }

    companion object {
        private const val AUTHOR_DATA = "com.syverix.pin.EXTRA_AUTHOR_DATA"

        /**
         * Stores the AuthorData under the same key that the authorData property reads.
         */
        fun create(
            authorData: AuthorData
        ): AuthorFlowFragment {
            val fragment =
                AuthorFlowFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(AUTHOR_DATA, authorData)
            }
            return fragment
        }
    }
}
