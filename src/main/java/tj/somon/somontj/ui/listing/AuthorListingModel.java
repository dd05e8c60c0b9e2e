/*
 * Listing model for one author's ads, backed by paged server requests and a Realm cache.
 * loadMoreAds fetches the next page, stamps each ad with this listing's id and a rising order
 * number, and writes the ads to Realm. adChanges watches the Realm rows with that id and pushes
 * detached copies plus change ranges through a subject. states reports loading progress, which
 * canLoadMoreAds reads back. initialize must run first because it opens the Realm and creates the
 * subject, and destroy releases both. Filter, order, category and saved-search calls return empty
 * values or do nothing.
 */
package tj.somon.somontj.ui.listing;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.common.base.Optional;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import timber.log.Timber;

import tj.somon.somontj.domain.favorites.searches.SavedSearchModel;
import tj.somon.somontj.model.ChildCategory;
import tj.somon.somontj.model.LiteAd;
import tj.somon.somontj.model.LiteAdOrderType;
import tj.somon.somontj.model.LiteAdsPage;
import tj.somon.somontj.model.ViewType;
import tj.somon.somontj.model.interactor.category.CategoryInteractor;
import tj.somon.somontj.presentation.categoies.Category;
import tj.somon.somontj.realm.Advertises;
import tj.somon.somontj.realm.SafeRealm;
import tj.somon.somontj.retrofit.ApiService;
import tj.somon.somontj.ui.base.AdChanges;
import tj.somon.somontj.ui.base.ModelState;
import tj.somon.somontj.ui.filter.AdFilter;
import tj.somon.somontj.utils.AppSettings;

public class AuthorListingModel implements AdListMVP.Model {

    private final static String LIST_LOADING_LITE_MODE = "light";
    private final static int ADS_PAGE_SIZE = 20;

    private final String mListingIdentifier;
    private final Context mContext;
    private final CategoryInteractor mCategoryInteractor;
    /**
     * Created with the object and holds the latest state. Until initialize emits STARTED it has no
     * value, and canLoadMoreAds treats that as loadable.
     */
    private BehaviorSubject<ModelState> mModelStateSubject = BehaviorSubject.create();
    private PublishSubject<AdChanges> mAdChangesSubject;
    private ApiService mApiService;
    private AuthorData mAuthorData;
    /**
     * 1-based number of the next page to request. It advances only after a page reports that
     * another follows.
     */
    private int mAdsPage = 1;
    private CompositeDisposable mRequests = new CompositeDisposable();
    /**
     * Shared counter for the order field. Because it uses incrementAndGet, the first ad stored
     * gets 2. refresh does not reset it, so later pages always sort after earlier ones.
     */
    private AtomicLong mInsertionOrder = new AtomicLong(1);
    /**
     * Kept in a field so the async query, and the change listener attached to it, stay referenced
     * while they are observed.
     */
    private RealmResults<LiteAd> mAllAsync;
    /**
     * Total count reported by the server. It is null until known and is sent back with each
     * request.
     */
    private Integer mCachedAdsCount;
    private Realm mRealm;



    public AuthorListingModel(final Context aContext,
                              ApiService aApiService,
                              AuthorData aAuthorData,
                              final String aListingIdentifier,
                              CategoryInteractor aCategoryInteractor) {
        mContext = aContext;
        mApiService = aApiService;
        mAuthorData = aAuthorData;
        mListingIdentifier = aListingIdentifier;
        mCategoryInteractor = aCategoryInteractor;
    }

    @Override
    public void initialize(@Nullable final AdFilter aFilter, @Nullable final Integer aInitialAdCount, final ViewType aParentViewType) {
        mCachedAdsCount = aInitialAdCount;
        mAdChangesSubject = PublishSubject.create();
        mRealm = SafeRealm.get().realm();
        mModelStateSubject.onNext(ModelState.STARTED);
    }

