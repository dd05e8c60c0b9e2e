/*
 * Shows a listing of ads in a RecyclerView as FastAdapter items and mixes native ad rows in among
 * the listing rows. The combined adapter holds a header adapter, the main item adapter and a
 * footer adapter; the footer carries the progress, empty and error rows. show builds the item
 * list, replaces the main adapter's contents, then notifies either exact ranges or the whole data
 * set, and restores the scroll position afterwards. Native ads are fetched on demand: addNativeAd
 * queues a listing key and starts a load, and the load callback takes the oldest queued key,
 * caches the ad under it and refreshes that row. Subclasses supply the views, the layout manager
 * and the item view models.
 */
package tj.somon.somontj.ui.listing

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.listeners.ClickEventHook
import com.mikepenz.fastadapter.listeners.EventHook
import com.mikepenz.fastadapter_extensions.items.ProgressItem
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener
import com.yandex.mobile.ads.nativeads.NativeAdLoader
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration
import java.util.ArrayDeque
import java.util.Queue
import timber.log.Timber
import tj.somon.somontj.R
import tj.somon.somontj.databinding.AdListFragmentBinding
import tj.somon.somontj.helper.OnAdapterSingleClickListener
import tj.somon.somontj.model.LiteAd
import tj.somon.somontj.model.LiteAdOrderType
import tj.somon.somontj.presentation.categoies.Category
import tj.somon.somontj.ui.base.AdChanges
import tj.somon.somontj.ui.filter.AdFilter
import tj.somon.somontj.ui.filter.FiltersActivity
import tj.somon.somontj.ui.listing.model.CategoryType
import tj.somon.somontj.ui.listing.viewmodel.EmptyOrderTypeViewModel
import tj.somon.somontj.ui.listing.viewmodel.EmptyViewModel
import tj.somon.somontj.ui.listing.viewmodel.ErrorViewModel
import tj.somon.somontj.ui.listing.yandex.NativeAdContainer
import tj.somon.somontj.ui.listing.yandex.NativeAdViewModel
import tj.somon.somontj.utils.DeviceUtil

abstract class CategorySupportListingFragment<T : AdViewModel> : BaseListingFragment() {

    /**
     * When set, setListingUICallback hands it the current listing callback.
     */
    var mFavoriteClickEvent: AdListingFavoriteClickEvent<*>? = null
    /**
     * Built in initRecyclerView from the layout manager, the footer adapter and the callback.
     * resetScrolling disables it, resets its page count and enables it again.
     */
    protected var mScrollListener: ListingEndlessScrollListener? = null
    private var adLoader: AdLoader? = null
    protected val aHeaderAdapter: ItemAdapter<IItem<*, *>> = ItemAdapter.items()
    protected val mFooterAdapter: ItemAdapter<IItem<*, *>> = ItemAdapter.items()
    // Header at slot 0, main items in between, footer at slot 2
    protected val mFastItemAdapter: PreloadingFastAdapter<IItem<*, *>> = PreloadingFastAdapter<IItem<*, *>>().apply {
        addAdapter(0, aHeaderAdapter)
        addAdapter(2, mFooterAdapter)
    }
    /**
     * If set, addDecorations removes it from the RecyclerView before subclasses add their own.
     */
    protected var mDecoration: RecyclerView.ItemDecoration? = null
    protected var layoutManager: RecyclerView.LayoutManager? = null
    private var mUnbinder: Unbinder? = null
    private var mNativeAdLoader: NativeAdLoader? = null
    private var mPendingScrollToCategories: Boolean = false
    private var isNeedAddGoogleAds = false
    // Keys of listing ads still waiting for a loaded native ad
    private val stack: Queue<String> = ArrayDeque<String>()
    private var adFilter: AdFilter? = null
    /**
     * Caches Yandex native ads by listing internalKey, so a rebuilt list reuses loaded ads instead
     * of requesting them again. Pull-to-refresh and the clear-filter refresh both empty it.
     */
    private val nativeHash = mutableMapOf<String, NativeAd>()
    /**
     * Emptied together with nativeHash on pull-to-refresh.
     */
    private val nativeGoogleHash = mutableMapOf<String, UnifiedNativeAd>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AdListFragmentBinding.inflate(inflater)
        // ButterKnife binds this fragment's annotated views to the inflated root. onDestroyView
        // releases the binding through mUnbinder.
        mUnbinder = ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Refreshes only when a callback is set. The ad caches are cleared so the reloaded list
        // requests new native ads.
        swipeRefreshLayout.setOnRefreshListener {
            if (mListingUICallback != null) {
                mListingUICallback!!.onRefresh(false)
                nativeHash.clear()
                nativeGoogleHash.clear()
            }
        }

