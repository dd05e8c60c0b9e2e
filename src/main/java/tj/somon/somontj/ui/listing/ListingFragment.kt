/*
 * Hosts an ad listing screen and acts as the view that a ListingPresenter drives. Its arguments
 * carry the filter and listing options, and createPresenter builds the presenter from them. Input
 * from the toolbar menu, the order tabs, the category header and the child list fragments is
 * passed on to the presenter. The presenter in turn calls back to swap the child fragment in
 * listingContent between line, card and map layouts, fill the category header, set titles and
 * icons, and open the filter, login, detail and dialer screens. The presenter is initialized at
 * the end of onActivityCreated, after the toolbar menu exists, and results from the filter and
 * login screens come back through onActivityResult.
 */
package tj.somon.somontj.ui.listing

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.tabs.TabLayout
import java.util.UUID
import kotlinx.android.synthetic.main.fragment_listing.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import timber.log.Timber
import tj.somon.somontj.R
import tj.somon.somontj.domain.favorites.searches.SavedSearchModel
import tj.somon.somontj.extension.BundleExtractorDelegate
import tj.somon.somontj.model.LiteAd
import tj.somon.somontj.model.LiteAdOrderType
import tj.somon.somontj.model.ViewType
import tj.somon.somontj.model.helpers.FormatHelper
import tj.somon.somontj.model.interactor.setSingleOnClickListener
import tj.somon.somontj.model.interactor.showActionTitles
import tj.somon.somontj.model.interactor.visible
import tj.somon.somontj.presentation.categoies.Category
import tj.somon.somontj.ui.base.AdChanges
import tj.somon.somontj.ui.base.ViewModelContainer
import tj.somon.somontj.ui.detail.AdActivity
import tj.somon.somontj.ui.filter.AdFilter
import tj.somon.somontj.ui.filter.FiltersActivity
import tj.somon.somontj.ui.global.BaseFragment
import tj.somon.somontj.ui.login.LogInActivity
import tj.somon.somontj.utils.AppSettings
import tj.somon.somontj.view.menu.MenuBuilder
import tj.somon.somontj.view.menu.MenuPopupHelper

/**
 * Request codes that onActivityResult uses to tell the filter screen result from the saved-search
 * login result.
 */
private const val FILTER_REQUEST_CODE = 10
private const val FAVORITE_SEARCH_LOGIN_REQUEST_CODE = 11

class ListingFragment : BaseFragment(), ListingView, ListingUICallback {

