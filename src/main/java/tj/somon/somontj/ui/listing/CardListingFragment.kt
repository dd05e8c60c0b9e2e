/*
 * Shows listing ads as a two-column grid of cards, building on CategorySupportListingFragment.
 * onViewCreated builds one Glide drawable request with a placeholder for loading, failed and null
 * images plus a center crop. It hands that request to the adapter and to each card model made by
 * createViewModel, and adds a scroll preloader that shares the models' ViewPreloadSizeProvider.
 * The grid gives full-width rows to progress, native ad and error items, and each change to the
 * category header re-adds the spacing decoration.
 */
package tj.somon.somontj.ui.listing

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.util.ViewPreloadSizeProvider
import com.syverix.pin.R
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.listeners.ClickEventHook
import com.mikepenz.fastadapter_extensions.items.ProgressItem
import com.yandex.mobile.ads.nativeads.NativeAd
import tj.somon.somontj.domain.favorites.searches.SavedSearchModel
import tj.somon.somontj.model.LiteAd
import tj.somon.somontj.presentation.categoies.Category
import tj.somon.somontj.ui.filter.AdFilter
import tj.somon.somontj.ui.listing.viewmodel.ErrorViewModel
import tj.somon.somontj.ui.listing.yandex.CardNativeAdTopViewModel
import tj.somon.somontj.ui.listing.yandex.CardNativeAdViewModel
import tj.somon.somontj.utils.Hardware

class CardListingFragment : CategorySupportListingFragment<CardLiteAdViewModel>() {

    /**
     * Constant returned by isCard(), which marks this listing as the card (grid) variant.
     */
    private val isCard = true

    @BindView(R.id.recyclerView)

    override lateinit var recyclerView: RecyclerView
    @BindView(R.id.refreshAdItems)
    override lateinit var swipeRefreshLayout: SwipeRefreshLayout
    @BindView(R.id.progress)
    @JvmField
    var progress: View? = null
    /**
     * Built once in onViewCreated and shared by the adapter and every model createViewModel makes;
     * it is null until onViewCreated runs.
     */
    private var mRequestBuilder: RequestBuilder<Drawable>? = null
    /**
     * The same instance goes to the preloader and to each card model; until a view is set on it,
     * it reports no size and nothing is preloaded.
     */
    private var preloadSizeProvider: ViewPreloadSizeProvider<String>? = null
    private var mGlideRequests: RequestManager? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        preloadSizeProvider = ViewPreloadSizeProvider()
        mGlideRequests = Glide.with(this)
        // The placeholder covers loading, failed loads and null models, and centerCrop fills the
        // card image bounds.
        mRequestBuilder = mGlideRequests!!.asDrawable()
                .placeholder(tj.somon.somontj.R.drawable.photo_placeholder)
                .error(tj.somon.somontj.R.drawable.photo_placeholder)
                .fallback(tj.somon.somontj.R.drawable.photo_placeholder)
                .apply(RequestOptions.centerCropTransform())

