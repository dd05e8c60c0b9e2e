/*
 * Shows listing ads as a single-column list of rows, building on CategorySupportListingFragment.
 * onViewCreated builds a Glide drawable request with a placeholder and center crop, gives it to
 * the adapter and attaches a scroll preloader sized from fixed line-ad dimensions. createViewModel
 * and createNativeViewModel choose the row type from whether the ad is a job rubric and whether it
 * is premium. The favorite hook finds the checkbox in each of those row holders.
 */
package tj.somon.somontj.ui.listing

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.util.FixedPreloadSizeProvider
import com.syverix.pin.R
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.listeners.ClickEventHook
import com.yandex.mobile.ads.nativeads.NativeAd
import tj.somon.somontj.model.LiteAd
import tj.somon.somontj.presentation.categoies.Category
import tj.somon.somontj.ui.listing.viewmodel.PremiumLineLiteAdViewModel
import tj.somon.somontj.ui.listing.viewmodel.TopLineLiteAdViewModel
import tj.somon.somontj.ui.listing.yandex.LineNativeAdPremiumViewModel
import tj.somon.somontj.ui.listing.yandex.LineNativeAdTopViewModel
import tj.somon.somontj.ui.listing.yandex.NativeAdViewModel
import tj.somon.somontj.utils.Hardware

class LineListingFragment : CategorySupportListingFragment<AdViewModel>() {

    /**
     * Constant returned by isCard(), which marks the list (line) variant.
     */
    private val isCard = false

    @BindView(R.id.recyclerView)
    override lateinit var recyclerView: RecyclerView
    @BindView(R.id.refreshAdItems)
    override lateinit var swipeRefreshLayout: SwipeRefreshLayout
    @BindView(R.id.progress)
    @JvmField
    var progress: View? = null
    /**
     * Set once in onViewCreated and handed to the adapter; unlike in the card variant, it is not
     * passed to the row models created here.
     */
    private var mRequestBuilder: RequestBuilder<Drawable>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every preload request uses the line_ad_width by line_ad_height size, so preload sizes
        // come from resources rather than from measuring a view.
        val preloadSizeProvider = FixedPreloadSizeProvider<String>(
            resources.getDimensionPixelSize(tj.somon.somontj.R.dimen.line_ad_width),
            resources.getDimensionPixelSize(tj.somon.somontj.R.dimen.line_ad_height)
        )
        val glide = Glide.with(this)
        mRequestBuilder = glide.asDrawable()
            .placeholder(tj.somon.somontj.R.drawable.photo_placeholder)
            .error(tj.somon.somontj.R.drawable.photo_placeholder)
            .fallback(tj.somon.somontj.R.drawable.photo_placeholder)
            .apply(RequestOptions.centerCropTransform())

        mFastItemAdapter.setRequestBuilder(mRequestBuilder)
        // The preloader asks the adapter for the images of items about to scroll into view and
        // loads them ahead with glide, up to Hardware.getPreloadSize items.
        recyclerView.addOnScrollListener(
            RecyclerViewPreloader(
                glide,
                mFastItemAdapter, preloadSizeProvider, Hardware.getPreloadSize(requireActivity())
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
        mFavoriteClickEvent = object : AdListingFavoriteClickEvent<LineLiteAdViewModel?>(mListingUICallback) {
            override fun onBind(aViewHolder: RecyclerView.ViewHolder): View? {
                // Each of the four lite-ad holders exposes its favorite checkbox through its own
                // member; any other holder gets null, so no favorite click is bound to it.
                return when (aViewHolder) {
                    is LineLiteAdViewModel.LiteAdViewHolder -> (aViewHolder as LineLiteAdViewModel.LiteAdViewHolder).cbFavorite
                    is LineLiteAdVacancyViewModel.LiteAdViewHolder -> (aViewHolder as LineLiteAdVacancyViewModel.LiteAdViewHolder).getFavoriteCheckBox()
                    is TopLineLiteAdViewModel.ViewHolder -> (aViewHolder as TopLineLiteAdViewModel.ViewHolder).favoriteCheckBox
                    is PremiumLineLiteAdViewModel.ViewHolder -> (aViewHolder as PremiumLineLiteAdViewModel.ViewHolder).getFavoriteCheckBox()
                    else -> null
                }
            }
        }
        return mFavoriteClickEvent as ClickEventHook<I>
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    override fun createViewModel(aAdCategory: Category?, aAd: LiteAd?): AdViewModel {
        val viewModel: AdViewModel
        // This reads as (category is a job rubric) or (ad is a job rubric). When the category is a
        // job rubric, aAd is never read; otherwise a null aAd throws at the !!. For example, a
        // premium ad in a job category still becomes a vacancy row.
        if (aAdCategory != null && aAdCategory.isJobRubric || aAd!!.isJobRubric) {
            viewModel = LineLiteAdVacancyViewModel().withListingUICallBack(mListingUICallback)
        } else {
            // Non-job ads split on isPremium: premium ads get the premium row and all others the
            // top row.
            viewModel = if (aAd.isPremium) {
                PremiumLineLiteAdViewModel()
                    .withListingUICallBack(mListingUICallback) as AdViewModel
            } else {
                TopLineLiteAdViewModel()
                    .withListingUICallBack(mListingUICallback) as AdViewModel
            }
        }
        return viewModel
    }

    override fun createNativeViewModel(aNativeAd: NativeAd?, aLiteAd: LiteAd): IItem<*, *> {
        // Job ads use the top native layout even when premium, so only a premium non-job ad gets
        // the premium layout.
        return if (aLiteAd.isJobRubric) {
            LineNativeAdTopViewModel(aNativeAd, aLiteAd)
        } else {
            if (aLiteAd.isPremium) {
                LineNativeAdPremiumViewModel(aNativeAd, aLiteAd)
            } else {
                LineNativeAdTopViewModel(aNativeAd, aLiteAd)
            }
        }
    }

    override fun createNativeViewModel(aLiteAd: LiteAd): IItem<*, *> {
        // The one-argument overload builds the plain NativeAdViewModel from the lite ad alone.
        return NativeAdViewModel(aLiteAd)
    }

    override fun showProgress(show: Boolean) {
        // An unbound progress view is skipped, and super.showProgress runs either way.
        if (progress != null) progress!!.visibility = if (show) View.VISIBLE else View.GONE
        super.showProgress(show)
    }

    companion object {

        /**
         * Returns the base type and attaches an empty arguments Bundle.
         */
        fun newInstance(): BaseListingFragment {
            val fragment = LineListingFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }

    }
}
