/*
 * Runs the ad listing screen. User actions and view lifecycle calls become changes to an AdFilter
 * and calls on a ListingModel, and the model's ad, load-state, category, order and saved-search
 * streams are forwarded to the ListingView through Moxy's view state. The presenter holds the
 * current filter, the view type (card, line or map) and the category-strip flags, and the stream
 * callbacks read these fields when they fire. Most filter changes go through updateFilter, which
 * either reloads or swaps the filter and then refreshes the menu, title, categories, filter icon
 * and saved-search stream. Streams start on first attach through onAttach, and the category stream
 * is rebuilt whenever expansion, filter or view type changes.
 */
package tj.somon.somontj.ui.listing;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLngBounds;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

import tj.somon.somontj.Application;
import tj.somon.somontj.Screens;
import tj.somon.somontj.domain.favorites.searches.SavedSearchInteractor;
import tj.somon.somontj.domain.favorites.searches.SavedSearchModel;
import tj.somon.somontj.domain.my.advert.interactor.AdvertInteractor;
import tj.somon.somontj.favorite.Favorites;
import tj.somon.somontj.helper.ErrorHandling;
import tj.somon.somontj.model.CategoryViewed;
import tj.somon.somontj.model.ChildCategory;
import tj.somon.somontj.model.LiteAd;
import tj.somon.somontj.model.LiteAdOrderType;
import tj.somon.somontj.model.ViewType;
import tj.somon.somontj.model.interactor.ads.AdsInteractor;
import tj.somon.somontj.model.interactor.category.CategoryInteractor;
import tj.somon.somontj.model.system.FlowRouter;
import tj.somon.somontj.presentation.categoies.Category;
import tj.somon.somontj.presentation.global.BasePresenter;
import tj.somon.somontj.realm.Categories;
import tj.somon.somontj.realm.SafeRealm;
import tj.somon.somontj.retrofit.request.AdCounter;
import tj.somon.somontj.statistic.EventLogger;
import tj.somon.somontj.ui.base.ModelState;
import tj.somon.somontj.ui.filter.AdFilter;
import tj.somon.somontj.ui.filter.MapRegion;

public class ListingPresenter extends BasePresenter<ListingView> {

    /**
     * Bundle keys used by saveState and restoreState; they must stay the same between the two.
     */
    private static final String KEY_VIEW_STATE = "viewState";
    private static final String KEY_VIEW_TYPE = "type";
    private static final String KEY_AD_COUNT = "ad_count";

    /**
     * Collapsed strip limit: with 11 child categories, 8 are shown and an expand action is
     * offered; with 5, all 5 are shown and there is none.
     */
    private static final int COLLAPSED_CATEGORIES_MAX_COUNT = 8;

    @Inject Context aContext;

    @Inject SavedSearchInteractor savedSearchInteractor;

    @Inject CategoryInteractor mCategoryInteractor;

    @Inject AdsInteractor adsInteractor;

    @Inject AdvertInteractor advertInteractor;

    /**
     * Ad count from a restored Bundle; it stays null unless restoreState found a saved view state.
     */
    private Integer mInitialAdCount;
    /**
     * Whether the category strip shows all categories or only the first
     * COLLAPSED_CATEGORIES_MAX_COUNT.
     */
    private boolean mCategoriesExpanded;
    private boolean mCategoriesInvisible;
    private Disposable mCategoryChangesSubscription;
    /**
     * Restored list state. The first ad emission that is not deletions only consumes it and then
     * clears it, so it is applied once.
     */
    private ListingViewState mSavedViewState;

    /**
     * Latest sort order from the model; subscribeState passes it to hideLoadingProgress.
     */
    private LiteAdOrderType orderType = LiteAdOrderType.NONE;

    private ViewType mViewType;
    /**
     * Set from outside through initialize(). onCategorySelected uses it as the fallback view type
     * for the next screen.
     */
    private ViewType mParentViewType = ViewType.UNDEFINED;


    private AdListMVP.Model mListingModel;
    private boolean mIsSavedSearch;
    /**
     * Current saved-search subscription, set by resubscribeOnSearch. It is handed to the category
     * show and hide calls so the view can render the subscribe control.
     */
    private SavedSearchModel mSubscribed;
    private final Integer mSavedSearchIdValue;

    private AdFilter mFilter;

    FlowRouter mFlowRouter;