    @Override
    public void destroy() {
        mRequests.clear();
        // Completing the subject ends every adChanges subscriber. The subject is then dropped, so
        // loadAds and adChanges need a new initialize afterwards.
        mAdChangesSubject.onComplete();
        mAdChangesSubject = null;
        if (mRealm != null) {
            mRealm.close();
            mRealm = null;
        }
    }

    @Override
    public boolean canLoadMoreAds() {
        final ModelState value = mModelStateSubject.getValue();
        // Only ALL_LOADED and an in-flight load block paging. After NETWORK_ERROR, for example,
        // this returns true, which allows a retry of the same page.
        final boolean result = !ModelState.ALL_LOADED.equals(value) && !ModelState.NETWORK_LOADING_STARTED.equals(value);
        Timber.v("canLoadMoreAds=%s, modelState=%s", result, value);
        return result;
    }

    @Override
    public void loadMoreAds() {
        mModelStateSubject.onNext(ModelState.NETWORK_LOADING_STARTED);
        Timber.v("loadMoreAds");
        // Requests page mAdsPage with 20 ads. On the first call mCachedAdsCount is null or the
        // initial count given to initialize.
        Single<LiteAdsPage> observable = mApiService.advertByUserRx(mAuthorData.getAuthorId(), mAdsPage, ADS_PAGE_SIZE, LIST_LOADING_LITE_MODE, mCachedAdsCount);
        mRequests.add(observable
                .flatMap(page -> {
                    // Runs on the io scheduler. It stamps each ad with key, list id and order,
                    // records the server count, and writes the page to Realm before reporting
                    // whether another page exists.
                    final List<LiteAd> results = page.getResults();
                    for (final LiteAd ad : results) {
                        // Example: list "L", page 2 and ad 77 give the key "L.2.77.", with a
                        // trailing dot because aTop is false here.
                        ad.setInternalKey(buildInternalKey(ad, mListingIdentifier, mAdsPage, false));
                        ad.setListId(mListingIdentifier);
                        ad.setOrder(mInsertionOrder.incrementAndGet());
                    }
                    mCachedAdsCount = page.getCount();
                    if (!results.isEmpty()) {
                        Advertises.liteUpdateAds(results, false, mCategoryInteractor);
                    }
                    // true while the server reports another page
                    return Single.just(page.getNext() != null);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(result -> {
                    // The page advances here, on the main thread, so a failed request leaves
                    // mAdsPage unchanged.
                    if (result) {
                        mAdsPage++;
                    }
                })
                .subscribe(result -> {
                            // true maps to NETWORK_LOADING_ENDED, so paging may continue. false
                            // maps to ALL_LOADED, which makes canLoadMoreAds return false. Errors
                            // emit NETWORK_ERROR with no page change.
                            mModelStateSubject.onNext(result ? ModelState.NETWORK_LOADING_ENDED : ModelState.ALL_LOADED);
                        }, error -> {
                            mModelStateSubject.onNext(ModelState.NETWORK_ERROR);
                        }
                )
        );

    }

    @Override
    public void loadAds() {
        // Synchronous read of this listing's cached rows in order. copyFromRealm detaches them so
        // they stay usable after the Realm changes or closes.
        RealmResults<LiteAd> all = mRealm
                .where(LiteAd.class)
                .equalTo("listId", mListingIdentifier)
                .sort("order")
                .findAll();
        // Emitted without change ranges, so a subscriber gets a full list rather than a diff.
        final AdChanges changes = new AdChanges();
        changes.mAds = mRealm.copyFromRealm(all);
        mAdChangesSubject.onNext(changes);
    }

    private static String buildInternalKey(final LiteAd aAd, final String aListIdentifier, final int aAdsPage, boolean aTop) {
        return new StringBuilder()
                .append(aListIdentifier)
                .append(".")
                .append(aAdsPage)
                .append(".")
                .append(aAd.getId())
                .append(".")
                .append(aTop ? "top" : "")
                .toString();
    }

    @Override
    public Observable<AdChanges> adChanges() {
        // defer runs the Realm query at subscription time, so initialize must have run first. Each
        // subscription replaces mAllAsync and adds a listener to the new results.
        return Observable.defer(() -> {
            mAllAsync = mRealm
                    .where(LiteAd.class)
                    .equalTo("listId", mListingIdentifier)
                    .sort("order")
                    .findAllAsync();

            // The listener fires when the async query first completes and on each later change to
            // matching rows. It forwards detached copies with Realm's deletion, insertion and
            // change ranges.
            mAllAsync.addChangeListener((results, changeSet) -> {
                final AdChanges changes = new AdChanges();
                changes.mAds = mRealm.copyFromRealm(results);
                changes.deletionRanges = changeSet.getDeletionRanges();
                changes.insertionRanges = changeSet.getInsertionRanges();
                changes.changeRanges = changeSet.getChangeRanges();
                mAdChangesSubject.onNext(changes);
            });
            // The same subject also carries loadAds emissions, so subscribers receive both kinds.
            return mAdChangesSubject;
        });
    }

    @Override
    public Observable<LiteAdOrderType> adsOrderType() {
        return null;
    }

    @Override
    public Observable<SavedSearchModel> savedSearch() {
        return Observable.empty();
    }

    @Override
    public Observable<AdListMVP.CategoryChanges> categoryChanges() {
        return Observable.empty();
    }

    @Override
    public void removeAllObservers() {
        if (mAllAsync != null) {
            mAllAsync.removeAllChangeListeners();
            mAllAsync = null;
        }
    }

    @Override
    public List<ViewType> getAvailableViewTypes() {
        return Arrays.asList(ViewType.LINE, ViewType.CARD);
    }

    @Override
    public List<ViewType> getAvailableViewTypes(final int aCategory) {
        return getAvailableViewTypes();
    }

    @Override
    public ViewType getInitialViewType() {
        return ViewType.LINE;
    }

    @Override
    public ViewType getInitialViewType(final int aCategoryId) {
        return getInitialViewType();
    }

    @Override
    public Observable<ModelState> states() {
        return mModelStateSubject;
    }

    @Override
    public void refreshOnVisibleToUser() {

    }

    @Override
    public void refresh() {
        // Pending requests are disposed first, so a late response cannot reach the state or page
        // handlers after the reset.
        mRequests.clear();
        mCachedAdsCount = null;
        // Deletes this listing's cached ads and child categories in one transaction. An active
        // adChanges listener then reports the deletions.
        mRealm.executeTransaction(r -> {
            r.where(LiteAd.class).equalTo("listId", mListingIdentifier).findAll().deleteAllFromRealm();
            r.where(ChildCategory.class).equalTo("listId", mListingIdentifier).findAll().deleteAllFromRealm();
        });
        // The page resets to 1 before loadMoreAds, which immediately moves the state to
        // NETWORK_LOADING_STARTED.
        mModelStateSubject.onNext(ModelState.STARTED);
        mAdsPage = 1;
        loadMoreAds();
    }

    @Override
    public int getAdsCount() {
        return mCachedAdsCount == null ? 0 : mCachedAdsCount;
    }

    @Override
    public void onFilterOrderSelected(LiteAdOrderType orderType) {

    }

    @Override
    public Maybe<Category> getCategoryName() {
        return Maybe.empty();
    }

    @Override
    public Optional<Integer> getCategoryId() {
        return Optional.absent();
    }

    @Override
    public Optional<Category> getCategory() {
        return Optional.absent();
    }

    @Override
    public boolean hasSelectedCities() {
        return false;
    }

    @Override
    public boolean isUserAuthorized() {
        return AppSettings.isLogged();
    }

    @Override
    public String getTimeZone() {
        return AppSettings.getTimezone(mContext);
    }

    @Override
    public void storeSearch() {

    }

    @Override
    public void unSubscribeSavedSearch(SavedSearchModel aSubscribe) {

    }

    @Override
    public void verifySavedSearch() {

    }

    @Override
    public void cancelSavedSearch() {

    }

    @Override
    public void saveState(Bundle aState) {

    }

    @Override
    public void restoreState(Bundle aState) {

    }

    @Override
    public void setFilter(AdFilter aFilter) {

    }
}
