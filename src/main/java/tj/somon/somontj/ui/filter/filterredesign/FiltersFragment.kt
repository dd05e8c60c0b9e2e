/*
 * Hosts the redesigned filters in Compose. The starting AdFilter travels in the arguments to the
 * view-model factory. The screen's events go to processUIEvent, and its state is drawn only while
 * it is a UiState. One-off effects either open the category picker, whose result comes back as a
 * CategorySelected event, or finish the activity with the applied filter as an OK result.
 */
package tj.somon.somontj.ui.filter.filterredesign

import android.app.Activity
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
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import tj.somon.somontj.Application
import tj.somon.somontj.ui.categories.select.SelectCategoryActivity
import tj.somon.somontj.ui.filter.AdFilter

/**
 * The redesigned filters: the screen sends its events to FiltersViewModel; applying returns the
 * built filter to the activity that opened FiltersActivity.
 */
class FiltersFragment : Fragment() {

    @Inject
    lateinit var factory: FiltersViewModel.Factory

    /**
     * The factory runs only when this fragment's store has no FiltersViewModel yet, so the
     * arguments filter seeds it once and recreation keeps the edited state; a fragment built
     * without create fails here on the missing argument.
     */
    private val viewModel: FiltersViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                factory.create(requireArguments().getParcelable<AdFilter>(EXTRA_AD_FILTER)!!) as T
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting first means factory is set by the time the lazy viewModel is first read in
        // onCreateView.
        Application.getInstance().componentHolder.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    val state by viewModel.provideState().collectAsState()
                    (state as? FiltersState.UiState)?.let {
                        // Closing from the screen finishes without setResult, so the caller gets
                        // the default cancelled result and no filter.
                        FilterScreen(it, { requireActivity().finish() }, viewModel::processUIEvent)
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is tied to the view's lifecycle and stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.provideSingleActions().collect { action ->
                when (action) {
                    is FiltersState.Effect.CloseWithResult -> requireActivity().run {
                        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_AD_FILTER, action.filter))
                        finish()
                    }
                    is FiltersState.Effect.OpenCategoryPicker -> startActivityForResult(
                        SelectCategoryActivity.getStartIntent(requireContext(), false, true),
                        REQUEST_SELECT_CATEGORY,
                    )
                    else -> Unit
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_SELECT_CATEGORY && resultCode == Activity.RESULT_OK && data != null) {
            // Cancelled or empty results are ignored; a result without an id extra sends -1.
            viewModel.processUIEvent(FiltersEvent.CategorySelected(data.getIntExtra("id", -1)))
        }
    }

    companion object {
        /**
         * One key for the fragment argument, FiltersActivity's intent extra and the returned
         * result extra.
         */
        const val EXTRA_AD_FILTER = "com.syverix.pin.EXTRA_AD_FILTER"
        private const val REQUEST_SELECT_CATEGORY = 1

        fun create(filter: AdFilter) = FiltersFragment().apply {
            arguments = Bundle().apply { putParcelable(EXTRA_AD_FILTER, filter) }
        }
    }
}
