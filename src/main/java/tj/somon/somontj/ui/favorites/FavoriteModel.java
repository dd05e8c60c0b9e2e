/*
 * Keeps the favorite ads of one listing in Realm and exposes them to a presenter as streams.
 * loadMoreAds fetches ads from the API and stores them in Realm tagged with the listing
 * identifier. For a logged-in user it first pushes locally added and then locally deleted
 * favorites to the server and pages through the results. For a guest it queries ads by the locally
 * stored favorite ids in one request. adChanges watches the same Realm rows asynchronously and
 * turns each Realm change set into an AdChanges emission, while states reports progress; page
 * number, cached count and the main-thread Realm are shared by these paths, and destroy and
 * removeAllObservers release them.
 */
package tj.somon.somontj.ui.favorites;

import android.content.Context;
import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.realm.OrderedCollectionChangeSet;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import timber.log.Timber;

import tj.somon.somontj.favorite.Favorites;
import tj.somon.somontj.model.LiteAd;
import tj.somon.somontj.model.LocalFavorite;
import tj.somon.somontj.model.interactor.category.CategoryInteractor;
import tj.somon.somontj.realm.Advertises;
import tj.somon.somontj.realm.SafeRealm;
import tj.somon.somontj.retrofit.ApiService;
import tj.somon.somontj.retrofit.request.FavoriteList;
import tj.somon.somontj.retrofit.response.FavoriteEntity;
import tj.somon.somontj.ui.base.AdChanges;
import tj.somon.somontj.ui.base.ModelState;
import tj.somon.somontj.utils.AppSettings;

public class FavoriteModel implements FavoriteMVP.Model {
    private static final String LIST_LOADING_LITE_MODE = "light";
    /**
     * Page size for the authorized paged request and also the limit for the guest request, which
     * is sent once and then reported as ALL_LOADED.
     */
    private static final int ADS_PAGE_SIZE = 100;

    private final Context mContext;
    private final ApiService mApi;

    /**
     * A BehaviorSubject lets a late subscriber to states() get the last state at once, and lets
     * canLoadMoreAds read the current one with getValue.
     */
    private final BehaviorSubject<ModelState> mModelStateSubject = BehaviorSubject.create();
    /**
     * The live async query is kept in a field so its change listener stays registered and
     * removeAllObservers can detach it.
     */
    private RealmResults<LiteAd> mAllAsync;
    private Realm mRealm;
    /**
     * Shared counter that gives each stored ad a rising order value; incrementAndGet makes the
     * first ad 2. actualAdChanges sorts by this value, so ads keep their arrival order across
     * pages.
     */
    private AtomicLong mInsertionOrder = new AtomicLong(1);
    private CompositeDisposable mRequests = new CompositeDisposable();
    /**
     * Next page to request on the authorized path. It starts at 1, advances only when the server
     * reports a next page, and refresh sets it back to 1.
     */
    private int mAdsPage = 1;
    /**
     * Total reported by the server. It stays null until a response arrives, and getAdsCount reads
     * null as 0.
     */
    private Integer mCachedAdsCount;
    private final String mListingIdentifier;
    /**
     * Not final, because destroy completes the subject and then nulls it.
     */
    private PublishSubject<AdChanges> mAdChangesSubject;
    private final CategoryInteractor mCategoryInteractor;

    public FavoriteModel(
            Context aContext,
            ApiService aApi,
            String aListingIdentifier,
            CategoryInteractor aCategoryInteractor
    ) {
        mContext = aContext;
        mApi = aApi;
        mListingIdentifier = aListingIdentifier;
        mCategoryInteractor = aCategoryInteractor;

        Timber.v("%s initialize", getClass().getSimpleName());

        mAdChangesSubject = PublishSubject.create();

        // Opens the main-thread Realm up front so later calls reuse the same instance.
        checkRealm();

        // STARTED is the initial state, and canLoadMoreAds returns true for it.
        mModelStateSubject.onNext(ModelState.STARTED);
    }