    public ListingPresenter(FlowRouter flowRouter, AdFilter aFilter,
                            Boolean aIsSavedSearch, Integer aSavedSearchId,
                            String aListingIdentifier, ViewType aViewType,
                            ArrayList<Integer> aNewAds) {
        // Injection runs first because the ListingModel built below takes the injected context and
        // interactors as arguments.
        Application.getInstance().getComponentHolder().getAppComponent().inject(this);
        mIsSavedSearch = aIsSavedSearch;
        mSavedSearchIdValue = aSavedSearchId;
        mViewType = aViewType;
        Timber.v("%s: ctor", getClass().getSimpleName());
        this.mFilter = aFilter;
        this.mFlowRouter = flowRouter;
        mListingModel = new ListingModel(aContext, mFilter, aListingIdentifier, savedSearchInteractor,
                aNewAds, mIsSavedSearch, mCategoryInteractor, adsInteractor);
        // Runs last, after the model exists, because it asks the model for the available and
        // initial view types.
        onInitialize();
    }

    public void onCardsSelected() {
        switchView(ViewType.CARD);
    }

    public void onListSelected() {
        switchView(ViewType.LINE);
    }

    public void onMapSelected() {
        switchView(ViewType.MAP);
    }

    public void onRefresh() {
        getViewState().resetScrolling();
        mListingModel.refresh();
    }

    /**
     * The false argument is passed through to showAdDetails unchanged.
     */
    public void onAdItemClicked(final LiteAd aAd) {
        getViewState().showAdDetails(aAd, false);
    }

    public void onFavoriteClicked(final LiteAd aAd) {
        // Three outcomes: a favourite is removed, an ad that can be added is marked, and otherwise
        // the user is sent to log in with this ad id. In the first two cases the LiteAd is changed
        // in place.
        int id = aAd.getId();
        if (Favorites.isFavorite(id)) {
            aAd.setFavorite(false);
            Favorites.removeFavorite(false, id);
        } else if (Favorites.canAddFavorite(id)) {
            aAd.setFavorite(true);
            Favorites.addFavorite(false, id);
        } else {
            getViewState().showLoginWithFavorite(id);
        }
    }

    /**
     * The strip becomes visible again and is rebuilt with the new expansion flag.
     */
    public void onCategoriesExpandClicked() {
        mCategoriesExpanded = true;
        mCategoriesInvisible = false;
        resubscribeCategoryChanges();
    }

    public void onCategoriesCollapseClicked() {
        mCategoriesExpanded = false;
        mCategoriesInvisible = false;
        resubscribeCategoryChanges();
    }

    public void onScrolledToEnd() {
        Timber.d("TAG onScrolledToEnd called can load more ads: %s", mListingModel.canLoadMoreAds());
        if (mListingModel.canLoadMoreAds()) {
            mListingModel.loadMoreAds();
        }
    }

    /**
     * Copies every field of the current filter, including map region and cities, and only the
     * category changes. The new filter opens a new screen and the current filter stays as it is.
     */
    public void onCategorySelected(final int aCategoryId) {
        final AdFilter filter = new AdFilter.Builder()
                .withCategory(aCategoryId)
                .withMaxPrice(mFilter.getMaxPrice())
                .withMinPrice(mFilter.getMinPrice())
                .withOnlyExchange(mFilter.isOnlyExchange())
                .withSearchString(mFilter.getSearchString())
                .withBusinessType(mFilter.getBusinessType())
                .withQueryParams(mFilter.getQueryParams())
                .withCoordinate(mFilter.getMapRegion())
                .withOrder(mFilter.getOrder())
                .withCities(mFilter.getCities())
                .build();
        final ViewType type;
        // Uses the current view type if a CategoryViewed record exists for the current filter's
        // category, and the parent view type otherwise. The Realm instance is closed by
        // try-with-resources.
        try (Realm realm = SafeRealm.get().realm()) {
            boolean isCategoryViewed = realm.where(CategoryViewed.class)
                    .equalTo("id", Integer.valueOf(mFilter.getCategory()))
                    .findFirst() != null;
            type = isCategoryViewed ? mViewType : mParentViewType;
        }
        mFlowRouter.navigateTo(new Screens.FilteredListing(filter, type));
    }

