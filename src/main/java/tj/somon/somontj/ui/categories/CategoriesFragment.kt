/*
 * Shows the category list with a search field and a filter button in the toolbar, and serves as
 * the Moxy view for CategoryPresenter. The presenter switches the screen between its loading,
 * list, empty and retry states through the CategoriesView callbacks, and it opens the filter
 * screen through requestFilter. Taps on a category and search submissions go straight to the
 * router of the activity-scoped view model. The view binding exists only from onCreateView to
 * onDestroyView, so the UI updates reach it through safe calls. The filter screen's result comes
 * back through onActivityResult.
 */
package tj.somon.somontj.ui.categories

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.content.Intent

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import com.mikepenz.fastadapter.commons.utils.DiffCallback
import com.mikepenz.fastadapter.commons.utils.FastAdapterDiffUtil

import moxy.presenter.InjectPresenter

import tj.somon.somontj.R
import tj.somon.somontj.Screens
import tj.somon.somontj.databinding.FragmentCategoriesBinding
import tj.somon.somontj.model.interactor.setSingleOnClickListener
import tj.somon.somontj.model.interactor.showActionTitles
import tj.somon.somontj.model.interactor.visible
import tj.somon.somontj.presentation.categoies.CategoriesView
import tj.somon.somontj.presentation.categoies.CategoryPresenter
import tj.somon.somontj.statistic.EventLogger
import tj.somon.somontj.ui.ClearFilterAfterLogout
import tj.somon.somontj.ui.categories.viewmodel.CategoriesViewModel
import tj.somon.somontj.ui.filter.AdFilter
import tj.somon.somontj.ui.filter.FiltersActivity
import tj.somon.somontj.ui.global.BaseFragment

/**
 * onActivityResult matches this request code to recognise the result of the filter screen started
 * in requestFilter.
 */
private const val FILTER_REQUEST_CODE = 12

class CategoriesFragment : BaseFragment(), CategoriesView {

    override val layoutRes = R.layout.fragment_categories

    @InjectPresenter
    lateinit var presenter: CategoryPresenter

    /**
     * This view model is scoped to the host activity, so its router is shared with whatever else
     * that activity hosts.
     */
    private val viewModel by activityViewModels<CategoriesViewModel>()

    /**
     * The adapter is built once for each fragment instance, not once for each view. It is
     * reattached in onViewCreated, so after the view is recreated it still holds its earlier items
     * until the next showList.
     */
    private val fastAdapter: FastItemAdapter<CategoryViewModel>

    init {
        fastAdapter = FastItemAdapter()
    }

    /**
     * The binding is non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentCategoriesBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCategoriesBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.layoutCategories?.rvCategories?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = fastAdapter
        }
        // Returning false leaves the click unconsumed by this listener, as far as FastAdapter is
        // concerned.
        fastAdapter.withOnClickListener { _, _, model, _ ->
            // The Megafon category opens its own screen instead of a listing
            if (model.category.id == -345) {
                EventLogger.logEvent("Megafon_click")
                // If the path is null or empty, the tap only logs the event and does not navigate.
                if (!model.category.path.isNullOrEmpty()) {
                    viewModel.router.navigateTo(Screens.Magafon(model.category.path!!))
                }
            } else {
                // Any other category opens its listing with no search text, filtered by the cities
                // stored in preferences.
                viewModel.router.navigateTo(
                    Screens.Listing(
                        model.category.id,
                        null,
                        presenter.prefManager.cities()
                    )
                )
            }
            false
        }
        binding?.searchEditText?.apply {
            setHintTextColor(ContextCompat.getColor(requireContext(), R.color.searchTextColor))
            // Only the Done action is handled and consumed. Any other action returns false, so the
            // default editor handling still runs.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    EventLogger.logEvent("MainScreenSearchUse")
                    viewModel.router.navigateTo(
                        Screens.Listing(
                            -1,
                            this@CategoriesFragment.view?.findViewById<EditText>(R.id.searchEditText)?.text?.toString(),
                            presenter.prefManager.cities()
                        )
                    )

                    true
                } else false
            }
        }
        binding?.toolbar?.apply {
            inflateMenu(R.menu.category_menu)
            (menu.findItem(R.id.applyFilter).actionView as FrameLayout).setSingleOnClickListener {
                presenter.onFilterClicked()
            }
            menu.showActionTitles()
        }
        binding?.layoutCategories?.btnClearFilters?.setOnClickListener {
            presenter.onClearFilterClick()
        }

        binding?.layoutCategories?.retryBlockLayoout?.btnRetry?.setOnClickListener {
            presenter.onRetryClicked()
        }

        // The flag is set to false before the filter is cleared, so it works as a one-time trigger
        // and the clear does not run again on later view creations.
        if (ClearFilterAfterLogout.isClearFilterAfterLogout(requireContext())) {
            ClearFilterAfterLogout.setClearFilterAfterLogout(requireActivity(), false)
            presenter.onClearFilterClick()
        }
    }

    override fun setSearchString(searchString: String?) {
        binding?.searchEditText?.setText(searchString)
    }

    /**
     * Showing the loader also hides the empty and retry blocks. Hiding it changes only the loader
     * and leaves the other blocks to showList, showEmpty or showRetry.
     */
    override fun showLoading(visible: Boolean) {
        if (visible) {
            binding?.layoutCategories?.let {
                it.emptyArea.visibility = View.GONE
            }
            binding?.layoutCategories?.retryBlockLayoout?.root?.visibility = View.GONE
        }
        view?.findViewById<View>(R.id.loader)!!.visible(visible)
    }