        mFastItemAdapter.setRequestBuilder(mRequestBuilder)
        // As the list scrolls, Glide's preloader asks the adapter for the image models of upcoming
        // items and loads them ahead, up to Hardware.getPreloadSize items; the !! relies on the
        // assignments just above.
        recyclerView.addOnScrollListener(
                RecyclerViewPreloader(
                        mGlideRequests!!,
                        mFastItemAdapter,
                        preloadSizeProvider!!,
                        Hardware.getPreloadSize(requireActivity())
                )
        )
    }

    override fun isCard(): Boolean {
        return isCard
    }

    /**
     * Stores the hook in mFavoriteClickEvent and returns it with an unchecked cast to the caller's
     * item type.
     */
    override fun <I : IItem<*, *>?> createFavoriteClickEvent(): ClickEventHook<I> {
        mFavoriteClickEvent = object : AdListingFavoriteClickEvent<CardLiteAdViewModel?>(mListingUICallback) {
            override fun onBind(aViewHolder: RecyclerView.ViewHolder): View? {
                // Only card lite-ad holders expose a favorite checkbox; any other holder gets
                // null, so no favorite click is bound to it.
                return if (aViewHolder is CardLiteAdViewModel.LiteAdViewHolder) {
                    aViewHolder.cbFavorite
                } else null
            }
        }
        return mFavoriteClickEvent as ClickEventHook<I>
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        val layoutManager = GridLayoutManager(context, SPAN_COUNT)
        val spanSizeLookup: GridLayoutManager.SpanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // AdViewModel is checked first, so such an item takes one column even if it also
            // matches a full-width type. With SPAN_COUNT 2, two ads share a row while a trailing
            // ProgressItem fills a row alone; any other type also gets 1.
            override fun getSpanSize(position: Int): Int {
                val item = mFastItemAdapter.getItem(position)
                // Progress, native ad and error rows take the full width of the grid
                return if (item is AdViewModel) 1 else if (item is ProgressItem || item is CardNativeAdViewModel || item is ErrorViewModel) SPAN_COUNT else 1
            }
        }
        // Span indexes are cached by position, which stays correct only while each position keeps
        // the same kind of item until the cache is cleared.
        spanSizeLookup.isSpanIndexCacheEnabled = true
        layoutManager.spanSizeLookup = spanSizeLookup
        return layoutManager
    }

    override fun addDecorations(aRecyclerView: RecyclerView) {
        super.addDecorations(aRecyclerView)
        val spacing = resources.getDimensionPixelSize(tj.somon.somontj.R.dimen.grid_layout_margin)
        // The last argument is 1 only when the header adapter holds any item, else 0; the new
        // decoration is kept in mDecoration.
        mDecoration = GridSpacingItemDecoration(SPAN_COUNT, spacing, true, if (aHeaderAdapter.adapterItemCount > 0) 1 else 0)
        aRecyclerView.addItemDecoration(mDecoration!!)
    }

    override fun hideCategories(aSubscribed: SavedSearchModel, aFilter: AdFilter) {
        super.hideCategories(aSubscribed, aFilter)
        // Runs after the parent updates the header so the header count read in addDecorations is
        // current; both category display methods below do the same.
        addDecorations(recyclerView)
    }

    override fun showCollapsedCategories(
            aCategories: List<CategoryCounterViewModel>,
            aExpand: Boolean,
            aShowExpandableControls: Boolean,
            aSubscribed: SavedSearchModel,
            aFilter: AdFilter) {
        super.showCollapsedCategories(aCategories, aExpand, aShowExpandableControls, aSubscribed, aFilter)
        addDecorations(recyclerView)
    }

    override fun showExpandedCategories(aCategories: List<CategoryCounterViewModel>, aExpand: Boolean, aShowExpandableControls: Boolean, aSubscribed: SavedSearchModel, aFilter: AdFilter) {
        super.showExpandedCategories(aCategories, aExpand, aShowExpandableControls, aSubscribed, aFilter)
        addDecorations(recyclerView)
    }

    /**
     * Native ads paired with a NativeAd use the top card layout, while the one-argument overload
     * builds the plain card native item, which the span lookup stretches across the row.
     */
    override fun createNativeViewModel(aNativeAd: NativeAd?, aLiteAd: LiteAd): IItem<*, *> {
        return CardNativeAdTopViewModel(aNativeAd, aLiteAd)
    }

    override fun createNativeViewModel(aLiteAd: LiteAd): IItem<*, *> {
        return CardNativeAdViewModel(aLiteAd)
    }

    override fun showProgress(show: Boolean) {
        // progress must already be bound here, because a null view throws before
        // super.showProgress runs.
        progress!!.visibility = if (show) View.VISIBLE else View.GONE
        super.showProgress(show)
    }

    /**
     * aAd is not read: every ad becomes a CardLiteAdViewModel for its category and gets the
     * current request builder and size provider, both null if onViewCreated has not run.
     */
    override fun createViewModel(aAdCategory: Category?, aAd: LiteAd?): AdViewModel {
        val model = CardLiteAdViewModel(aAdCategory)
        model.withRequestBuilder(mRequestBuilder)
        model.withSizeProvider(preloadSizeProvider)
        return model
    }

    companion object {

        const val SPAN_COUNT = 2

        /**
         * Attaches an empty arguments Bundle.
         */
        fun newInstance(): CardListingFragment {
            val fragment = CardListingFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