    @Deprecated
    public void saveState(final Bundle aState) {
        if (getViewState() != null) {
            aState.putParcelable(KEY_VIEW_STATE, mSavedViewState);
        }
        // The view type is stored by enum name; restoreState maps it back with ViewType.from.
        aState.putString(KEY_VIEW_TYPE, mViewType.name());
        aState.putInt(KEY_AD_COUNT, mListingModel.getAdsCount());

        mListingModel.saveState(aState);
    }

    @Deprecated
    public void restoreState(final Bundle aState) {
        // Falls back to LINE when the Bundle has no stored type.
        mViewType = ViewType.from(aState.getString(KEY_VIEW_TYPE, ViewType.LINE.name()));

        mSavedViewState = aState.getParcelable(KEY_VIEW_STATE);

        // Without a saved view state the strip is collapsed and visible.
        mCategoriesExpanded = mSavedViewState != null && mSavedViewState.isCategoriesExpanded();
        mCategoriesInvisible = mSavedViewState != null && !mSavedViewState.isCategoriesVisible();

        mInitialAdCount = mSavedViewState != null ? aState.getInt(KEY_AD_COUNT) : null;

        mListingModel.restoreState(aState);
    }

    public void onFilterClicked() {
        getViewState().showFilterActivity(mFilter);
    }

    public void onFilterIconRefresh() {
        boolean noCities = !mListingModel.hasSelectedCities();
        if (!mFilter.isFilterEnabled() && noCities) {
            getViewState().updateFilterIcon(false);
        } else {
            getViewState().updateFilterIcon(true);
        }
    }

    /**
     * An equal filter only reloads ads. A different one resets scrolling and replaces the filter
     * here and in the model. Either way the menu, title, category strip, filter icon and
     * saved-search stream are refreshed afterwards.
     */
    private void updateFilter(AdFilter aAdFilter) {
        if (aAdFilter.equals(mFilter)) {
            mListingModel.loadAds();
        } else {
            getViewState().resetScrolling();
            mFilter = aAdFilter;
            mListingModel.setFilter(aAdFilter);
        }
        getViewState().invalidateMenu();

        updateTitle();

        resubscribeCategoryChanges();

        onFilterIconRefresh();
        resubscribeOnSearch();
    }

    public ViewType getViewType() {
        return mViewType;
    }

    /**
     * Keeps the current filter but replaces the map region with the visible bounds, passing the
     * southwest then northeast latitude and longitude to MapRegion.
     */
    public void onMapAdRequest(final LatLngBounds aBounds) {
        getViewState().showLoadingProgress();
        final int category = mFilter.getCategory();
        final AdFilter adFilter = new AdFilter.Builder()
                .withCategory(category)
                .withMaxPrice(mFilter.getMaxPrice())
                .withMinPrice(mFilter.getMinPrice())
                .withBusinessType(mFilter.getBusinessType())
                .withOnlyExchange(mFilter.isOnlyExchange())
                .withSearchString(mFilter.getSearchString())
                .withQueryParams(mFilter.getQueryParams())
                .withOrder(mFilter.getOrder())
                .withCoordinate(new MapRegion(aBounds.southwest.latitude, aBounds.southwest.longitude,
                        aBounds.northeast.latitude, aBounds.northeast.longitude))
                .withCities(mFilter.getCities())
                .build();
        updateFilter(adFilter);
    }

    public void onFilterChanged(final AdFilter aAdFilter) {
        final List<ViewType> availableViewTypes = mListingModel.getAvailableViewTypes(aAdFilter.getCategory());

        // If the new category still supports the current view type, the filter is applied in
        // place. Otherwise it is stored and handed to the model, and the screen switches to the
        // category's initial view type.
        if (availableViewTypes.contains(mViewType)) {
            updateFilter(aAdFilter);
        } else {
            getViewState().resetScrolling();
            mFilter = aAdFilter;
            mListingModel.setFilter(aAdFilter);
            switchView(mListingModel.getInitialViewType(aAdFilter.getCategory()));
        }
    }

    /**
     * The progress shown here is hidden by the savedSearch callback in resubscribeOnSearch.
     */
    public void verifySavedSearch() {
        getViewState().showProgress(true);
        mListingModel.verifySavedSearch();
    }

    private void subscribeOnSavedSearch() {
        mListingModel.storeSearch();
    }