    /**
     * showEmpty and showRetry each show their own block and hide the other block and the list.
     */
    override fun showEmpty() {
        binding?.layoutCategories?.let {
            it.emptyArea.visibility = View.VISIBLE
        }
        binding?.layoutCategories?.retryBlockLayoout?.root?.visibility = View.GONE
        view?.findViewById<RecyclerView>(R.id.rvCategories)!!.visibility = View.GONE
    }

    override fun showRetry() {
        binding?.layoutCategories?.retryBlockLayoout?.root?.visibility = View.VISIBLE
        binding?.layoutCategories?.let {
            it.emptyArea.visibility = View.GONE
        }
        view?.findViewById<RecyclerView>(R.id.rvCategories)!!.visibility = View.GONE
    }

    override fun requestFilter() {
        startActivityForResult(FiltersActivity.getStartIntent(requireContext()), FILTER_REQUEST_CODE)
    }

    override fun updateFilterState(filterEnabled: Boolean) {
        binding?.toolbar?.let {
            invalidateMenu(it, filterEnabled)
        }
    }

    /**
     * The icon with a dot marks an active filter, and the plain icon marks no filter.
     */
    private fun invalidateMenu(toolbar: Toolbar, filterEnabled: Boolean) {
        (toolbar.menu.findItem(R.id.applyFilter).actionView as FrameLayout)
            .findViewById<ImageView>(R.id.ivMenuIcon)
            ?.setImageResource(
                if (filterEnabled) R.drawable.ic_filter_dot
                else R.drawable.ic_filter_nodot
            )
    }

    override fun showSearchHint(searchHint: String) {
        binding?.searchEditText?.hint = searchHint
    }

    /**
     * The result returned by FastAdapterDiffUtil.set is ignored.
     */
    @SuppressLint("CheckResult")
    override fun showList(categories: List<CategoryViewModel>) {
        binding?.layoutCategories?.rvCategories?.visibility = View.VISIBLE
        binding?.layoutCategories?.emptyArea?.visibility = View.GONE
        binding?.layoutCategories?.retryBlockLayoout?.root?.visibility = View.GONE
        // Items count as the same when their category ids match, and their contents count as the
        // same when the categories are equal. For example, going from ids [1,2] to [2,3] removes
        // 1, inserts 3 and keeps 2, which is rebound only if its category changed. The null
        // payload means changed items are fully rebound, and the final false turns off move
        // detection.
        FastAdapterDiffUtil.set(fastAdapter.itemAdapter, categories, object : DiffCallback<CategoryViewModel> {
            override fun areItemsTheSame(oldItem: CategoryViewModel?, newItem: CategoryViewModel?): Boolean =
                oldItem?.category?.id == newItem?.category?.id

            override fun areContentsTheSame(oldItem: CategoryViewModel?, newItem: CategoryViewModel?): Boolean =
                oldItem?.category == newItem?.category

            override fun getChangePayload(
                oldItem: CategoryViewModel?,
                oldItemPosition: Int,
                newItem: CategoryViewModel?,
                newItemPosition: Int
            ): Any? = null
        }, false)
    }

    /**
     * Back navigation goes through the shared router instead of the fragment manager.
     */
    override fun onBackPressed() {
        viewModel.router.exit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result, null data or a missing filter extra leads to no navigation. A filter
        // that is present opens the filtered listing.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                FILTER_REQUEST_CODE -> {
                    if (data != null) {
                        data.getParcelableExtra<AdFilter?>("com.syverix.pin.EXTRA_AD_FILTER")?.also {
                            viewModel.router.navigateTo(Screens.FilteredListing(it))
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // The binding is cleared so that the fragment does not keep the destroyed view hierarchy
        // alive.
        binding = null
        super.onDestroyView()
    }
}
