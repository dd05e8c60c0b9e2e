/*
 * Shows the user's favorite ads as a scrolling list with image preloading, pull-to-refresh and
 * endless paging, acting as the view side of a Moxy presenter. onActivityCreated builds one Glide
 * request builder that is shared by the adapter, the preloader and every row item. It also adds a
 * footer adapter that holds the progress row and is handed to the endless-scroll listener. The
 * presenter starts refreshes and next pages, then pushes results back through showList, the
 * empty-view toggles and the progress methods. Item clicks and heart-checkbox clicks go to the
 * presenter, which can answer with openAdvertScreen.
 */
package tj.somon.somontj.ui.favorites.list

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.util.FixedPreloadSizeProvider
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.listeners.ClickEventHook
import com.mikepenz.fastadapter_extensions.items.ProgressItem
import com.mikepenz.fastadapter_extensions.scroll.EndlessRecyclerOnScrollListener

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import timber.log.Timber

import tj.somon.somontj.R
import tj.somon.somontj.helper.OnAdapterSingleClickListener
import tj.somon.somontj.presentation.favorites.list.FavoriteListPresenter
import tj.somon.somontj.presentation.favorites.list.FavoriteListView
import tj.somon.somontj.ui.base.AdChanges
import tj.somon.somontj.ui.detail.AdActivity
import tj.somon.somontj.ui.favorites.viewmodel.FavoriteViewModel
import tj.somon.somontj.ui.global.BaseFragment
import tj.somon.somontj.ui.listing.AdViewModel
import tj.somon.somontj.ui.listing.LineLiteAdViewModel
import tj.somon.somontj.ui.listing.PreloadingFastAdapter
import tj.somon.somontj.utils.Hardware

class FavoriteListFragment : BaseFragment(), FavoriteListView {

    /**
     * Layout for this screen; the methods below look up rvAds, refreshAdItems and llEmpty in it.
     */
    override val layoutRes: Int = R.layout.fragment_favorite_adlist

    @InjectPresenter
    lateinit var presenter: FavoriteListPresenter

    /**
     * Scoped to the host activity, so its router is the same instance other fragments of that
     * activity get from activityViewModels.
     */
    private val viewModel: FavoriteViewModel by activityViewModels()

    private lateinit var mAdapter: PreloadingFastAdapter<AbstractItem<*, *>>
    /**
     * Second sub-adapter, placed after the ads; it only ever receives the loading ProgressItem.
     */
    private lateinit var mFooterAdapter: ItemAdapter<AbstractItem<*, *>>
    /**
     * Built once in onActivityCreated and reused by every LineLiteAdViewModel made in showList, so
     * showList depends on that setup having run.
     */
    private lateinit var mRequestBuilder: RequestBuilder<Drawable>
    private lateinit var mScrollListener: EndlessRecyclerOnScrollListener

