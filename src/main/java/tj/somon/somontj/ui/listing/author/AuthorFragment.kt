/*
 * Hosts an author's ad listing. The presenter is built in createPresenter from the activity view
 * model's router and the AuthorData argument. It drives the screen through the AuthorView methods,
 * and the fragment forwards these to a line or card child fragment placed in listingContent. Taps,
 * refreshes and end-of-list scrolls from that child come back through ListingUICallback and go
 * straight to the presenter. List updates only appear after the presenter has called initialize,
 * because until then no child exists and listing is null.
 */
package tj.somon.somontj.ui.listing.author

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.model.LatLngBounds
import moxy.presenter.InjectPresenter
import tj.somon.somontj.R
import tj.somon.somontj.model.LiteAd
import tj.somon.somontj.model.LiteAdOrderType
import tj.somon.somontj.model.ViewType
import tj.somon.somontj.presentation.categoies.Category
import tj.somon.somontj.presentation.listing.author.AuthorPresenter
import tj.somon.somontj.presentation.listing.author.AuthorView
import tj.somon.somontj.ui.base.AdChanges
import tj.somon.somontj.ui.listing.author.viewmodel.AuthorViewModel
import tj.somon.somontj.ui.detail.AdActivity
import tj.somon.somontj.ui.global.BaseFragment
import tj.somon.somontj.ui.listing.AuthorData
import tj.somon.somontj.ui.listing.BaseListingFragment
import tj.somon.somontj.ui.listing.CardListingFragment
import tj.somon.somontj.ui.listing.CategorySupportListingFragment
import tj.somon.somontj.ui.listing.LineListingFragment
import tj.somon.somontj.ui.listing.ListingUICallback
import tj.somon.somontj.ui.listing.ListingViewState
import tj.somon.somontj.ui.login.LogInActivity
import java.util.UUID

/**
 * The author's other ads, as lines or cards in the listing child fragment.
 */
class AuthorFragment : BaseFragment(), AuthorView, ListingUICallback {

    override val layoutRes: Int = R.layout.fragment_author

    @InjectPresenter
    lateinit var presenter: AuthorPresenter

    /**
     * Starts as LINE and is replaced by whatever default the presenter passes to initialize.
     */
    private var viewType: ViewType = ViewType.LINE

    /**
     * Reads the fragment's arguments and activity, so it can run only while the fragment is
     * attached.
     */
    fun createPresenter(): AuthorPresenter {
        // The author flow hands its router to the activity's view model.
        val router = ViewModelProvider(requireActivity())[AuthorViewModel::class.java].router
        // Fails with a NullPointerException unless the fragment was made through create, which
        // stores this argument.
        val authorData = requireArguments().getParcelable<AuthorData>(AUTHOR_DATA)!!
        // Each new presenter gets a fresh random id string.
        return AuthorPresenter(router, authorData, UUID.randomUUID().toString())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Toolbar>(R.id.toolbar).apply {
            setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
            setNavigationOnClickListener { onBackPressed() }
        }
        // Passes UNDEFINED so the presenter picks the view type and reports it back through
        // initialize.
        presenter.initialize(ViewType.UNDEFINED, savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Called after the base class has saved its state, so the presenter can add its own
        // entries to the same bundle.
        presenter.saveState(outState)
    }

    override fun setTitle(authorName: String) {
        view?.findViewById<Toolbar>(R.id.toolbar)?.title = authorName
    }

    override fun initialize(aAvailable: MutableList<out ViewType>, defaultViewType: ViewType) {
        viewType = defaultViewType
        // CARD gives the card listing; any other type gives the line listing.
        val child = if (viewType == ViewType.CARD) CardListingFragment.newInstance() else LineListingFragment.newInstance()
        // commitNow attaches the child at once, so listing finds it straight after this call and
        // no update from the presenter is lost.
        childFragmentManager.beginTransaction().replace(R.id.listingContent, child).commitNow()
        (child as BaseListingFragment).setListingUICallback(this)
    }

    override fun updateTitleCounter(aAdCounts: Int) {
        view?.findViewById<Toolbar>(R.id.toolbar)?.subtitle =
            resources.getQuantityString(R.plurals.adsCount, aAdCounts, aAdCounts)
    }

    /**
     * Null until initialize has placed a child, and the show and progress calls below are then
     * silently dropped.
     */
    private val listing: BaseListingFragment?
        get() = childFragmentManager.findFragmentById(R.id.listingContent) as? BaseListingFragment

    override fun showList(aAdChanges: AdChanges, aViewState: ListingViewState?, aTimeZone: String, aAdCategory: Category?) {
        listing?.show(aAdChanges, aViewState, aTimeZone, aAdCategory)
    }

    override fun showLoadingProgress() {
        listing?.showLoadingProgress()
    }

    override fun hideLoadingProgress() {
        listing?.hideLoadingProgress(false, false, LiteAdOrderType.ALL)
    }

    /**
     * Only a child that supports categories can reset its scroll; any other child ignores this.
     */
    override fun resetScrolling() {
        (listing as? CategorySupportListingFragment<*>)?.resetScrolling()
    }

    override fun showAdDetails(aLiteAd: LiteAd, aAuthorAds: Boolean) {
        // Opens the ad screen with the tapped ad's id and a flag saying it was opened from the
        // author's ads.
        startActivity(
            Intent(requireContext(), AdActivity::class.java)
                .putExtra("com.syverix.pin.EXTRA_AD_ITEM_ID", aLiteAd.id)
                .putExtra("com.syverix.pin.EXTRA_AUTHORS_AD_ITEMS", aAuthorAds),
        )
    }

    override fun showLoginWithFavorite(aAdId: Int) {
        // A guest who taps favourite is sent to log in, carrying the ad id.
        startActivity(Intent(requireContext(), LogInActivity::class.java).putExtra("EXTRA_AD_ITEM_IDS", aAdId))
    }

    override fun onItemClicked(ad: LiteAd, position: Int) = presenter.onAdItemClicked(ad)

    override fun onItemFavoriteClicked(ad: LiteAd, position: Int) = presenter.onFavoriteClicked(ad)

    override fun onPhoneClicked(position: Int, phone: String?) = presenter.onSendPhoneStatistic(position)

    override fun onRefresh(isRefreshing: Boolean) = presenter.onRefresh()

    override fun onScrolledToEnd() = presenter.onScrolledToEnd()

    /**
     * The author screen has no scrolling to disable and no map, so these two callbacks do nothing.
     */
    override fun disableScroll() {}

    override fun onCameraIdle(bounds: LatLngBounds) {}

    override fun onBackPressed() = presenter.onBackPressed()

    companion object {
        private const val AUTHOR_DATA = "com.syverix.pin.EXTRA_AUTHOR_DATA"

        // The only way to pass AuthorData; creating the fragment any other way makes
        // createPresenter fail.
        fun create(authorData: AuthorData) = AuthorFragment().apply {
            arguments = Bundle().apply { putParcelable(AUTHOR_DATA, authorData) }
        }
    }
}
