/*
 * Shows the user's saved searches in a pull-to-refresh list and forwards every row action to a
 * SearchPresenter, which drives the screen back through the SavedSearchView callbacks below. The
 * presenter is built from the fragment arguments written by create() and from the router of the
 * activity-scoped FavoriteViewModel. onActivityCreated wires the list, the refresh gesture and
 * three per-row click hooks, and it assigns mItemAdapter, which showList later fills. Login runs
 * as a result-returning activity, and its outcome either reloads the list or sends the parent tab
 * host back to its first tab.
 */
package tj.somon.somontj.ui.favorites.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.commons.utils.FastAdapterDiffUtil
import com.mikepenz.fastadapter.listeners.ClickEventHook
import kotlinx.android.synthetic.main.fragment_favorite_searches.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import tj.somon.somontj.AlertDialogFactory
import tj.somon.somontj.R
import tj.somon.somontj.domain.favorites.searches.SavedSearchModel
import tj.somon.somontj.extension.BundleExtractorDelegate
import tj.somon.somontj.presentation.favorites.search.SavedSearchView
import tj.somon.somontj.presentation.favorites.search.SearchPresenter
import tj.somon.somontj.ui.favorites.FavoriteTabFragment
import tj.somon.somontj.ui.favorites.viewmodel.FavoriteViewModel
import tj.somon.somontj.ui.global.BaseFragment
import tj.somon.somontj.ui.login.LogInActivity

/**
 * Reads the fragment argument stored under [key], falling back to [defaultValue] when it is absent.
 */
private inline fun <reified T> argument(key: String, defaultValue: T) =
    BundleExtractorDelegate { thisRef: Fragment ->
        val result = thisRef.arguments?.get(key) ?: defaultValue
        // A null default passes this check, but a stored value of another type throws here rather
        // than at the use site.
        if (result != null && result !is T) {
            throw ClassCastException("Property $key has different class type")
        }
        result as T
    }

class SavedSearchFragment : BaseFragment(), SavedSearchView {

    companion object {

        /**
         * The keys must match the ones the argument delegates read. For example, create() with no
         * arguments stores false, -1 and a null model, so the model delegate finds null and falls
         * back to SavedSearchModel.EMPTY.
         */
        fun create(savedSearch: Boolean = false, savedSearchId: Long = -1, savedSearchModel: SavedSearchModel? = null): SavedSearchFragment {
            val result = SavedSearchFragment()
            val bundle = Bundle()
            with(bundle) {
                putBoolean("com.syverix.pin.EXTRA_SHOW_SEARCH", savedSearch)
                putLong("com.syverix.pin.EXTRA_SEARCH_ID", savedSearchId)
                putSerializable("com.syverix.pin.EXTRA_SEARCH_MODEL", savedSearchModel)
            }
            result.arguments = bundle
            return result
        }

        const val LOGIN_ACTIVITY_REQUEST_CODE = 134
    }

    override val layoutRes: Int = R.layout.fragment_favorite_searches

    /**
     * Scoped to the activity, so fragments in the same activity share this instance and its
     * router.
     */
    private val viewModel: FavoriteViewModel by activityViewModels()

    private val savedSearch: Boolean by argument("com.syverix.pin.EXTRA_SHOW_SEARCH", false)
    private val savedSearchId: Long by argument("com.syverix.pin.EXTRA_SEARCH_ID", -1L)
    private val savedSearchModel: SavedSearchModel by argument("com.syverix.pin.EXTRA_SEARCH_MODEL", SavedSearchModel.EMPTY)

    @InjectPresenter
    lateinit var presenter: SearchPresenter

    @ProvidePresenter
    fun providePresenter(): SearchPresenter = SearchPresenter(viewModel.router, savedSearchModel, savedSearch)