    /**
     * Moxy calls this to create the presenter; it reads the activity-scoped viewModel, so the
     * fragment must already be attached.
     */
    @ProvidePresenter
    fun providePresenter(): FavoriteListPresenter = FavoriteListPresenter(viewModel.router)

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // The isInitialized guard covers visibility changes that arrive before Moxy has injected
        // the presenter.
        if (isVisibleToUser && this::presenter.isInitialized) presenter.onRefresh()
    }

    override fun onResume() {
        super.onResume()

        // Reloads on every resume, in addition to the reload when the fragment becomes visible.
        presenter.onRefresh() // TODO Здесь повторная загрузка объявлении, исправить!
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Every preloaded image is requested at the fixed line-ad width and height, so Glide can
        // fetch images for rows not yet laid out.
        val sizeProvider =
            FixedPreloadSizeProvider<AbstractItem<*, *>>(
                resources.getDimensionPixelSize(R.dimen.line_ad_width),
                resources.getDimensionPixelSize(R.dimen.line_ad_height)
            )
        val glideRequests = Glide.with(this)
        val requestOptions = RequestOptions.centerCropTransform()
        mAdapter = PreloadingFastAdapter()
        mRequestBuilder =
            glideRequests.asDrawable()
                .placeholder(R.drawable.photo_placeholder)
                .error(R.drawable.photo_placeholder)
                .fallback(R.drawable.photo_placeholder)
                .apply(requestOptions)
        mAdapter.setRequestBuilder(mRequestBuilder)
        // The casts let the adapter and size provider act as Glide's preload interfaces for
        // AbstractItem; the last argument sets how many items ahead are preloaded.
        @Suppress("UNCHECKED_CAST")
        val headerPreloader = RecyclerViewPreloader(
            glideRequests, mAdapter as ListPreloader.PreloadModelProvider<AbstractItem<*, *>>,
            sizeProvider as ListPreloader.PreloadSizeProvider<AbstractItem<*, *>>,
            Hardware.getPreloadSize(requireActivity())
        )
        mFooterAdapter = ItemAdapter.items()
        // Index 1 puts the footer after the adapter's own item adapter, so the progress row
        // appears below the ads.
        mAdapter.addAdapter(1, mFooterAdapter)
        // onLoadMore fires when scrolling nears the end of the list; the presenter decides whether
        // there is another page to load.
        mScrollListener = object : EndlessRecyclerOnScrollListener(mFooterAdapter) {
            override fun onLoadMore(currentPage: Int) {
                Timber.v("%s: onLoadMore", this@FavoriteListFragment.javaClass.simpleName)
                presenter.onScrolledToEnd()
            }
        }
        view?.findViewById<RecyclerView?>(R.id.rvAds)?.apply {
            addOnScrollListener(headerPreloader)
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            itemAnimator = null
            adapter = mAdapter
            addOnScrollListener(mScrollListener)
        }
        view?.findViewById<SwipeRefreshLayout?>(R.id.refreshAdItems)?.apply {
            // Pull-to-refresh resets the listener's page counter so paging counts from the start
            // again; the listener is disabled while the counter is reset and then turned back on.
            setOnRefreshListener {
                mScrollListener.disable()
                mScrollListener.resetPageCount()
                mScrollListener.enable()
                presenter.onRefresh()
            }
        }
        // Deselection is turned off. The click listener casts each clicked item to AdViewModel,
        // and returning true marks the click as handled; the footer ProgressItem is added with
        // withEnabled(false).
        mAdapter.withAllowDeselection(false)
            .withOnClickListener(
                OnAdapterSingleClickListener { _, _, item, _ ->
                    presenter.onAdItemClicked((item as AdViewModel).liteAd)
                    true
                })
            .withEventHook(object : ClickEventHook<AbstractItem<*, *>>() {
                override fun onClick(
                    aView: View,
                    aPosition: Int,
                    aAdapter: FastAdapter<AbstractItem<*, *>>,
                    aViewModel: AbstractItem<*, *>
                ) {
                    presenter.onFavoriteClicked((aViewModel as AdViewModel).liteAd)
                }

                // Only line-ad rows expose the favorite checkbox; returning null for any other
                // holder, such as the progress row, attaches no hook.
                override fun onBind(aHolder: RecyclerView.ViewHolder): View? {
                    return if (aHolder is LineLiteAdViewModel.LiteAdViewHolder) {
                        // A reference to the view you want to hook onClick events for...
                        aHolder.cbFavorite
                    } else null
                }
            })
    }

    /**
     * Both listeners are detached before super.onDestroyView, while requireView can still return
     * the view.
     */
    override fun onDestroyView() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshAdItems)
            .setOnRefreshListener(null)
        requireView().findViewById<RecyclerView>(R.id.rvAds)
            .removeOnScrollListener(mScrollListener)
        super.onDestroyView()
    }

    /**
     * Rebuilds all rows from aAdChanges.mAds. The notifier lambda passed to set does no notifying,
     * so the adapter learns of the change only through the calls that follow.
     */
    override fun showList(aAdChanges: AdChanges, aTimeZone: String) {
        val finalList: MutableList<AbstractItem<*, *>> = ArrayList()
        for (ad in aAdChanges.mAds) {
            val headedAd = LineLiteAdViewModel(ad)
                .withTimeZone(aTimeZone)
                .withRequestBuilder(mRequestBuilder)
            finalList.add(headedAd)
        }
        mAdapter.itemAdapter.set(finalList, true) { _, _, _, _ -> false }
        // If any of the three range lists is missing, the whole list is redrawn instead of precise
        // range updates.
        if (aAdChanges.deletionRanges == null || aAdChanges.insertionRanges == null || aAdChanges.changeRanges == null) {
            mAdapter.notifyDataSetChanged()
        } else {
            // Removals go from the last range back, so earlier start indexes stay valid: with
            // ranges (2,1) and (5,2), removing 5..6 first leaves index 2 pointing at the same row.
            for (indexAndLength in aAdChanges.deletionRanges!!.reversed()) mAdapter.notifyAdapterItemRangeRemoved(
                indexAndLength.startIndex,
                indexAndLength.length
            )
            for (indexAndLength in aAdChanges.insertionRanges!!) mAdapter.notifyAdapterItemRangeInserted(
                indexAndLength.startIndex,
                indexAndLength.length
            )
            for (indexAndLength in aAdChanges.changeRanges!!) mAdapter.notifyAdapterItemRangeChanged(
                indexAndLength.startIndex,
                indexAndLength.length
            )
        }
    }

    override fun hideEmptyView() {
        requireView().findViewById<LinearLayout>(R.id.llEmpty).visibility = View.GONE
    }

    override fun showEmptyView() {
        requireView().findViewById<LinearLayout>(R.id.llEmpty).visibility = View.VISIBLE
    }

    /**
     * Clearing first keeps at most one progress row in the footer, and the row is disabled so it
     * ignores clicks.
     */
    override fun showLoadingProgress() {
        mFooterAdapter.clear()
        mFooterAdapter.add(ProgressItem().withEnabled(false))
    }

    /**
     * Also stops the pull-to-refresh spinner, so a single call ends both the paging progress and
     * the refresh indicator.
     */
    override fun hideLoadingProgress() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshAdItems)
            .isRefreshing = false
        mFooterAdapter.clear()
    }

    /**
     * Starts AdActivity with the ad id passed as an Int extra.
     */
    override fun openAdvertScreen(adId: Int) {
        Intent(requireContext(), AdActivity::class.java)
            .putExtra("com.syverix.pin.EXTRA_AD_ITEM_ID", adId).also {
                startActivity(it)
            }
    }

    companion object {
        const val LOCAL_PAGE_SIZE = 100
    }
}