    @Override
    public void destroy() {
        // Disposes pending loads so their callbacks cannot publish states or write to Realm after
        // teardown.
        mRequests.clear();
        if (mAdChangesSubject != null) {
            mAdChangesSubject.onComplete();
        }
        mAdChangesSubject = null;

        if (mRealm != null) {
            // If any method needs Realm after this, checkRealm opens a new instance.
            mRealm.close();
            mRealm = null;
        }
    }

    @Override
    public boolean canLoadMoreAds() {
        ModelState modelState = mModelStateSubject.getValue();
        // Loading is allowed unless everything has arrived or a request is already running, which
        // stops page requests from overlapping. Any other state, including NETWORK_ERROR or no
        // state yet, returns true.
        boolean canLoadMoreAds = !ModelState.ALL_LOADED.equals(modelState)
                && !ModelState.NETWORK_LOADING_STARTED.equals(modelState);
        Timber.v("canLoadMoreAds=%s, modelState=%s", canLoadMoreAds, modelState);
        return canLoadMoreAds;
    }

    @Override
    public void loadMoreAds() {
        Timber.v("FavoritesModel: loadMoreAds");

        // Published before any work starts, so canLoadMoreAds refuses a second call until this
        // request ends with NETWORK_LOADING_ENDED, ALL_LOADED or NETWORK_ERROR.
        mModelStateSubject.onNext(ModelState.NETWORK_LOADING_STARTED);

        if (isUserAuthorized()) {
            Timber.v("isUserAuthorized: true");
            Timber.v("mAdsPage: %s", mAdsPage);

            // Steps run strictly in sequence: upload ids added locally, then ids deleted locally,
            // then fetch the current page, so the page already reflects local edits. A failure in
            // any step skips the rest and ends in NETWORK_ERROR.
            Disposable addRemoteFav = getFavIds(false)
                    .observeOn(Schedulers.io())
                    .flatMapCompletable(ids -> syncAdded(ids).ignoreElement())
                    .andThen(getFavIds(true)
                            .flatMapCompletable(ids -> syncDeleted(ids).ignoreElement()))
                    .andThen(mApi.favorites(mAdsPage, ADS_PAGE_SIZE, LIST_LOADING_LITE_MODE)
                            .subscribeOn(Schedulers.io()))
                    .flatMap(page -> {
                        final List<LiteAd> ads = page.getResults();
                        Timber.v("flatMap: %s", mListingIdentifier);
                        for (LiteAd ad : ads) {
                            // The key joins listing id, a constant 1 and the ad id, so listing
                            // "fav" with ad 42 gives "fav.1.42", and the same ad always gets the
                            // same key within one listing, whatever page it came from.
                            ad.setInternalKey(buildInternalKey(ad, mListingIdentifier, 1));
                            ad.setListId(mListingIdentifier);
                            ad.setOrder(mInsertionOrder.incrementAndGet());
                        }
                        // The server total replaces the cached count on every page.
                        mCachedAdsCount = page.getCount();
                        if (!ads.isEmpty()) {
                            Advertises.liteUpdateAds(ads, true, mCategoryInteractor);
                        }
                        // A non-null next link means more pages remain. This flag decides both the
                        // page increment and the final state.
                        final boolean hasNext = (page.getNext() != null);
                        return Single.just(hasNext);
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess(hasNext -> {
                        if (hasNext) {
                            // Runs after observeOn(mainThread), so mAdsPage only changes on the
                            // main thread. For example, page 1 with a next link makes the
                            // following call request page 2.
                            mAdsPage++;
                        }
                    })
                    .subscribe(
                            hasNext -> {
                                if (hasNext) {
                                    mModelStateSubject.onNext(ModelState.NETWORK_LOADING_ENDED);
                                } else {
                                    mModelStateSubject.onNext(ModelState.ALL_LOADED);
                                }
                            },
                            error -> {
                                Timber.e(error);
                                mModelStateSubject.onNext(ModelState.NETWORK_ERROR);
                            });

                mRequests.add(addRemoteFav);

        } else {

            Timber.v("isUserAuthorized: false");

            // Guest path: local favorites not marked deleted are joined into one comma-separated
            // id string and fetched in a single request.
            Disposable snd = Observable.fromIterable(getListFavorite())
                    .map(LocalFavorite::getId)
                    .observeOn(Schedulers.io())
                    .reduce("", (s, integer) -> {
                        // The first id goes in without a separator, so ids 3, 7 and 9 reduce to
                        // "3,7,9".
                        if (TextUtils.isEmpty(s))
                            return new StringBuilder().append(s).append(integer).toString();
                        return new StringBuilder().append(s).append(",").append(integer).toString();
                    })
                    .filter(s -> !TextUtils.isEmpty(s))
                    .flatMapSingleElement(s -> mApi.getAdvertsRx(s, ADS_PAGE_SIZE, LIST_LOADING_LITE_MODE))
                    .flatMapSingleElement(page -> {
                        final List<LiteAd> ads = page.getResults();
                        for (LiteAd ad : ads) {
                            ad.setInternalKey(buildInternalKey(ad, mListingIdentifier, 1));
                            ad.setListId(mListingIdentifier);
                            ad.setOrder(mInsertionOrder.incrementAndGet());
                        }
                        final int count = page.getCount();
                        if (!ads.isEmpty()) {
                            Advertises.liteUpdateAds(ads, true, mCategoryInteractor);
                        }
                        // Only the count is passed on; the ads reach the UI through the Realm
                        // listener set up in adChanges.
                        return Single.just(count);
                    })
                    .toSingle(0)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe( count -> {
                        mCachedAdsCount = count;
                        // The guest path never pages, so a successful response always ends in
                        // ALL_LOADED.
                        mModelStateSubject.onNext(ModelState.ALL_LOADED);
                    }, error -> {
                        Timber.e(error);
                        mModelStateSubject.onNext(ModelState.NETWORK_ERROR);
                    });
            mRequests.add(snd);

        }

    }

    /**
     *
     * @return A observable that emits changes of ads. Please note, that it returns same
     * instance and it emits new changes on new realm thread run loop.
     */
    @Override
    public Observable<AdChanges> adChanges()
    {
        Timber.v("adChanges: %s", mListingIdentifier);
        // Deferred so the Realm query and listener are created when someone subscribes, not when
        // adChanges is called.
        return Observable.defer(this::actualAdChanges);
    }

    /**
     * Only for dispose resources.
     */
    @Override
    public void removeAllObservers() {
        // Detaches the listener so no more AdChanges are pushed; a later subscription to adChanges
        // builds a new query.
        if (mAllAsync != null) {
            mAllAsync.removeAllChangeListeners();
            mAllAsync = null;
        }
    }

    @Override
    public Observable<ModelState> states() {
        return mModelStateSubject;
    }

    @Override
    public void refresh() {
        // Starts again from page 1 with no known count. Running loads are cancelled before rows
        // are deleted, so none of them writes into the emptied list.
        mAdsPage = 1;
        mCachedAdsCount = null;
        mRequests.clear();
        // Deletes every stored ad of this listing in one transaction, which the live query then
        // reports as deletions.
        checkRealm().executeTransaction(r -> r.where(LiteAd.class)
                .equalTo("listId", mListingIdentifier)
                .findAll()
                .deleteAllFromRealm());
        mModelStateSubject.onNext(ModelState.STARTED);
        loadMoreAds();
    }

    @Override
    public int getAdsCount() {
        // Returns 0 until a response arrives, and again after refresh.
        return mCachedAdsCount == null ? 0 : mCachedAdsCount;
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
    public int getUserId() {
        // A guest gets -1.
        if (isUserAuthorized()) return AppSettings.getProfileId();
        return -1;
    }

    private static String buildInternalKey(
            final LiteAd aAd,
            final String aListIdentifier,
            final int aAdsPage) {
        return aListIdentifier + "." + aAdsPage + "." + aAd.getId();
    }

    private Observable<AdChanges> actualAdChanges() {


        // Matches only this listing's rows flagged as favorite, sorted by insertion order.
        // findAllAsync runs the query off the calling thread, and the results arrive through the
        // listener.
        mAllAsync = checkRealm().where(LiteAd.class)
                .equalTo("listId", mListingIdentifier)
                .equalTo("favorite", true)
                .sort("order")
                .findAllAsync();

        mAllAsync.addChangeListener((ads, changeSet) -> {
            AdChanges changes = new AdChanges();

            // Detached copies let consumers read the ads outside the Realm and its thread.
            changes.mAds = checkRealm().copyFromRealm(ads);

            changes.deletionRanges = changeSet.getDeletionRanges();
            changes.insertionRanges = changeSet.getInsertionRanges();
            changes.changeRanges = changeSet.getChangeRanges();

            // Updating count
            if (changes.deletionRanges != null) {
                // Subtracts the length of each deleted range: a count of 10 with ranges of length
                // 2 and 1 becomes 7. If no count is cached yet, the first range sets it to 0 and
                // later ranges subtract from there.
                for (int i = changes.deletionRanges.length - 1; i >= 0; i--) {
                    final OrderedCollectionChangeSet.Range range = changes.deletionRanges[i];
                    mCachedAdsCount = mCachedAdsCount == null ? 0 : mCachedAdsCount - range.length;
                }
            }

            mAdChangesSubject.onNext(changes);
        });

        // Returns the shared subject, so every subscriber gets the changes pushed by the listener.
        return mAdChangesSubject;

    }

    private Realm checkRealm() {
        // Opens a new Realm after destroy or after any other close, so callers always get an open
        // instance.
        if (mRealm == null || mRealm.isClosed()) {
            mRealm = SafeRealm.get().realm();
        }
        return mRealm;
    }

    /**
     * Opens and closes a Realm inside the deferred call, on whichever thread subscribes, because a
     * Realm instance belongs to the thread that opened it. true selects the ids handed to
     * syncDeleted, and false the ids handed to syncAdded.
     */
    private Single<int[]> getFavIds(final boolean aDeleted) {
        return Observable.defer(() -> {
            try (Realm threadRealm = SafeRealm.get().realm()) {
                final int[] ids = Favorites.getFavoriteIds(threadRealm, aDeleted);
                return Observable.just(ids);
            }
        }).firstOrError();
    }

    private Single<Boolean> syncAdded(final int[] aIds) {
        // With an empty list no request is sent and false is emitted; the caller ignores the value
        // either way.
        if (aIds.length == 0) {
            Timber.v("syncAdded: No items");
            return Single.just(false);
        } else {
            Timber.v("syncAdded: %d items", aIds.length);
        }

        return Single.just(aIds)
                .flatMap(ids -> mApi.addToFavorites(new FavoriteList(aIds)))
                .flatMap(response -> {
                    // Local added entries are cleared and the server's list is stored only on a
                    // successful response with a body. A non-successful response still emits true,
                    // so the chain goes on to fetch the page.
                    if (response.isSuccessful()) {
                        final FavoriteEntity entity = response.body();
                        if (entity != null) {
                            Favorites.removeLocalFavorite(false, false, aIds);
                            // return data from server
                            Favorites.updateFavorites(entity.getIds());
                        }
                    }
                    return Single.just(true);
                });
    }

    private Single<Boolean> syncDeleted(int[] aIds) {
        if (aIds.length == 0) {
            Timber.v("syncDeleted: No items");
            return Single.just(false);
        } else {
            Timber.v("syncDeleted: %d items", aIds.length);
        }

        return Single.just(aIds)
                .flatMap(ids -> mApi.removeFavorites(new FavoriteList(ids)))
                .flatMap(response -> {
                    if (response.isSuccessful()) {

                        // Unlike syncAdded, local deletions are cleared on any successful
                        // response, even one without a body.
                        Favorites.removeLocalFavorite(true, true, aIds);

                        final FavoriteEntity entity = response.body();
                        if (entity != null) {
                            Favorites.updateFavorites(entity.getIds());
                        }
                    }
                    return Single.just(true);
                });
    }

    private RealmResults<LocalFavorite> getListFavorite(){
        // Guest favorites not marked deleted, read from the main-thread Realm.
        return checkRealm().where(LocalFavorite.class)
                .equalTo("deleted", false)
                .findAll();
    }



}
