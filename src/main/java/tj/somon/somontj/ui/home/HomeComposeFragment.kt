/*
 * Shows the home feed that HomeScreen draws from HomeViewModel's state, and turns the view model's
 * effects into navigation. The screen reports clicks straight to the view model; effects come back
 * through a flow collected while the view lives. Opening an ad starts AdActivity here, and every
 * other effect is left to a parent fragment that implements OnHomeNavigation.
 */
package tj.somon.somontj.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.syverix.advert.review.domain.usecase.GetDealDialogUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import tj.somon.somontj.Application
import tj.somon.somontj.model.system.PrefManager
import tj.somon.somontj.ui.detail.AdActivity
import tj.somon.somontj.ui.home.compose.HomeScreen

/**
 * The home tab: the feed of rubrics and recommended ads. Taps on ads open their detail, taps on
 * rubrics and the search bar go to the category tree.
 */
class HomeComposeFragment : Fragment() {

    @Inject
    lateinit var dealDialogUseCase: GetDealDialogUseCase

    @Inject
    lateinit var prefManager: PrefManager

    @Inject
    lateinit var viewModelProvider: Provider<HomeViewModel>

    /**
     * The provider is asked only when this fragment's store holds no HomeViewModel, so a feed
     * already loaded survives recreation.
     */
    private val viewModel: HomeViewModel by viewModels { viewModelFactory { initializer { viewModelProvider.get() } } }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so viewModelProvider is set before the lazy viewModel is read in
        // onCreateView.
        Application.getInstance().componentHolder.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    val state by viewModel.state.collectAsState()
                    HomeScreen(state, viewModel)
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Effects sent while no view collects wait in the view model's buffer and arrive once
            // collection starts again; when the parent is not an OnHomeNavigation, OpenCategory,
            // OpenCategories and OpenSearch are dropped.
            viewModel.effect.collect { effect ->
                when (effect) {
                    is HomeState.Effect.OpenAd -> startActivity(
                        Intent(requireContext(), AdActivity::class.java)
                            .putExtra("com.syverix.pin.EXTRA_AD_ITEM_ID", effect.ad.id),
                    )
                    else -> (parentFragment as? OnHomeNavigation)?.openCategories(effect)
                }
            }
        }
    }

    /** The main flow opens the category tree, a category's listing or the search for the home tab. */
    interface OnHomeNavigation {
        /**
         * Receives every effect except OpenAd.
         */
        fun openCategories(effect: HomeState.Effect)
    }
}