    /**
     * Set in onActivityCreated, and showList diffs new rows into it.
     */
    private var mItemAdapter: ItemAdapter<SavedSearchItem>? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // With no animator, diff updates from showList apply without item animations.
            itemAnimator = null
        }
        swLayout.run {
            setOnRefreshListener { presenter.refresh() }
        }
        FastAdapter<SavedSearchItem>().also {
            mItemAdapter = ItemAdapter.items()
            // The only adapter, registered at order 0.
            it.addAdapter(0, mItemAdapter!!)
            recyclerView.adapter = it
            val mDeleteSearchEventHook: ClickEventHook<SavedSearchItem> =
                object : ClickEventHook<SavedSearchItem>() {
                    override fun onClick(
                            v: View,
                            position: Int,
                            fastAdapter: FastAdapter<SavedSearchItem>,
                            item: SavedSearchItem
                    ) {
                        // Only the remove button fires this, and it passes just the id of the
                        // row's search to the presenter.
                        presenter.onDeleteSavedSearch(item.searchModel.id)
                    }

                    // The returned view receives the click listener, so holders of another type
                    // get no listener.
                    override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                        return if (viewHolder is SavedSearchItem.ViewHolder) {
                            viewHolder.mIbRemove
                        } else null
                    }
                }
            val mShowAdsEventHook: ClickEventHook<SavedSearchItem> =
                object : ClickEventHook<SavedSearchItem>() {
                    override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                        return if (viewHolder is SavedSearchItem.ViewHolder) {
                            viewHolder.mTvShowResult
                        } else null
                    }

                    override fun onClick(
                            v: View,
                            position: Int,
                            fastAdapter: FastAdapter<SavedSearchItem>,
                            item: SavedSearchItem
                    ) {
                        presenter.showAds(item.searchModel)
                    }
                }
            val mSwitchNotificationHook: ClickEventHook<SavedSearchItem> =
                object : ClickEventHook<SavedSearchItem>() {
                    override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                        return if (viewHolder is SavedSearchItem.ViewHolder) {
                            viewHolder.mSwNotification
                        } else null
                    }

                    override fun onClick(
                            v: View,
                            position: Int,
                            fastAdapter: FastAdapter<SavedSearchItem>,
                            item: SavedSearchItem
                    ) {
                        presenter.switchNotification(item.searchModel)
                    }
                }
            // All three hooks sit on the same FastAdapter, and each one listens only on its own
            // child view of the row.
            it.withEventHook(mDeleteSearchEventHook)
                .withEventHook(mShowAdsEventHook)
                .withEventHook(mSwitchNotificationHook)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The visibility hint can arrive before Moxy has injected the presenter, so the call is
        // skipped until the field is set.
        if (isVisibleToUser && this::presenter.isInitialized) {
            presenter.onViewVisible()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // RESULT_OK reloads the list. Any other result, such as backing out of login, moves
            // the parent tab host to its first tab, which assumes this fragment is hosted in a
            // FavoriteTabFragment.
            LOGIN_ACTIVITY_REQUEST_CODE -> if (resultCode == Activity.RESULT_OK) presenter.refresh() else (parentFragment as FavoriteTabFragment).moveToFirst()
        }
    }

    /**
     * showEmpty and showList toggle the same two views in opposite ways.
     */
    override fun showEmpty() {
        llEmpty.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
    }

    override fun showList(aResults: ArrayList<SavedSearchItem>) {
        recyclerView.run {
            visibility = View.VISIBLE
            llEmpty.visibility = View.GONE
            // Computes the difference from the current rows and dispatches only the changed
            // positions.
            FastAdapterDiffUtil.set(mItemAdapter, aResults)
        }
    }

    override fun hideLoading() {
        // Stops the spinner started by the swipe gesture.
        swLayout.isRefreshing = false
    }

    /**
     * Asks for confirmation first. Only the yes button calls deleteSavedSearch, and cancel just
     * dismisses the dialog.
     */
    override fun onDelete(aId: Int) {
        val yesText = getString(android.R.string.yes)
        val cancelText = getString(android.R.string.cancel)
        AlertDialogFactory.createDialog(requireActivity(), getString(R.string.saved_searches_delete_message), yesText, { _, _ ->
            presenter.deleteSavedSearch(aId)
        }, cancelText, { di, _ ->
            di.dismiss()
        }) { }
    }

    override fun showLoginActivity() {
        with(Intent(requireActivity(), LogInActivity::class.java)) {
            // If LogInActivity is already in the task, the activities above it are cleared and it
            // comes to the front.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            // The result returns to onActivityResult under this request code.
            startActivityForResult(this, LOGIN_ACTIVITY_REQUEST_CODE)
        }
    }
}