        layoutManager = createLayoutManager()
        initRecyclerView()

        // A tap on an ad row opens that ad through the callback, with its adapter position. A tap
        // on the footer error row retries by calling onScrolledToEnd. Returning false leaves the
        // click unconsumed.
        mFastItemAdapter.withOnClickListener(OnAdapterSingleClickListener { v, adapter, item, position ->
            if (item is AdViewModel) {
                val ad = item.liteAd
                mListingUICallback!!.onItemClicked(ad, position)
            }
            if (item is ErrorViewModel) {
                mListingUICallback!!.onScrolledToEnd()
            }
            false
        })

        mFastItemAdapter.withEventHook(createFavoriteClickEvent())
        // With a callback set, the empty row's clear-filter button calls onRefresh(true) and drops
        // cached Yandex ads. Without one, it opens FiltersActivity with the current adFilter, or
        // does nothing when no filter is stored.
        mFastItemAdapter.withEventHook(object : EmptyViewModel.ClearFilterClickEvent() {
            override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<EmptyViewModel>, item: EmptyViewModel) {
                if (mListingUICallback != null) {
                    mListingUICallback!!.onRefresh(true)
                    nativeHash.clear()
                }
                else {
                    adFilter?.let { filter ->
                        startActivityForResult(FiltersActivity.getStartIntent(requireContext(), filter), FILTER_REQUEST_CODE)
                    }
                }
            }

        } as EventHook<IItem<*, *>>)
    }

    protected abstract val recyclerView: RecyclerView

    protected abstract val swipeRefreshLayout: SwipeRefreshLayout

    private fun initRecyclerView() {

        // The layout manager must already exist, or the non-null assertion throws. That is why
        // onViewCreated calls createLayoutManager before this method.
        mScrollListener = ListingEndlessScrollListener(
            (layoutManager!!), mFooterAdapter, mListingUICallback
        )
        recyclerView.apply {
            addOnScrollListener(mScrollListener!!)
            // With no item animator, the range notifications in show redraw rows without
            // animation.
            itemAnimator = null
            layoutManager = this@CategorySupportListingFragment.layoutManager
            adapter = mFastItemAdapter
            setHasFixedSize(true)
            addDecorations(this)
        }

    }

    override fun onDestroyView() {
        // The listener exists because initRecyclerView ran in onViewCreated. It is removed so it
        // does not outlive the view.
        recyclerView.removeOnScrollListener(mScrollListener!!)
        swipeRefreshLayout.setOnRefreshListener(null)
        if (mUnbinder != null) {
            mUnbinder!!.unbind()
        }

        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            // Sets up exactly one loader per attach, Google or Yandex, depending on
            // isNeedAddGoogleAds.
            if (isNeedAddGoogleAds) loadGoogleAds(context) else
            initYandexAds(context)
        }
    }

    /**
     * The callback may arrive before or after the view exists. If after, it is forwarded to the
     * listener and hook already built. If before, initRecyclerView picks it up when it builds the
     * listener.
     */
    override fun setListingUICallback(aListingUICallback: ListingUICallback) {
        super.setListingUICallback(aListingUICallback)
        if (mScrollListener != null) {
            mScrollListener!!.setListingUICallback(mListingUICallback)
        }
        if (mFavoriteClickEvent != null) {
            mFavoriteClickEvent!!.setCallback(mListingUICallback)
        }
    }

    override fun show(
        aAdChanges: AdChanges,
        aViewState: ListingViewState?,
        aTimeZone: String?,
        aAdCategory: Category?
    ) {
        super.show(aAdChanges, aViewState, aTimeZone, aAdCategory)
        val modelList = ArrayList<IItem<*, *>>()
        var nativeAdsCount = 0
        // Ads whose category matches the premium, top or normal type ids become native ad slots.
        // In card mode they are dropped altogether. Every other ad gets a subclass view model with
        // its time zone. For example, [listing, slot, listing] yields three items in list mode but
        // only two in card mode.
        for (ad in aAdChanges.mAds) {
            if (listOf(CategoryType.PREMIUM_ADS.id, CategoryType.TOP_ADS.id, CategoryType.NORMAL_ADS.id).contains(ad.category)) {
                if (!isCard()){
                 nativeAdsCount = addNativeAd(modelList, nativeAdsCount, ad!!)}
            } else {

                val viewModel = createViewModel(aAdCategory, ad).withLiteAd(ad).withTimeZone(aTimeZone)
                modelList.add(viewModel as IItem<*, *>)
            }
        }

        val recyclerView = this.recyclerView
        // Scroll state is captured before the items change and restored after the notifications,
        // so the visible position survives the update.
        val recyclerViewState = recyclerView.layoutManager!!.onSaveInstanceState()

        mFastItemAdapter.itemAdapter.set(modelList, true, null)
        if (aAdChanges.deletionRanges != null && aAdChanges.insertionRanges != null && aAdChanges.changeRanges != null) {

            // Deletions are reported from the last range to the first, so earlier removals do not
            // shift the start index of later ones. For ranges at 2 and at 5, position 5 is removed
            // first, so index 2 is still correct.
            for (i in aAdChanges.deletionRanges!!.indices.reversed()) {
                val range = aAdChanges.deletionRanges!![i]
                mFastItemAdapter.notifyAdapterItemRangeRemoved(range.startIndex, range.length)
            }

            for (range in aAdChanges.insertionRanges!!) {
                mFastItemAdapter.notifyAdapterItemRangeInserted(range.startIndex, range.length)
            }

            for (range in aAdChanges.changeRanges!!) {
                mFastItemAdapter.notifyAdapterItemRangeChanged(range.startIndex, range.length)
            }

            recyclerView.layoutManager!!.onRestoreInstanceState(recyclerViewState)
            restoreState(aViewState)

            // Once there are items, the progress or empty footer is removed. The subclass layout
            // manager is put back, because hideLoadingProgress may have swapped in a
            // LinearLayoutManager for the empty row.
            if (mFastItemAdapter.adapterItemCount >= 1) {
                mFooterAdapter.clear()
                recyclerView.layoutManager = layoutManager
            }

        } else {
            // Without complete range data, the whole list is redrawn.
            mFastItemAdapter.notifyDataSetChanged()
            recyclerView.layoutManager!!.onRestoreInstanceState(recyclerViewState)
            restoreState(aViewState)
        }
    }

    override fun saveState(aViewState: ListingViewState) {
        // Stores the layout manager's saved scroll state in the view state so restoreState can
        // apply it later.
        val state = recyclerView.layoutManager!!.onSaveInstanceState()
        aViewState.scrollState = state
    }

    override fun restoreState(aViewState: ListingViewState?) {
        // A null state leaves the current scroll position unchanged.
        if (aViewState != null) {
            recyclerView.layoutManager!!.onRestoreInstanceState(aViewState.scrollState)
            Timber.v("%s restoreState: success", javaClass.simpleName)
        }
    }

    override fun showLoadingProgress() {
        super.showLoadingProgress()
        mFooterAdapter.clear()
        // The progress row is disabled so it takes no clicks. Pull-to-refresh is switched off so a
        // second load cannot start while one is running.
        mFooterAdapter.add(ProgressItem().withEnabled(false))
        recyclerView.visibility = View.VISIBLE
        swipeRefreshLayout.isEnabled = false
    }

    override fun hideLoadingProgress(showClearFilter: Boolean, hasError: Boolean, orderType: LiteAdOrderType) {
        super.hideLoadingProgress(showClearFilter, hasError, orderType)

        swipeRefreshLayout.isRefreshing = false
        val recyclerView = this.recyclerView
        mFooterAdapter.clear()
        // itemCount spans all three sub-adapters. One item or none, with no error, counts as an
        // empty listing. The empty row then gets a linear layout so it spans the full width. An
        // order type other than ALL or NONE gets EmptyOrderTypeViewModel. For example, ALL with
        // showClearFilter true gives EmptyViewModel(true).
        if (mFastItemAdapter.itemCount <= 1 && !hasError) {

            recyclerView.layoutManager = LinearLayoutManager(context)
            val isOtherOrderType = orderType != LiteAdOrderType.ALL && orderType != LiteAdOrderType.NONE
            mFooterAdapter.add(if (isOtherOrderType) EmptyOrderTypeViewModel() else  EmptyViewModel(showClearFilter))
            mFastItemAdapter.notifyAdapterItemChanged(0)

        } else if (hasError) {

            mFooterAdapter.add(ErrorViewModel())
            // Scrolls to the last position, where the error row was just added.
            recyclerView.scrollToPosition(mFastItemAdapter.itemCount - 1)

        } else {

            // Items are present, so the subclass layout manager replaces any linear one used for
            // the empty row.
            recyclerView.layoutManager = layoutManager

        }

        swipeRefreshLayout.isEnabled = true
    }

    protected abstract fun createLayoutManager(): RecyclerView.LayoutManager

    protected abstract fun createViewModel(aAdCategory: Category?, ad: LiteAd?): AdViewModel

    protected abstract fun <I : IItem<*, *>?> createFavoriteClickEvent(): ClickEventHook<I>

    fun resetScrolling() {
        if (mScrollListener != null) {
            mScrollListener!!.disable()
            mScrollListener!!.resetPageCount()
            mScrollListener!!.enable()
        }
    }

    fun clearItemsInAdapter() {
        mFastItemAdapter.itemAdapter.clear()
    }

    /**
     * Returns the native-ad counter, which grows only in the Google card branch. There, an even
     * (size + count) appends the item. An odd sum inserts it before the last item: with size 3 and
     * count 0 the native item lands at index 2. In list mode it is simply appended.
     */
    fun addNativeAd(aModelList: MutableList<IItem<*, *>>, aInsertedNativeAds: Int, aAd: LiteAd): Int {
        var insertedNativeAds = aInsertedNativeAds
        if(isNeedAddGoogleAds) {
            if (isCard()) {
                val nativeAdViewModel = createNativeViewModel(aAd)
                if ((aModelList.size + insertedNativeAds) % 2 == 0) {
                    aModelList.add(nativeAdViewModel)
                } else {
                    aModelList.add(aModelList.size - 1, nativeAdViewModel)
                }
                insertedNativeAds++
            } else {
                aModelList.add(createNativeViewModel(aAd))
            }
        }
        else {
            // On the Yandex path the cached ad may be null, and the native item is added either
            // way. For an uncached key, the key is queued once and a load is started;
            // bindNativeYandexAd later fills that row.
            val nAd = nativeHash.get(aAd.internalKey)
            if (!nativeHash.containsKey(aAd.internalKey)) {
                if (!stack.contains(aAd.internalKey)) stack.add(aAd.internalKey)
                mNativeAdLoader?.loadAd(NativeAdRequestConfiguration.Builder("YOUR_YANDEX_AD_UNIT_ID").build())
            }
            aModelList.add(createNativeViewModel(nAd, aAd))
        }
        return insertedNativeAds
    }

    protected abstract fun createNativeViewModel(aNativeAd: NativeAd?, aLiteAd: LiteAd): IItem<*, *>

    protected abstract fun createNativeViewModel(aLiteAd: LiteAd): IItem<*, *>

    protected abstract fun isCard(): Boolean

    protected open fun addDecorations(aRecyclerView: RecyclerView) {
        mDecoration?.let { aRecyclerView.removeItemDecoration(it) }
    }

    private fun loadGoogleAds(context: Context) {
        // The native-ad callback binds only once the loader has no request still in progress.
        adLoader = AdLoader.Builder(context, getString(R.string.google_ads_unit_id))
            .forUnifiedNativeAd { unifiedNativeAd ->
                  if (!adLoader!!.isLoading) {
                      bindNativeGoogleAd()
                  }
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(errorCode: LoadAdError) {
                    Timber.v("Google ads onAdFailedToLoad code: %s", errorCode.toString())
                }
            })
            .withNativeAdOptions(NativeAdOptions.Builder().build())
            .build()
    }

    private fun initYandexAds(context: Context) {
        mNativeAdLoader = NativeAdLoader(context)
        // A loaded ad is bound to the oldest queued key. A failure is only logged and dequeues
        // nothing, so the waiting key gets the next ad that loads.
        mNativeAdLoader?.setNativeAdLoadListener(object : NativeAdLoadListener {
            override fun onAdLoaded(aNativeAd: NativeAd) {
                Timber.v("onImageAdLoaded")
                bindNativeYandexAd(aNativeAd)
            }

            override fun onAdFailedToLoad(aAdRequestError: AdRequestError) {
                Timber.v("onAdFailedToLoad")
            }
        })
    }

    private fun bindNativeGoogleAd(){
        // The queue is first-in first-out, so the oldest waiting key is served first. An empty
        // queue yields null, and nothing happens.
        val key = stack.poll()
        key?.let {
            // Rows are found by an identifier equal to key.hashCode().toLong(), so native items
            // must use that identifier to be refreshed.
            val position = mFastItemAdapter.getPosition(key.hashCode().toLong())
            if(mFastItemAdapter.getItem(position) is NativeAdViewModel){
                mFastItemAdapter.notifyAdapterItemChanged(position)
            }
        }
    }

    private fun bindNativeYandexAd(aNativeImageAd: NativeAd) {
        val key = stack.poll()
        key?.let {
            // The ad is cached before the row updates, so a later show reuses it for this key.
            nativeHash.put(key, aNativeImageAd)
            val position = mFastItemAdapter.getPosition(key.hashCode().toLong())
            val item = mFastItemAdapter.getItem(position)
            // Only a NativeAdContainer row receives the ad, but the row at that position is
            // refreshed either way.
            if (item is NativeAdContainer) {
                item.withNativeAd(aNativeImageAd)
            }
            mFastItemAdapter.notifyAdapterItemChanged(position)
        }
    }

    private fun moveToTop() {
        if (mPendingScrollToCategories) {
            mPendingScrollToCategories = false
            recyclerView.scrollToPosition(0)
        }
        mFastItemAdapter.notifyAdapterItemChanged(0)
    }

    override fun onResume() {
        super.onResume()
        // Hides the soft keyboard from the list when the fragment resumes while still attached to
        // a context.
        if (context != null && (recyclerView != null)) {
            DeviceUtil.hideKeyboard(requireContext(), recyclerView)
        }
    }

    companion object {
        /**
         * Request code used when the empty row's clear-filter action opens FiltersActivity.
         */
        const val FILTER_REQUEST_CODE = 10
    }
}