    /**
     * Runs once for the first attached view. For a saved search it also resets that search's
     * new-ad count; the completion is ignored.
     */
    @Override
    protected void onFirstViewAttach() {
        onAttach();

        logViewCategory();
        if (mIsSavedSearch) {
            connect(savedSearchInteractor
                    .resetNewAdCount(mSavedSearchIdValue).subscribe(() -> { /*NOP*/}));
        }
    }

    /**
     * Ad changes are subscribed before subscribeState, whose subscription itself starts a load.
     */
    public void onAttach() {
        Timber.v("%s: onAttach", getClass().getSimpleName());
        subscribeAdChanges();

        subscribeState();

        resubscribeCategoryChanges();

        getViewState().invalidateMenu();

        updateTitle();
        getViewState().updateViewTypeMenuIcon(mViewType);
        subscribeOrderType();
        resubscribeOnSearch();
    }

    private void subscribeAdChanges() {
        //noinspection ResultOfMethodCallIgnored
        connect(mListingModel.adChanges()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adChanges -> {
                    // A batch that only removes rows (no ads, one or more deletion ranges) must
                    // not consume the restored state, so that state waits for the next batch that
                    // carries ads.
                    final ListingViewState savedViewState;
                    final boolean onlyDeletions = adChanges.mAds.isEmpty() &&
                            adChanges.deletionRanges != null && adChanges.deletionRanges.length > 0;

                    if (!onlyDeletions) {
                        if (mSavedViewState != null) {
                            Timber.v("%s savedViewState -> EXISTS", ListingPresenter.class.getSimpleName());
                            savedViewState = mSavedViewState;
                            mSavedViewState = null;
                        } else {
                            Timber.v("%s savedViewState -> NEW", ListingPresenter.class.getSimpleName());
                            savedViewState = null;
                        }
                    } else {
                        savedViewState = null;
                    }

                    getViewState().updateTitleCounter(mListingModel.getAdsCount());
                    // The category may be absent; the view then gets null.
                    final Category category = mListingModel.getCategory().isPresent() ?
                            mListingModel.getCategory().get() : null;
                    getViewState().updateViewTypeMenuIcon(mViewType);
                    getViewState().showList(adChanges, savedViewState, mListingModel.getTimeZone(), category, mViewType);
                }, Timber::e));
    }

    /**
     * Subscribing starts the first load. With no restored state the next page is loaded only if
     * the model allows it; with restored state the ads are loaded again. Every state except
     * NETWORK_LOADING_STARTED hides progress, and NETWORK_ERROR is flagged.
     */
    private void subscribeState() {
        connect(mListingModel.states()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    if (mSavedViewState == null) {
                        // no saved state: load the next page if there is one
                        if (mListingModel.canLoadMoreAds()) {
                            mListingModel.loadMoreAds();
                        }
                    } else {
                        // restored state: reload the ads
                        mListingModel.loadAds();
                    }
                }).subscribe(state -> {
                    Timber.v("ListingModel: %s", state);
                    if (state.equals(ModelState.NETWORK_LOADING_STARTED)) {
                        getViewState().showLoadingProgress();
                    } else {
                        getViewState().hideLoadingProgress(!mIsSavedSearch, state == ModelState.NETWORK_ERROR, orderType);
                    }
                }));
    }

    private void subscribeOrderType() {
        Observable<LiteAdOrderType> liteAdOrderTypeObservable = mListingModel.adsOrderType();
        // With no order stream, orderType stays at its last value (NONE at first) and the order
        // menu is not updated.
        if (liteAdOrderTypeObservable == null) return;
        //noinspection ResultOfMethodCallIgnored
        connect(liteAdOrderTypeObservable.
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(liteAdOrderType -> {
                            orderType = liteAdOrderType;
                            getViewState().updateOrderType(getViewType(), liteAdOrderType);
                        },
                        e -> Timber.e(e.getLocalizedMessage())));
    }

    public void onDetach() {
        Timber.v("%s: onDetach", getClass().getSimpleName());

        // Only detaches model observers; the model lives on until destroy().
        mListingModel.removeAllObservers();
    }

    private void onInitialize() {
        Timber.v("%s: onInitialize", getClass().getSimpleName());
        // mParentViewType is still UNDEFINED here unless something has already set it.
        mListingModel.initialize(mFilter, mInitialAdCount, mParentViewType);

        final List<ViewType> availableViewTypes = mListingModel.getAvailableViewTypes();
        // The model decides the starting view type, which replaces the one passed to the
        // constructor.
        mViewType = mListingModel.getInitialViewType();
        getViewState().initialize(availableViewTypes, mViewType);
    }

    public void destroy() {
        Timber.v("%s: destroy", getClass().getSimpleName());

        mListingModel.destroy();
    }

    public void onViewVisibleToUser() {
        mListingModel.refreshOnVisibleToUser();
    }

    /**
     * A real subscription (not null, not EMPTY) means the search is already saved, so the tap
     * unsubscribes; otherwise the search is stored. The progress is hidden when savedSearch emits
     * or fails.
     */
    public void onSubscriber(SavedSearchModel savedSearchModel) {
        getViewState().showProgress(true);
        if (savedSearchModel != null && savedSearchModel != SavedSearchModel.EMPTY) {
            unsubscribeFromSearch(savedSearchModel);
        } else {
            subscribeOnSavedSearch();
        }
    }

    public void onCancelSavedSearch() {
        mListingModel.cancelSavedSearch();
    }

    private void unsubscribeFromSearch(final SavedSearchModel aSubscribe) {
        mListingModel.unSubscribeSavedSearch(aSubscribe);
    }

    /**
     * Only stores the parent view type; the Bundle is not read here.
     */
    void initialize(final ViewType aParentViewType, final Bundle aSavedInstanceState) {
        Timber.v("%s initialize", getClass().getSimpleName());
        mParentViewType = aParentViewType;
    }

    void onBackPressed() {
        mFlowRouter.exit();
    }

    /**
     * Logs the top-level category for the analytics event, or 0 when the category id is -1.
     * Results are observed on the io scheduler.
     */
    private void logViewCategory() {
        connect(mCategoryInteractor
                .getCategory(mFilter.getCategory())
                .observeOn(Schedulers.io())
                .subscribe(category -> {
                    if (category.getId() != -1) {
                        EventLogger.logYandexEvent("CategoryView",
                                Categories.findTopLevelCategory(category));
                    } else {
                        EventLogger.logYandexEvent("CategoryView", 0);
                    }
                }, Timber::e));
    }

    private void resubscribeOnSearch() {
        connect(mListingModel.savedSearch()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aSubscribe -> {
                    // Every emission hides the progress shown by onSubscriber or
                    // verifySavedSearch.
                    getViewState().showProgress(false);
                    boolean isMap = ViewType.MAP == getViewType();
                    // id -666 marks a failed saved search
                    if (aSubscribe.getId() == -666) {
                        // On failure the subscription state falls back to EMPTY, so the next
                        // onSubscriber call tries to store the search again.
                        getViewState().setSubscriberForSavedSearch(SavedSearchModel.EMPTY, mFilter, isMap);
                        mSubscribed = SavedSearchModel.EMPTY;
                        getViewState().showSavedSearchError(aSubscribe.getRawQuery());
                    } else {
                        getViewState().setSubscriberForSavedSearch(aSubscribe, mFilter, isMap);
                        mSubscribed = aSubscribe;
                    }
                }, aThrowable -> {
                    getViewState().showProgress(false);
                    getViewState().showSavedSearchError(aThrowable.getMessage());
                    ErrorHandling.handleWarningException(aThrowable);
                }));
    }

    /**
     * The view is re-initialised before the filter is rebuilt, so the filter refresh already sees
     * the new type.
     */
    private void switchView(final ViewType aViewType) {
        EventLogger.logEvent("changeViewMode");
        mViewType = aViewType;
        getViewState().initialize(mListingModel.getAvailableViewTypes(), mViewType);
        final boolean mapSelected = mViewType == ViewType.MAP;

        final AdFilter.Builder builder = new AdFilter.Builder()
                .withCategory(mFilter.getCategory())
                .withMaxPrice(mFilter.getMaxPrice())
                .withMinPrice(mFilter.getMinPrice())
                .withOnlyExchange(mFilter.isOnlyExchange())
                .withSearchString(mFilter.getSearchString())
                .withBusinessType(mFilter.getBusinessType())
                .withQueryParams(mFilter.getQueryParams())
                .withOrder(mFilter.getOrder())
                .withCities(mFilter.getCities());
        // Only map view keeps the map region. Switching to card or line drops it, so the new
        // filter may differ and trigger a reset and reload.
        if (mapSelected) {
            builder.withCoordinate(mFilter.getMapRegion());
        }
        updateFilter(builder.build());

        getViewState().invalidateMenu();
        getViewState().updateViewTypeMenuIcon(mViewType);
    }

    /**
     * Title precedence: a search string combined with other filter fields gives a search title,
     * then a saved search, then category -1 (all categories), and otherwise the category name is
     * fetched asynchronously.
     */
    private void updateTitle() {
        final String searchString = mFilter.getSearchString();
        if (!TextUtils.isEmpty(searchString) && mFilter.isSetExceptSearch()) {
            getViewState().setTitleWithSearch(searchString);
        } else if (mIsSavedSearch) {
            getViewState().setSavedSearchTitle();
        } else if (mFilter.getCategory() == -1) {
            getViewState().setTitleAllCategories();
        } else {
            connect(mListingModel.getCategoryName()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(category -> getViewState().setTitle(category.getName()), Timber::e));
        }
    }

    private void resubscribeCategoryChanges() {
        // Saved-search screens never show the category strip.
        if (mIsSavedSearch) {
            return;
        }
        // The previous subscription is disposed first so only one stream drives the strip.
        if (mCategoryChangesSubscription != null && !mCategoryChangesSubscription.isDisposed()) {
            mCategoryChangesSubscription.dispose();
        }

        connect(mCategoryChangesSubscription = mListingModel.categoryChanges()
                .map(categoryList -> categoryList.mCategories)
                .map(aCategories -> {
                    // An empty list, which hides the strip, is used when any filter field other
                    // than category is set or in map view.
                    if (mFilter.isSetExceptCategory() || mViewType == ViewType.MAP) {
                        return Collections.<ChildCategory>emptyList();
                    }
                    return aCategories;
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(categories -> {
                    boolean isMap = ViewType.MAP == getViewType();
                    if (categories.isEmpty()) {
                        Timber.v("resubscribeCategoryChanges: empty categories -> HIDE");
                        getViewState().hideCategories(mSubscribed, mFilter, isMap);
                    } else {
                        final int count = categories.size();
                        // Collapsed mode shows min(count, 8); expanded mode shows all of them.
                        final int visibleCount = mCategoriesExpanded ? count :
                                Math.min(count, COLLAPSED_CATEGORIES_MAX_COUNT);

                        final List<CategoryCounterViewModel> models = new ArrayList<>(visibleCount);
                        for (int i = 0; i < visibleCount; i++) {
                            final ChildCategory category = categories.get(i);
                            models.add(new CategoryCounterViewModel(category.getId(),
                                    category.getName(), category.getCount()));
                        }

                        // Depends only on the total count, so an expanded strip of 9 or more still
                        // offers the collapse action.
                        final boolean hasExpandActions = count > COLLAPSED_CATEGORIES_MAX_COUNT;

                        if (mCategoriesExpanded) {
                            Timber.v("resubscribeCategoryChanges: showExpandedCategories");
                            // The visibility flag is inverted from mCategoriesInvisible; after a
                            // restore the strip can stay hidden until expand or collapse is
                            // tapped.
                            getViewState().showExpandedCategories(models, !mCategoriesInvisible,
                                    hasExpandActions, mSubscribed, mFilter);
                        } else {
                            Timber.v("resubscribeCategoryChanges: showCollapsedCategories");
                            getViewState().showCollapsedCategories(models, !mCategoriesInvisible,
                                    hasExpandActions, mSubscribed, mFilter);
                        }
                    }
                }, Timber::e));
    }

    /**
     * Sends a view count for this single ad id; success and failure are only logged.
     */
    public void onSendPhoneStatistic(int advertId) {
        connect(advertInteractor
                .viewCounts(new AdCounter(new int[]{advertId}))

                .subscribe(aResponse -> Timber.d("Send phone statistic complete with status: " +
                        aResponse.isSuccessful()), aThrowable -> Timber
                        .d("Send phone statistic complete with error: " +
                                aThrowable
                                        .getLocalizedMessage())));
    }

    /**
     * Scrolling is reset and the adapter cleared around the order change, so rows in the old order
     * are not shown.
     */
    public void onFilterOrderSelected(LiteAdOrderType orderType) {
        getViewState().resetScrolling();
        mListingModel.onFilterOrderSelected(orderType);
        getViewState().clearItemsInAdapter();
    }
}