    companion object {
        /**
         * Writes every argument into the bundle under the keys the delegated properties below
         * read. A new random UUID is stored for each fragment created here, so each listing gets
         * its own identifier.
         */
        fun create(
            filter: AdFilter,
            aParentViewType: ViewType = ViewType.UNDEFINED,
            newAds: ArrayList<Int> = ArrayList(),
            isSavedSearch: Boolean = false,
            savedSearchId: Int = -1
        ): ListingFragment {
            val fragment = ListingFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("com.syverix.pin.EXTRA_AD_FILTER", filter)
                putSerializable("com.syverix.pin.EXTRA_PARENT_CATEGORY_VIEW_TYPE", aParentViewType)
                putString("com.syverix.pin.EXTRA_LISTING_UUID", UUID.randomUUID().toString())
                putIntegerArrayList("com.syverix.pin.EXTRA_NEW_AD_IDS", newAds)
                putBoolean("com.syverix.pin.EXTRA_SAVED_SEARCH", isSavedSearch)
                putInt("com.syverix.pin.EXTRA_SEARCH_ID", savedSearchId)
            }

            return fragment
        }
    }

    // Each argument falls back to its default value when it is missing from the bundle
    private val listingIdentifier: String by UUID.randomUUID().toString().let<String, BundleExtractorDelegate<Fragment, String>> { defaultValue ->
        BundleExtractorDelegate { thisRef: Fragment ->
            val key = "com.syverix.pin.EXTRA_LISTING_UUID"
            // The default UUID is made once, when the delegate is built, so a fragment whose
            // bundle lacks the key still reads one stable identifier for its whole life.
            val value = thisRef.arguments?.get(key) ?: defaultValue
            if (value !is String) throw ClassCastException("Property $key has different class type")
            value
        }
    }

    private val filter: AdFilter by BundleExtractorDelegate { thisRef: Fragment ->
        val key = "com.syverix.pin.EXTRA_AD_FILTER"
        val value = thisRef.arguments?.get(key)
        // A missing filter passes this check but then fails the cast to the non-null AdFilter
        // below, so every fragment needs a filter in its arguments.
        if (value != null && value !is AdFilter) throw ClassCastException("Property $key has different class type")
        value as AdFilter
    }

    private val parentViewType: ViewType by BundleExtractorDelegate { thisRef: Fragment ->
        val key = "com.syverix.pin.EXTRA_PARENT_CATEGORY_VIEW_TYPE"
        // Falls back to UNDEFINED, the same default that create uses.
        val value = thisRef.arguments?.get(key) ?: ViewType.UNDEFINED
        if (value !is ViewType) throw ClassCastException("Property $key has different class type")
        value
    }

    private val newAds: ArrayList<Int> by ArrayList<Int>().let<ArrayList<Int>, BundleExtractorDelegate<Fragment, ArrayList<Int>>> { defaultValue ->
        BundleExtractorDelegate { thisRef: Fragment ->
            val key = "com.syverix.pin.EXTRA_NEW_AD_IDS"
            val value = thisRef.arguments?.get(key) ?: defaultValue
            if (value !is ArrayList<*>) throw ClassCastException("Property $key has different class type")
            // Only the list class can be checked at run time; the element type is not checked, so
            // the elements are assumed to be the Int values that create stores.
            @Suppress("UNCHECKED_CAST")
            value as ArrayList<Int>
        }
    }

    private val savedSearch: Boolean by BundleExtractorDelegate { thisRef: Fragment ->
        val key = "com.syverix.pin.EXTRA_SAVED_SEARCH"
        val value = thisRef.arguments?.get(key) ?: false
        if (value !is Boolean) throw ClassCastException("Property $key has different class type")
        value
    }

    private val savedSearchId: Int by BundleExtractorDelegate { thisRef: Fragment ->
        val key = "com.syverix.pin.EXTRA_SEARCH_ID"
        // Falls back to -1, the same value create stores when no saved search id is given.
        val value = thisRef.arguments?.get(key) ?: -1
        if (value !is Int) throw ClassCastException("Property $key has different class type")
        value
    }

    override val layoutRes: Int = R.layout.fragment_listing

    @InjectPresenter
    lateinit var listingPresenter: ListingPresenter

    /**
     * Turns off the category favorite switcher, then gives the presenter the order stored as the
     * tab's tag. Each tag is a LiteAdOrderType set in onViewCreated. updateOrderType removes and
     * re-adds this listener around its own tab selection.
     */
    private val tabListener = object : OnCustomTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            categoryView.disableFavoriteSwitcher()
            listingPresenter.onFilterOrderSelected(tab.tag as LiteAdOrderType)
        }
    }
    /**
     * View types offered in the type popup; only LINE until the presenter calls initialize with
     * the full list.
     */
    private var mAvailableViewTypes: List<ViewType> = arrayListOf(ViewType.LINE)

    @ProvidePresenter
    fun createPresenter(): ListingPresenter {
        // The parent fragment must implement ViewModelContainer, because the cast throws
        // otherwise. The bundle-backed properties read on the next line need the arguments that
        // create sets.
        val router = (parentFragment as ViewModelContainer).viewModel.router

        return ListingPresenter(router, filter, savedSearch, savedSearchId, listingIdentifier, parentViewType, newAds)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the fragment take part in options menu callbacks such as onOptionsItemSelected,
        // which showViewTypePopup calls.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initCategoryView()
        // Each tab's tag is the LiteAdOrderType that tabListener sends and that updateOrderType
        // matches when it selects a tab.
        tabLayout.addTab(tabLayout.newTab().setText(R.string.order_used).setTag(LiteAdOrderType.USED))
        tabLayout.addTab(tabLayout.newTab().setText(R.string.order_new).setTag(LiteAdOrderType.NEW))
        tabLayout.addTab(tabLayout.newTab().setText(R.string.order_all).setTag(LiteAdOrderType.ALL))
        // The order tab bar starts hidden; updateOrderType shows it only for order types where
        // isShownOrder is true.
        tabLayoutToolbar.visibility = View.GONE
    }

    private fun initCategoryView() {
        categoryView.setFragment(this)
        categoryView.setListener(object : CategoryListingView.CategoryListingViewClickListener {
            override fun onCategoryClicked(categoryId: Int) {
                listingPresenter.onCategorySelected(categoryId)
            }

            override fun onSubscribe(subscriber: SavedSearchModel?) {
                listingPresenter.onSubscriber(subscriber)
            }

            override fun onFooterClicked(isExpanded: Boolean) {
                // The footer works as a toggle: if the header is already expanded the click asks
                // to collapse it, otherwise to expand it.
                if (isExpanded) {
                    listingPresenter.onCategoriesCollapseClicked()
                } else {
                    listingPresenter.onCategoriesExpandClicked()
                }
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        toolbar.inflateMenu(R.menu.listing_menu)
        val menu = toolbar.menu
        val menuListingType = menu.findItem(R.id.typeListing)
        val applyFilter = menu.findItem(R.id.applyFilter)
        // Both menu items use FrameLayout action views, so taps on them go to the click listeners
        // set here, not to the item click listener below.
        val typeListingFrame = menuListingType?.actionView as FrameLayout
        typeListingFrame.setSingleOnClickListener({
            showViewTypePopup(menuListingType, typeListingFrame)
        })
        (applyFilter?.actionView as FrameLayout).setSingleOnClickListener({
            listingPresenter.onFilterClicked()
        })
        menuListingType.isVisible = true
        menu.showActionTitles()
        // Runs after the menu is inflated because updateFilterIcon looks up the applyFilter item
        // in the toolbar menu.
        listingPresenter.onFilterIconRefresh()

        toolbar.setOnMenuItemClickListener {
            // The listener returns true for every item, so each click counts as handled.
            when (it.itemId) {
                R.id.typeListing -> {
                    val subMenu = it.subMenu
                    // The current view type gets the colored icon and the other two get gray ones.
                    // For example, with CARD the list and map icons are gray and the grid icon is
                    // colored.
                    val viewType = listingPresenter.viewType
                    subMenu.findItem(R.id.menu_list).setIcon(
                        if (viewType == ViewType.LINE) R.drawable.ic_i_list else R.drawable.ic_i_list_gray
                    )
                    subMenu.findItem(R.id.menu_cards).setIcon(
                        if (viewType == ViewType.CARD) R.drawable.ic_i_grid else R.drawable.ic_i_grid_gray
                    )
                    subMenu.findItem(R.id.menu_map).setIcon(
                        if (viewType == ViewType.MAP) R.drawable.ic_i_map else R.drawable.ic_i_map_gray
                    )

                    invalidateMenu()
                }

                R.id.applyFilter -> listingPresenter.onFilterClicked()
                R.id.menu_list -> listingPresenter.onListSelected()
                R.id.menu_cards -> listingPresenter.onCardsSelected()
                R.id.menu_map -> listingPresenter.onMapSelected()
                android.R.id.home -> onBackPressed()
            }
            true
        }

        // Called last, so any callback from the presenter finds the toolbar menu and its listeners
        // already in place.
        listingPresenter.initialize(parentViewType, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // Only the change to visible is reported; becoming hidden does not reach the presenter.
        if (isVisibleToUser) {
            listingPresenter.onViewVisibleToUser()
        }
    }

    override fun onRefresh(resetFilter: Boolean) {

        // A reset replaces the filter with one for all business types and category -1. Without a
        // reset the presenter reloads with its current filter.
        if (resetFilter) {
            val filter = AdFilter.Builder()
                    .withBusinessType(AdListMVP.BusinessType.ALL)
                    .withCategory(-1)
                    .build()

            listingPresenter.onFilterChanged(filter)
        } else {
            listingPresenter.onRefresh()
        }
    }

    override fun onScrolledToEnd() {
        listingPresenter.onScrolledToEnd()
    }

    override fun onItemClicked(aItem: LiteAd, aPosition: Int) {
        // The position is not passed on; the presenter receives only the ad.
        listingPresenter.onAdItemClicked(aItem)
    }

    override fun onItemFavoriteClicked(aItem: LiteAd, aPosition: Int) {
        listingPresenter.onFavoriteClicked(aItem)
    }

    override fun onCameraIdle(aBounds: LatLngBounds) {
        listingPresenter.onMapAdRequest(aBounds)
    }

    override fun disableScroll() {
        // Stops the nested scroll view from taking touch events, so the child content receives the
        // gestures.
        nestedScrollView.requestDisallowInterceptTouchEvent(true)
    }

    override fun onPhoneClicked(advertId: Int, phone: String?) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call. The
        // phone statistic is sent once the dialer has been started.
        val uri = Uri.parse("tel:${FormatHelper.formatPhoneNumber(phone)}")
        startActivity(Intent(Intent.ACTION_DIAL, uri))
        listingPresenter.onSendPhoneStatistic(advertId)
    }

    override fun initialize(aAvailableViewTypes: MutableList<ViewType>, aViewType: ViewType) {
        mAvailableViewTypes = aAvailableViewTypes
        // Only the map layout blocks touch interception by the parent, so dragging the map does
        // not scroll the page; for LINE or CARD the value is false.
        nestedScrollView.requestDisallowInterceptTouchEvent(
            aViewType == ViewType.MAP
        )
        initListingContent(aViewType)
    }

    /**
     * Each branch replaces the child fragment and sets the callback in runOnCommit, which runs
     * once the transaction is committed, when findFragmentById returns the new instance.
     * UNDEFINED, or any other type, throws.
     */
    private fun initListingContent(aViewType: ViewType) {
        when (aViewType) {
            ViewType.LINE -> {
                childFragmentManager
                    .beginTransaction()
                    .replace(R.id.listingContent, LineListingFragment.newInstance())
                    .runOnCommit {
                        val lineListingFragment =
                            childFragmentManager.findFragmentById(R.id.listingContent) as LineListingFragment
                        lineListingFragment.setListingUICallback(this)
                    }.commit()
            }

            ViewType.CARD -> {
                childFragmentManager
                    .beginTransaction()
                    .replace(R.id.listingContent, CardListingFragment.newInstance())
                    .runOnCommit {
                        val mBlockListingFragment =
                            childFragmentManager.findFragmentById(R.id.listingContent) as CardListingFragment
                        mBlockListingFragment.setListingUICallback(this)
                    }.commit()
            }

            ViewType.MAP -> {
                childFragmentManager
                    .beginTransaction()
                    .replace(R.id.listingContent, MapListingFragment.newInstance())
                    .runOnCommit {
                        val mapListingFragment =
                            childFragmentManager.findFragmentById(R.id.listingContent) as MapListingFragment
                        mapListingFragment.setListingUICallback(this)
                    }.commit()
            }

            else -> throw IllegalArgumentException("ViewType can not be ViewType.UNDEFINED")
        }
    }

    override fun showList(aAdChanges: AdChanges, aViewState: ListingViewState?, aTimeZone: String?, aAdCategory: Category?, aViewType: ViewType) {
        when (aViewType) {
            // Any type other than the three known ones is shown as a line list.
            ViewType.LINE -> showList(aAdChanges, aViewState, aTimeZone, aAdCategory)
            ViewType.CARD -> showCards(aAdChanges, aViewState, aTimeZone, aAdCategory)
            ViewType.MAP -> showMap(aAdChanges, aViewState, aTimeZone, aAdCategory)
            else -> showList(aAdChanges, aViewState, aTimeZone, aAdCategory)
        }
    }

    /**
     * If the child is already a line list it is reused and given the new data directly. Otherwise
     * it is replaced, and the data is shown in runOnCommit once the new fragment is in place. The
     * callback is set on both paths because the child may be a new instance.
     */
    fun showList(aAdChanges: AdChanges, aViewState: ListingViewState?, aTimeZone: String?, aAdCategory: Category?) {
        val lineListingFragment = childFragmentManager.findFragmentById(R.id.listingContent)
        if (lineListingFragment is LineListingFragment) {
            lineListingFragment.setListingUICallback(this)
            lineListingFragment.show(aAdChanges, aViewState, aTimeZone, aAdCategory)
        } else {
            childFragmentManager
                .beginTransaction()
                .replace(R.id.listingContent, LineListingFragment.newInstance())
                .runOnCommit {
                    val mLineListingFragment = childFragmentManager.findFragmentById(R.id.listingContent)
                        as LineListingFragment
                    mLineListingFragment.setListingUICallback(this)
                    mLineListingFragment.show(aAdChanges, aViewState, aTimeZone, aAdCategory)
                }.commit()
        }
    }

    /**
     * Works like the line-list showList, but for the card fragment.
     */
    private fun showCards(aAdChanges: AdChanges, aViewState: ListingViewState?, aTimeZone: String?, aAdCategory: Category?) {
        val cardListingFragment = childFragmentManager.findFragmentById(R.id.listingContent)
        if (cardListingFragment is CardListingFragment) {
            cardListingFragment.setListingUICallback(this)
            cardListingFragment.show(aAdChanges, aViewState, aTimeZone, aAdCategory)
        } else {
            childFragmentManager
                .beginTransaction()
                .replace(R.id.listingContent, CardListingFragment.newInstance())
                .runOnCommit {
                    val mBlockListingFragment = childFragmentManager.findFragmentById(R.id.listingContent)
                        as CardListingFragment
                    mBlockListingFragment.setListingUICallback(this)
                    mBlockListingFragment.show(aAdChanges, aViewState, aTimeZone, aAdCategory)
                }
                .commit()
        }
    }

    private fun showMap(aAdChanges: AdChanges, aViewState: ListingViewState?, aTimeZone: String?, aAdCategory: Category?) {
        // Works like the line-list showList, but for the map fragment.
        Timber.v("%s@%d showMap", javaClass.simpleName, hashCode())
        val mapListingFragment = childFragmentManager.findFragmentById(R.id.listingContent)
        if (mapListingFragment is MapListingFragment) {
            mapListingFragment.setListingUICallback(this)
            mapListingFragment.show(aAdChanges, aViewState, aTimeZone, aAdCategory)
        } else {
            childFragmentManager
                .beginTransaction()
                .replace(R.id.listingContent, MapListingFragment.newInstance())
                .runOnCommit {
                    val mapListingFragment = childFragmentManager.findFragmentById(R.id.listingContent)
                        as MapListingFragment
                    mapListingFragment.setListingUICallback(this)
                    mapListingFragment.show(aAdChanges, aViewState, aTimeZone, aAdCategory)
                }.commit()
        }
    }

    /**
     * Clears the category list, collapses it and hides the footer, but leaves the header itself
     * visible. The subscription, filter and map arguments are not used here.
     */
    override fun hideCategories(aSubscribed: SavedSearchModel?, aFilter: AdFilter, isMapViewType: Boolean) {
        categoryView?.apply {
            setCategories(emptyList())
            setExpanded(false)
            setFooterVisibility(false)
            visible(true)
        }
    }

    override fun showCollapsedCategories(
        categories: List<CategoryCounterViewModel>,
        isExpand: Boolean,
        isShowExpandbleControls: Boolean,
        subscribed: SavedSearchModel?,
        adFilter: AdFilter
    ) {
        categoryView?.apply {
            setCategories(categories)
            setExpanded(false)
            setFooterVisibility(isShowExpandbleControls)
            visible(true)
        }
        // Expands the app bar with animation so that the category header can be seen.
        appBarLayout.setExpanded(true, true)
    }

    override fun showExpandedCategories(
        categories: List<CategoryCounterViewModel>,
        aExpand: Boolean,
        aShowExpandbleControls: Boolean,
        aSubscribed: SavedSearchModel?,
        aFilter: AdFilter
    ) {
        // Same as showCollapsedCategories, except that the list is shown expanded.
        categoryView?.apply {
            setCategories(categories)
            setExpanded(true)
            setFooterVisibility(aShowExpandbleControls)
            visible(true)
        }
        appBarLayout.setExpanded(true, true)
    }

    override fun showLoadingProgress() {
        Timber.v("%s@%d showLoadingProgress", javaClass.simpleName, hashCode())

        val fragment = childFragmentManager.findFragmentById(R.id.listingContent)

        // Passed on only when the child is a BaseListingFragment; in any other case, including
        // before the first child has been committed, the call does nothing.
        if (fragment is BaseListingFragment) {
            fragment.showLoadingProgress()
        }
    }

    override fun showProgress(show: Boolean) {
        val fragment = childFragmentManager.findFragmentById(R.id.listingContent)

        if (fragment is BaseListingFragment) {
            fragment.showProgress(show)
        }
    }

    override fun hideLoadingProgress(showClearFilter: Boolean, hasError: Boolean, orderType: LiteAdOrderType) {
        Timber.v("%s@%d hideLoadingProgress", javaClass.simpleName, hashCode())

        val fragment = childFragmentManager.findFragmentById(R.id.listingContent)

        if (fragment is BaseListingFragment) {
            fragment.hideLoadingProgress(showClearFilter, hasError, orderType)
        }
    }

    override fun showAdDetails(aAd: LiteAd, aAuthorAds: Boolean) {
        Timber.v("%s@%d showAdDetails %d", javaClass.simpleName, hashCode(), aAd.id)
        // The author flag is added only when aAuthorAds is true; otherwise the extra is left out
        // entirely.
        val intent = Intent(requireContext(), AdActivity::class.java)
            .putExtra("com.syverix.pin.EXTRA_AD_ITEM_ID", aAd.id)
        if (aAuthorAds) {
            intent.putExtra("com.syverix.pin.EXTRA_AUTHORS_AD_ITEMS", true)
        }
        startActivity(intent)
    }

    override fun showLoginWithFavorite(aAdId: Int) {
        val intent = Intent(requireContext(), LogInActivity::class.java)
        // The ad id goes to the login screen as an extra so that it can be used after login.
        intent.putExtra("EXTRA_AD_ITEM_IDS", aAdId)
        startActivityForResult(intent, 123)
    }

    override fun invalidateMenu() {
        // Both are needed because this menu is inflated on the toolbar directly rather than
        // through the activity's options menu.
        requireActivity().invalidateOptionsMenu()
        toolbar.invalidate()
    }

    override fun showFilterActivity(aFilter: AdFilter) {
        startActivityForResult(FiltersActivity.getStartIntent(requireContext(), aFilter), FILTER_REQUEST_CODE)
    }

    override fun setTitleWithSearch(aSearchString: String) {
        tvTitle.text = getString(R.string.searchQuery, aSearchString)
    }

    override fun setTitleAllCategories() {
        tvTitle.setText(R.string.all_ad_categories)
    }

    override fun updateTitleCounter(counts: Int) {
        // counts is used both to choose the plural form and as the formatted number, so 1 and 5
        // can produce different wording.
        tvSubTitle.text = resources.getQuantityString(R.plurals.adsCount, counts, counts)
    }

    override fun resetScrolling() {
        val fragment = childFragmentManager.findFragmentById(R.id.listingContent)
        // Only child fragments that are CategorySupportListingFragment can reset scrolling; for
        // other children this does nothing.
        if (fragment is CategorySupportListingFragment<*>) {
            fragment.resetScrolling()
        }
    }

    override fun clearItemsInAdapter() {
        val fragment = childFragmentManager.findFragmentById(R.id.listingContent)
        if (fragment is CategorySupportListingFragment<*>) {
            fragment.clearItemsInAdapter()
        }
    }

    override fun setSubscriberForSavedSearch(subcriber: SavedSearchModel, filter: AdFilter, isMapViewType: Boolean) {
        categoryView?.setSubscribed(subcriber, filter, isMapViewType)
        categoryView?.visible(true)
        // The onboarding shows only until AppSettings reports that the saved-search onboarding has
        // been seen.
        if (!AppSettings.isSavedSearchOnboard(requireContext())) categoryView.showOnboarding()
    }

    override fun showLoginWithSavedModel(aSavedSearch: SavedSearchModel?) {
        // Progress stays on while the login screen is open. The result arrives under
        // FAVORITE_SEARCH_LOGIN_REQUEST_CODE: OK checks the saved search again, and cancel tells
        // the presenter that the saved search was abandoned.
        showProgress(true)
        startActivityForResult(LogInActivity.getStartIntent(requireContext()), FAVORITE_SEARCH_LOGIN_REQUEST_CODE)
    }

    override fun setSavedSearchTitle() {
        tvTitle.text = getString(R.string.saved_search_listing_title)
    }

    override fun showSavedSearchError(aMessage: String?) {
        Toast.makeText(requireActivity(), aMessage, Toast.LENGTH_LONG).show()
    }

    override fun setTitle(title: String) {
        tvTitle.text = title
    }

    override fun updateFilterIcon(showDot: Boolean) {
        val filterMenu = toolbar.menu.findItem(R.id.applyFilter)
        // The filter action is hidden for saved-search listings. The dot icon marks that showDot
        // is true.
        filterMenu.isVisible = !savedSearch
        val ivIcon = (filterMenu?.actionView as FrameLayout).findViewById<ImageView>(R.id.ivMenuIcon)
        if (showDot) {
            ivIcon?.setImageResource(R.drawable.ic_filter_dot)
        } else {
            ivIcon?.setImageResource(R.drawable.ic_filter_nodot)
        }
    }

    override fun updateViewTypeMenuIcon(viewType: ViewType) {
        val listingMenu = toolbar.menu.findItem(R.id.typeListing)
        val ivIcon = (listingMenu?.actionView as FrameLayout).findViewById<ImageView>(R.id.ivMenuIcon)
        // Picks the white icon for the current type; UNDEFINED, or any other type, throws.
        when (viewType) {
            ViewType.LINE -> {
                ivIcon.setImageResource(R.drawable.ic_i_list_white)
            }

            ViewType.CARD -> {
                ivIcon.setImageResource(R.drawable.ic_i_grid_white)
            }

            ViewType.MAP -> {
                ivIcon.setImageResource(R.drawable.ic_i_map_white)
            }

            else -> throw IllegalArgumentException("ViewType can not be ViewType.UNDEFINED")
        }
    }

    private fun showViewTypePopup(aMenuListingType: MenuItem, aRootView: FrameLayout) {
        // onOptionsItemSelected is called before the popup is built. The popup lists only the
        // types in mAvailableViewTypes, gives the current type a colored icon, forces icons to
        // show and is anchored to the action view that was tapped.
        onOptionsItemSelected(aMenuListingType)
        val viewType = listingPresenter.viewType
        val menuBuilder = MenuBuilder(requireContext())
        if (mAvailableViewTypes.contains(ViewType.LINE)) {
            val item = menuBuilder.add(R.string.menu_list)
            item.setIcon(
                if (viewType == ViewType.LINE) R.drawable.ic_i_list else R.drawable.ic_i_list_gray
            )
            item.setOnMenuItemClickListener {
                listingPresenter.onListSelected()
                true
            }
        }
        if (mAvailableViewTypes.contains(ViewType.CARD)) {
            val item = menuBuilder.add(R.string.menu_cards)
            item.setIcon(
                if (viewType == ViewType.CARD) R.drawable.ic_i_grid else R.drawable.ic_i_grid_gray
            )
            item.setOnMenuItemClickListener {
                listingPresenter.onCardsSelected()
                true
            }
        }
        if (mAvailableViewTypes.contains(ViewType.MAP)) {
            val item = menuBuilder.add(R.string.menu_map)
            item.setIcon(
                if (viewType == ViewType.MAP) R.drawable.ic_i_map else R.drawable.ic_i_map_gray
            )
            item.setOnMenuItemClickListener {
                listingPresenter.onMapSelected()
                true
            }
        }
        val popupHelper = MenuPopupHelper(requireContext(), menuBuilder)
        popupHelper.setForceShowIcon(true)
        popupHelper.setAnchorView(aRootView)
        popupHelper.show()
    }

    override fun onBackPressed() {
        listingPresenter.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK and CANCELED are handled; any other result code is ignored.
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                FILTER_REQUEST_CODE -> {
                    val filter = data?.getParcelableExtra<AdFilter>("com.syverix.pin.EXTRA_AD_FILTER")
                    listingPresenter.onFilterChanged(filter)
                    // When the returned filter has no category (-1), the order tab bar is hidden.
                    if (filter != null && filter.category == -1) {
                        tabLayoutToolbar.visible(false)
                    }
                }

                FAVORITE_SEARCH_LOGIN_REQUEST_CODE -> listingPresenter.verifySavedSearch()
            }

            Activity.RESULT_CANCELED -> {
                if (requestCode == FAVORITE_SEARCH_LOGIN_REQUEST_CODE) listingPresenter.onCancelSavedSearch()
            }
        }
    }

    override fun updateOrderType(viewType: ViewType, orderType: LiteAdOrderType) {
        Timber.d("viewType = $viewType  orderType = $orderType")

        // The listener is removed first so that the tab selection below does not send the order
        // back to the presenter. It is added again only when the order bar is shown, so a hidden
        // bar has no listener.
        tabLayout.removeOnTabSelectedListener(tabListener)
        tabLayoutToolbar.visible(orderType.isShownOrder())
        if (orderType.isShownOrder()) {
            val tabCount = tabLayout.tabCount
            if (tabCount > 0) {
                for (i in 0 until tabCount) {
                    val tabAt = tabLayout.getTabAt(i)
                    // Tags are compared by identity, which works for enum values. For example,
                    // with NEW the second tab is selected.
                    if (tabAt != null && tabAt.tag === orderType) {
                        tabAt.select()
                    }
                }
            }
            tabLayout.addOnTabSelectedListener(tabListener)
        }
    }
}
