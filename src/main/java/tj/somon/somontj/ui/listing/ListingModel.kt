/*
 * Loads a paged ad listing for one filter: each load asks for premium, top and ordinary ads,
 * stamps them with this listing's id and an order number, and writes them to Realm, and the UI
 * reads them back through Realm queries on that listing id. Three AtomicLong counters interleave
 * the streams, so with 20-ad pages each block of orders holds the premiums and a banner slot, then
 * the tops and a banner slot, then 24 ordinary entries; premiums and tops ordered past the
 * ordinary cursor are stored hidden. Loading progress, the server's sort order and saved-search
 * status each go out through their own subject. initialize must run before adChanges or
 * getInitialViewType, because it creates the ad subject and sets the parent view type. refresh and
 * onFilterOrderSelected delete the listing's rows and reset every counter before loading page one
 * again, and saveState/restoreState carry the paging counters across recreation.
 */
package tj.somon.somontj.ui.listing

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.google.common.base.Optional
import com.google.gson.JsonParser
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.realm.OrderedCollectionChangeSet
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import java.util.Date
import java.util.concurrent.atomic.AtomicLong
import retrofit2.HttpException
import timber.log.Timber
import tj.somon.somontj.domain.favorites.searches.SavedSearchInteractor
import tj.somon.somontj.domain.favorites.searches.SavedSearchModel
import tj.somon.somontj.helper.ErrorHandling
import tj.somon.somontj.model.AppState
import tj.somon.somontj.model.CategoryViewed
import tj.somon.somontj.model.ChildCategory
import tj.somon.somontj.model.LiteAd
import tj.somon.somontj.model.LiteAdOrderType
import tj.somon.somontj.model.LiteAdsPage
import tj.somon.somontj.model.TopAdsPage
import tj.somon.somontj.model.ViewType
import tj.somon.somontj.model.interactor.categoryViewTypes
import tj.somon.somontj.model.interactor.ads.AdsInteractor
import tj.somon.somontj.model.interactor.ads.PageInfo
import tj.somon.somontj.model.interactor.category.CategoryInteractor
import tj.somon.somontj.presentation.categoies.Category
import tj.somon.somontj.realm.Advertises
import tj.somon.somontj.realm.Categories
import tj.somon.somontj.realm.SafeRealm
import tj.somon.somontj.statistic.EventLogger
import tj.somon.somontj.ui.base.AdChanges
import tj.somon.somontj.ui.base.ModelState
import tj.somon.somontj.ui.filter.AdFilter
import tj.somon.somontj.ui.listing.model.CategoryType
import tj.somon.somontj.utils.AppSettings
import tj.somon.somontj.utils.SingleSequentialEmission

/**
 * listingIdentifier is written into every stored LiteAd and ChildCategory and used to filter the
 * queries. Ads whose id is in newAds get isNewAd set. When isSavedSearch is true, the server's
 * order is not published and savedSearch() emits nothing.
 */
class ListingModel(
    private val context: Context,
    filter: AdFilter,
    private val listingIdentifier: String,
    private val savedSearchInteractor: SavedSearchInteractor,
    private val newAds: List<Int>,
    private val isSavedSearch: Boolean,
    private val categoryInteractor: CategoryInteractor,
    private val adsInteractor: AdsInteractor,
) : AdListMVP.Model {

    /**
     * Starts from the filter and is replaced by the order the server reports in processAdverts
     * (unless isSavedSearch) or by the order chosen in onFilterOrderSelected; it is also sent with
     * saved-search requests.
     */
    private var orderType: LiteAdOrderType = filter.orderType

    var filter: AdFilter = filter
        private set

    private var mAdChangesSubject: PublishSubject<AdChanges>? = null
    /**
     * Sent to the interactor as loadedItemsCount and overwritten with the page's count in
     * updateChildCategories; null after a refresh, in which case getAdsCount reports 0.
     */
    private var mCachedAdsCount: Int? = null
    private var loadAdvertDisposable: Disposable? = null
    /**
     * Set by the first successful loadSavedSearches, so later loadMoreAds calls stop requesting
     * saved searches after each page.
     */
    private var isSavedSearchLoaded = false

    private var mAllAsync: RealmResults<LiteAd>? = null
    private var mCategories: RealmResults<ChildCategory>? = null
    private var mParentViewType: ViewType? = null

    /**
     * Opened when the model is built and closed in destroy; every query and transaction below uses
     * it with !!, so nothing may run after destroy.
     */
    private var mRealm: Realm? = SafeRealm.get().realm()

    private val modelStateSubject: BehaviorSubject<ModelState> = BehaviorSubject.create()
    private val adsOrderSubject: BehaviorSubject<LiteAdOrderType> = BehaviorSubject.create()
    /**
     * A BehaviorSubject, so a view that subscribes late still gets the latest saved search, EMPTY
     * or ERROR.
     */
    private var mSearchSubcriber: BehaviorSubject<SavedSearchModel> = BehaviorSubject.create()

    private val mDisposable = CompositeDisposable()
    private var mSubscribe: Disposable? = null
    private var mCategoryPublishSubject: PublishSubject<AdListMVP.CategoryChanges>? = null

    /**
     * 1-based page of ordinary ads; it advances only after a page that reports a next page.
     */
    private var mAdsPage = 1

    private val mMaxTopInRotation: Int = AppSettings.getTopsPerPage(context)
    private val mMaxPremiumInRotation: Int = AppSettings.getPremiumsPerPage(context)

    /**
     * Tops and premiums are fetched five listing pages at a time: with 3 tops per page, one
     * request asks for 15.
     */
    private val TOP_PAGE_SIZE: Int = mMaxTopInRotation * PAGES
    private val PREMIUM_PAGE_SIZE: Int = mMaxPremiumInRotation * PAGES

    /**
     * Cursor for ordinary ads. It starts after the first premium and top slots: with P = 2
     * premiums and T = 3 tops per page it starts at 7, so premiums take 1-2 with a banner at 3,
     * tops take 4-6 with a banner at 7, and ordinary entries begin at 8.
     */
    private val mInsertionOrder =
        AtomicLong((mMaxTopInRotation + 1 + mMaxPremiumInRotation + 1).toLong())
    private val mInsertionPremiumOrder = AtomicLong(0)
    /**
     * Tops start right after the premium slots and their banner (P + 1), while premiums start at
     * 0.
     */
    private val mInsertionTopOrder = AtomicLong((mMaxPremiumInRotation + 1).toLong())

    private var mPremiumAdsPageCount = 0
    private var mTopAdsPageCount = 0

    /**
     * null means the server has no further pages of tops; saveState stores that as 0.
     */
    private var mTopPage: Int? = 1
    private var mPremiumPage: Int? = 1

    /**
     * Resets the cached count and creates a fresh ad subject, which adChanges and loadAds
     * dereference with !!, so this must be called first. A null filter throws here.
     */
    override fun initialize(aFilter: AdFilter?, aInitialAdCount: Int?, aParentViewType: ViewType) {
        Timber.v("%s initialize", javaClass.simpleName)
        mCachedAdsCount = aInitialAdCount
        mAdChangesSubject = PublishSubject.create()
        filter = aFilter!!
        mParentViewType = aParentViewType
        sendModelState(ModelState.STARTED)
    }

    /**
     * Clearing mDisposable cancels any in-flight load and saved-search call before the ad stream
     * completes and the Realm is closed.
     */
    override fun destroy() {
        Timber.v("%s destroy", javaClass.simpleName)
        mDisposable.clear()
        mAdChangesSubject?.onComplete()
        mAdChangesSubject = null
        mSubscribe?.dispose()
        mRealm?.close()
        mRealm = null
    }

    /**
     * True while no state has been sent yet (null) or after errors; false only while a network
     * load runs or after the last page.
     */
    override fun canLoadMoreAds(): Boolean {
        return !setOf(ModelState.ALL_LOADED, ModelState.NETWORK_LOADING_STARTED)
            .contains(modelStateSubject.value)
    }

    override fun loadMoreAds() {
        loadMoreAdsWithOrder(orderType, !isSavedSearchLoaded)
    }

    private fun loadMoreAdsWithOrder(orderType: LiteAdOrderType, isNeedLoadSavedSearch: Boolean) {
        this.orderType = orderType

        // A load still in flight is cancelled and closed with NETWORK_LOADING_ENDED, so observers
        // see each STARTED matched by an end before the new STARTED.
        loadAdvertDisposable?.takeUnless { it.isDisposed }?.apply {
            dispose()
            sendModelState(ModelState.NETWORK_LOADING_ENDED)
        }

        sendModelState(ModelState.NETWORK_LOADING_STARTED)

        // -1 for all
        val category = if (filter.category == -1) {
            null
        } else {
            filter.category
        }


        val isMap = filter.isMapFilter
        // Map filters ask for one unnumbered batch of 100 ads; lists ask for 20 ads of page
        // mAdsPage.
        val pageInfo = PageInfo(if (isMap) MAP_PAGE_SIZE else ADS_PAGE_SIZE).apply {
            loadedItemsCount = mCachedAdsCount
            page = if (isMap) null else mAdsPage
            this.orderType = orderType
        }

        // shouldLoad is false once the server has run out of tops, once enough tops are buffered
        // for upcoming pages (see processTop), or on a map.
        val topPageInfo = PageInfo(TOP_PAGE_SIZE).apply {
            page = mTopPage
            shouldLoad = mTopPage != null && shouldLoadMoreTop && !filter.isMapFilter
        }

        val premiumPageInfo = PageInfo(PREMIUM_PAGE_SIZE).apply {
            page = mPremiumPage
            shouldLoad = mPremiumPage != null && shouldLoadMorePremium && !filter.isMapFilter
        }

        val premiumsSingle = adsInteractor.getPremiumsSingle(filter, premiumPageInfo)
        val topsSingle = adsInteractor.getTopsSingle(filter, topPageInfo)
        // All three requests are built every time; whether tops and premiums are actually fetched
        // is decided by shouldLoad inside each PageInfo.
        val advertsSingle = adsInteractor.getAdvertsSingle(filter, pageInfo)

        // Premiums, tops and adverts are emitted one after another, each to its own observer
        loadAdvertDisposable = RxJavaPlugins.onAssembly(
            SingleSequentialEmission(
                listOf(premiumsSingle, topsSingle, advertsSingle),
                listOf(
                    ConsumerSingleObserver<Any>(
                        { processPremium(it as TopAdsPage) },
                        {
                            Timber.e(it)
                            sendModelState(ModelState.NETWORK_ERROR)
                        }
                    ),
                    ConsumerSingleObserver<Any>(
                        { processTop(it as TopAdsPage) },
                        {
                            Timber.e(it)
                            sendModelState(ModelState.NETWORK_ERROR)
                        }
                    ),
                    ConsumerSingleObserver<Any>(
                        {
                            // Child categories and the total count are stored before the ads are
                            // processed, both from the same page.
                            val processAdverts = processAdverts(isMap, updateChildCategories(it as LiteAdsPage))
                            if (processAdverts) {
                                // The page number only moves when the server reports a next page,
                                // so a map or the last page leaves it unchanged.
                                mAdsPage++
                            }
                            // The event carries 0 for "all categories", otherwise the top-level
                            // category of the filter's category, which is looked up twice with
                            // blocking calls.
                            EventLogger.logYandexEvent(
                                "ListingPageView",
                                if (category == null) {
                                    0
                                } else Categories.findTopLevelCategory(
                                    if (getCategory().isPresent) getCategory().get() else null
                                )
                            )
                            if (processAdverts) {
                                sendModelState(ModelState.NETWORK_LOADING_ENDED)

                            } else {
                                sendModelState(ModelState.ALL_LOADED)
                            }
                            // Saved-search status is fetched only after the first page of ads has
                            // loaded successfully.
                            if (isNeedLoadSavedSearch) {
                                loadSavedSearches()
                            }
                        },
                        {
                            Timber.e(it)
                            sendModelState(ModelState.NETWORK_ERROR)
                        }
                    )
                )
            )
        ).subscribe()

        // Kept in mDisposable so refreshData and destroy cancel it.
        mDisposable.add(loadAdvertDisposable!!)


        // Shared counter across listings; every 15th load, counting all listings, logs one extra
        // event.
        AppState.additionalLoadingsCount++

        if (AppState.additionalLoadingsCount != 0 && AppState.additionalLoadingsCount % 15 == 0) {
            EventLogger.logEvent("15_ListingsView", null)
        }
    }

    /**
     * Recomputed after each tops/premiums response; both start true so the first load requests
     * page 1 of each.
     */
    private var shouldLoadMoreTop = true
    private var shouldLoadMorePremium = true

    fun sendModelState(state: ModelState) {
        modelStateSubject.onNext(state)
    }

    override fun adsOrderType(): Observable<LiteAdOrderType> {
        return adsOrderSubject
    }

    /**
     * Emits a one-off snapshot of this listing's visible ads in order, copied out of Realm and
     * without change ranges.
     */
    override fun loadAds() {
        Timber.v("%s loadAds", javaClass.simpleName)
        val results = mRealm!!
            .where(LiteAd::class.java)
            .equalTo("listId", listingIdentifier)
            .equalTo("hidden", false)
            .sort("order")
            .findAll()
        val changes = AdChanges()
        changes.mAds = mRealm!!.copyFromRealm(results)
        mAdChangesSubject!!.onNext(changes)
    }

    /**
     * Deferred, so each subscription starts a new async query and listener; the listener
     * overwrites mAllAsync, and only the latest one is removed by removeAllObservers.
     */
    override fun adChanges(): Observable<AdChanges> {
        return Observable.defer {
            mAllAsync = mRealm!!
                .where(LiteAd::class.java)
                .equalTo("listId", listingIdentifier)
                .equalTo("hidden", false)
                .sort("order")
                .findAllAsync()
            if (mAllAsync != null) {
                // Each Realm change emits unmanaged copies of all visible ads together with the
                // deletion, insertion and change ranges, so the view can apply partial updates.
                mAllAsync!!.addChangeListener { results: RealmResults<LiteAd?>?, aChangeSet: OrderedCollectionChangeSet ->
                    val changes = AdChanges()
                    changes.mAds = mRealm!!.copyFromRealm(
                        results as RealmResults<LiteAd>
                    )
                    changes.deletionRanges = aChangeSet.deletionRanges
                    changes.insertionRanges = aChangeSet.insertionRanges
                    changes.changeRanges = aChangeSet.changeRanges
                    mAdChangesSubject!!.onNext(changes)
                }
            }
            mAdChangesSubject!!
        }
    }

    /**
     * Saved searches are offered only outside a saved-search listing and when the filter narrows
     * the results (see canSubscribeOnSearch).
     */
    override fun savedSearch(): Observable<SavedSearchModel> {
        return if (isSavedSearch || !canSubscribeOnSearch(filter)) {
            Observable.empty()
        } else {
            mSearchSubcriber
        }
    }

    /**
     * Each subscription creates a new subject and async query; unlike adChanges it emits the live
     * RealmResults, not copies, sorted by name.
     */
    override fun categoryChanges(): Observable<AdListMVP.CategoryChanges> {
        return Observable.defer {
            mCategoryPublishSubject = PublishSubject.create()
            mCategories = mRealm!!
                .where(ChildCategory::class.java)
                .equalTo("listId", listingIdentifier)
                .sort("name", Sort.ASCENDING)
                .findAllAsync()
            if (mCategories != null) {
                mCategories!!.addChangeListener { results: RealmResults<ChildCategory?>?, aChangeSet: OrderedCollectionChangeSet ->
                    val changes = AdListMVP.CategoryChanges()
                    changes.mCategories = results as RealmResults<ChildCategory>
                    changes.deletionRanges = aChangeSet.deletionRanges
                    changes.insertionRanges = aChangeSet.insertionRanges
                    changes.changeRanges = aChangeSet.changeRanges
                    // removeAllObservers completes and clears the subject, so late Realm callbacks
                    // are dropped instead of emitting after completion.
                    if (mCategoryPublishSubject != null && !mCategoryPublishSubject!!.hasComplete()) {
                        mCategoryPublishSubject!!.onNext(changes)
                    }
                }
            }
            mCategoryPublishSubject!!
        }
    }

    /**
     * Detaches the Realm listeners and completes the category stream; the ad subject stays open
     * until destroy.
     */
    override fun removeAllObservers() {
        Timber.v("%s removeAllObservers", javaClass.simpleName)
        if (mAllAsync != null) {
            mAllAsync!!.removeAllChangeListeners()
            mAllAsync = null
        }
        if (mCategories != null) {
            mCategories!!.removeAllChangeListeners()
            mCategories = null
        }
        if (mCategoryPublishSubject != null) {
            mCategoryPublishSubject!!.onComplete()
            mCategoryPublishSubject = null
        }
    }

    override fun getAvailableViewTypes(): List<ViewType> {
        return getAvailableViewTypes(
            filter.category
        )
    }

    /**
     * The category is looked up with a blocking call, so this runs on the caller's thread.
     */
    override fun getAvailableViewTypes(aCategory: Int): List<ViewType> {
        return getAdCategoryById(aCategory).categoryViewTypes()
    }

    override fun getInitialViewType(): ViewType {
        return getInitialViewType(
            filter.category
        )
    }

    /**
     * Chooses the view type in this order: LINE when the category is unknown, then the type last
     * used for this category, then the parent's type, then the category default. A stored type
     * that ViewType.from cannot read is deleted before falling through.
     */
    override fun getInitialViewType(aCategoryId: Int): ViewType {
        val category = getAdCategoryById(aCategoryId)

        // 1 case. No category
        if (category == null) {
            Timber.v("ListingModel::getInitialViewType -> case 1 (No category -> use LINE)")
            return ViewType.LINE
        }

        // 2 case. Category -> last viewed view type
        val viewed = mRealm!!
            .where(CategoryViewed::class.java).equalTo("id", aCategoryId).findFirst()
        if (viewed != null) {
            val lastViewType = ViewType.from(viewed.lastViewType)
            if (lastViewType != null) {
                Timber.v(
                    "ListingModel::getInitialViewType -> case 2 (last viewed type = %s)",
                    lastViewType
                )
                return lastViewType
            }

            // Corrupted db -> delete
            mRealm!!.executeTransaction { viewed.deleteFromRealm() }
        }

        // 3 case. Parent view type is specified
        if (mParentViewType !== ViewType.UNDEFINED) {
            // mParentViewType is null before initialize; null passes the check above and the !!
            // below throws.
            Timber.v(
                "ListingModel::getInitialViewType -> case 3 (using parent = %s)",
                mParentViewType
            )
            return mParentViewType!!
        }

        // 4 case. Default view type of the category
        Timber.v("ListingModel::getInitialViewType -> case 4 (using default from category)")
        return category.defaultViewType
    }

    override fun states(): Observable<ModelState> {
        return modelStateSubject
    }

    /**
     * Skipped once the Realm is closed.
     */
    override fun refresh() {
        if (mRealm!!.isClosed()) {
            return
        }

        // Sends order NONE first, then wipes all rows including child categories, marks STARTED
        // and loads page one. loadMoreAds reloads saved searches after the page only if none has
        // loaded yet.
        adsOrderSubject.onNext(LiteAdOrderType.NONE)
        refreshData(true)
        sendModelState(ModelState.STARTED)
        loadSavedSearches()
        loadMoreAds()
    }

    override fun hasSelectedCities(): Boolean {
        return AppSettings.getCities(context).isNotEmpty()
    }

    /**
     * 0 both before the first page and after a refresh.
     */
    override fun getAdsCount(): Int {
        return mCachedAdsCount ?: 0
    }

    override fun setFilter(aFilter: AdFilter) {
        filter = aFilter
        refresh()
    }

    /**
     * -1 means all categories, so there is no category to name.
     */
    override fun getCategoryName(): Maybe<Category> {
        return if (filter.category == -1) {
            Maybe.empty()
        } else categoryInteractor.getCategory(filter.category)
    }

    /**
     * Present only when the filter names a category that the interactor can still find.
     */
    override fun getCategoryId(): Optional<Int> {
        return if (filter.category == -1) {
            Optional.absent()
        } else Optional.fromNullable(getAdCategoryById(filter.category)?.id)
    }

    override fun getCategory(): Optional<Category> {
        val categoryId = getCategoryId()
        if (!categoryId.isPresent) {
            return Optional.absent()
        }
        val adsCategory = getAdCategoryById(categoryId.get())
        return Optional.fromNullable(adsCategory)
    }

    override fun isUserAuthorized(): Boolean {
        return AppSettings.isLogged()
    }

    /**
     * Throws if no timezone is stored.
     */
    override fun getTimeZone(): String {
        return AppSettings.getTimezone(context)!!
    }

    /**
     * Only paging and order counters are saved; filter, order type and cached count are not. A
     * null page is written as 0.
     */
    override fun saveState(aState: Bundle) {
        aState.putInt(KEY_ADS_PAGE, mAdsPage)
        aState.putInt(KEY_TOP_PAGE, mTopPage ?: 0)
        aState.putInt(KEY_PREMIUM_PAGE, mPremiumPage ?: 0)
        aState.putInt(KEY_LOADED_TOP, mLoadedTops)
        aState.putInt(KEY_LOADED_PREMIUM, mLoadedPremiums)
        aState.putLong(KEY_INSERTION_ODER, mInsertionOrder.get())
        aState.putLong(KEY_TOP_INSERTION_ODER, mInsertionTopOrder.get())
        aState.putLong(KEY_PREMIUM_INSERTION_ODER, mInsertionPremiumOrder.get())
        aState.putBoolean(KEY_LOAD_MORE_TOP, shouldLoadMoreTop)
        aState.putBoolean(KEY_LOAD_MORE_PREMIUM, shouldLoadMorePremium)
        aState.putInt(KEY_TOP_ADS_COUNT, mTopAdsPageCount)
        aState.putInt(KEY_PREMIUM_ADS_COUNT, mPremiumAdsPageCount)

    }

    /**
     * A stored 0 page becomes null ("no more pages"); real page numbers start at 1, so the two
     * cannot collide.
     */
    override fun restoreState(aState: Bundle) {
        mAdsPage = aState.getInt(KEY_ADS_PAGE)
        mTopPage = if (aState.getInt(KEY_TOP_PAGE) == 0) null else aState.getInt(KEY_TOP_PAGE)
        mPremiumPage = if (aState.getInt(KEY_PREMIUM_PAGE) == 0) null else aState.getInt(KEY_PREMIUM_PAGE)
        mTopAdsPageCount = aState.getInt(KEY_TOP_ADS_COUNT)
        mPremiumAdsPageCount = aState.getInt(KEY_PREMIUM_ADS_COUNT)
        mLoadedTops = aState.getInt(KEY_LOADED_TOP)
        mLoadedPremiums = aState.getInt(KEY_LOADED_PREMIUM)
        mInsertionOrder.set(aState.getLong(KEY_INSERTION_ODER))
        mInsertionTopOrder.set(aState.getLong(KEY_TOP_INSERTION_ODER))
        mInsertionPremiumOrder.set(aState.getLong(KEY_PREMIUM_INSERTION_ODER))
        shouldLoadMoreTop = aState.getBoolean(KEY_LOAD_MORE_TOP)
        shouldLoadMorePremium = aState.getBoolean(KEY_LOAD_MORE_PREMIUM)

    }

    /**
     * The view is sent EMPTY whether the delete succeeds or fails; failures are only logged.
     */
    override fun unSubscribeSavedSearch(aSubscribe: SavedSearchModel) {
        mDisposable.add(
            savedSearchInteractor.delete(aSubscribe.id)
                .observeOn(Schedulers.io())
                .subscribe({ mSearchSubcriber.onNext(SavedSearchModel.EMPTY) }) { aThrowable: Throwable? ->
                    Timber.e(aThrowable)
                    mSearchSubcriber.onNext(SavedSearchModel.EMPTY)
                }
        )
    }

    override fun refreshOnVisibleToUser() {
        loadSavedSearches()
    }

    override fun cancelSavedSearch() {
        mSearchSubcriber.onNext(SavedSearchModel.EMPTY)
    }

    /**
     * Looks up a stored search for the current filter and order and stores one when none exists;
     * the first result is emitted, or EMPTY for an empty list.
     */
    override fun verifySavedSearch() {
        mDisposable.add(
            savedSearchInteractor.getSavedSearch(
                filter,
                true,
                orderType
            )
                .flatMap { aSavedSearchModels: List<SavedSearchModel> ->
                    if (aSavedSearchModels.isEmpty()) savedSearchInteractor.storeSearch(filter, orderType) else Single.just(
                        aSavedSearchModels
                    )
                }
                .observeOn(Schedulers.io())
                .subscribe(
                    { aSavedSearchModel: List<SavedSearchModel?>? ->
                        if (aSavedSearchModel != null && aSavedSearchModel.isNotEmpty()) {
                            mSearchSubcriber.onNext(
                                aSavedSearchModel[0]!!
                            )
                        } else {
                            mSearchSubcriber.onNext(SavedSearchModel.EMPTY)
                        }
                    }
                ) { aThrowable: Throwable ->
                    processSavedSearchErrors(
                        aThrowable
                    )
                }
        )
    }

    /**
     * Emits the first stored model, or EMPTY when the server returns none.
     */
    override fun storeSearch() {
        mDisposable.add(
            savedSearchInteractor.storeSearch(filter, orderType)
                .observeOn(Schedulers.io())
                .subscribe(
                    { aSavedSearchModel: List<SavedSearchModel?>? ->
                        if (aSavedSearchModel != null && aSavedSearchModel.isNotEmpty()) {
                            mSearchSubcriber.onNext(
                                aSavedSearchModel[0]!!
                            )
                        } else {
                            mSearchSubcriber.onNext(SavedSearchModel.EMPTY)
                        }
                    }
                ) { aThrowable: Throwable ->
                    processSavedSearchErrors(
                        aThrowable
                    )
                }
        )
    }

    /**
     * HTTP errors whose body has an "errors" array emit ERROR and stop here; other HTTP errors
     * just emit EMPTY, while non-HTTP errors also raise a warning before EMPTY.
     */
    private fun processSavedSearchErrors(aThrowable: Throwable) {
        Timber.e(aThrowable)
        if (aThrowable is HttpException && tryToParseError(aThrowable)) {
            return
        }
        if (aThrowable !is HttpException) {
            ErrorHandling.handleWarningException(aThrowable)
        }
        mSearchSubcriber.onNext(SavedSearchModel.EMPTY)
    }

    /**
     * Any failure while reading or parsing the body, including an empty "errors" array, returns
     * false so the caller falls back to EMPTY.
     */
    private fun tryToParseError(aThrowable: HttpException): Boolean {
        try {
            val errorBody = aThrowable.response()?.errorBody()
            if (errorBody != null) {
                val reader = errorBody.byteStream().reader()
                val jsonObject = JsonParser.parseReader(reader).asJsonObject
                val errors = jsonObject.getAsJsonArray("errors")
                if (errors != null) {
                    // Only the first server message is kept, as the rawQuery of the ERROR model.
                    SavedSearchModel.ERROR.rawQuery = errors[0].asString
                    mSearchSubcriber.onNext(SavedSearchModel.ERROR)
                    return true
                }
            }
        } catch (ignore: Throwable) {
            return false
        }
        return false
    }

    /**
     * Cancels a previous lookup, so only the latest one can emit; errors are logged and leave the
     * subject unchanged.
     */
    fun loadSavedSearches() {
        mSubscribe?.dispose()
        mSubscribe = savedSearchInteractor.getSavedSearch(filter, true, orderType)
            .observeOn(Schedulers.io())
            .subscribe({ savedSearchModels: List<SavedSearchModel> ->
                isSavedSearchLoaded = true
                val model =
                    if (savedSearchModels.isEmpty()) SavedSearchModel.EMPTY else savedSearchModels[0]
                mSearchSubcriber.onNext(model)
            }) { throwable: Throwable -> Timber.e(throwable) }
    }

    /**
     * Maybe.blockingGet returns null when the category is not found, and blocks the calling thread
     * until the interactor answers.
     */
    private fun getAdCategoryById(aCategoryId: Int): Category? {
        return categoryInteractor.getCategory(aCategoryId).blockingGet()
    }


    /**
     * Running totals of tops and premiums received since the last refresh, used to decide when to
     * fetch the next batch.
     */
    private var mLoadedTops = 0
    private var mLoadedPremiums = 0

    /**
     * Each premium gets the next premium order. After every P premiums a PREMIUM_ADS banner takes
     * the next order, and the counter jumps ahead past the tops and the 24 ordinary entries of
     * that block. With P = 2, T = 3: premiums 1, 2, banner 3, jump by 28 to 31, so the next
     * premiums are 32 and 33.
     */
    private fun processPremium(premiumAdsPage: TopAdsPage) {
        premiumAdsPage.results?.let { liteAdsList ->
            val ads = mutableListOf<LiteAd>()
            mPremiumAdsPageCount = premiumAdsPage.count
            mLoadedPremiums += liteAdsList.size

            for (premium in liteAdsList) {
                premium.listId = listingIdentifier
                premium.isPremium = true
                premium.order = mInsertionPremiumOrder.incrementAndGet()
                // Premiums beyond the ordinary cursor belong to later pages and stay hidden until
                // those pages load.
                premium.isHidden = premium.order > mInsertionOrder.get()
                premium.isNewAd = newAds.contains(premium.id)
                premium.internalKey = buildInternalKey(
                    premium.listId,
                    CategoryType.PREMIUM,
                    premium.id,
                    premium.order
                )
                ads.add(premium)

                // Counting the banners already added, the list grows in groups of P + 1, so this
                // fires right after every P-th premium.
                if (ads.size % (mMaxPremiumInRotation + 1) == mMaxPremiumInRotation) {
                    val bannerView = createNativePlaceHolder(
                        CategoryType.PREMIUM_ADS,
                        mInsertionPremiumOrder.incrementAndGet()
                    )
                    bannerView.isHidden = bannerView.order > mInsertionOrder.get()
                    ads.add(bannerView)

                    mInsertionPremiumOrder.addAndGet(
                        (
                            mMaxTopInRotation + ADS_PAGE_INDEX_DELTA + 1
                            ).toLong()
                    )
                }
            }
            if (ads.isNotEmpty()) {
                Advertises.liteUpdateAds(ads, false, categoryInteractor)
            }
        }

        // More premiums are needed once the next page would use more than have arrived. With P = 2
        // and 10 loaded, (1 + 1) * 2 = 4 is not above 10, so no fetch; at mAdsPage 5, 12 > 10
        // triggers one. The page advances only while page × page size is below the server count,
        // otherwise it becomes null.
        shouldLoadMorePremium = (mAdsPage + 1) * mMaxPremiumInRotation > mLoadedPremiums && mPremiumPage != null
        if (shouldLoadMorePremium) {
            mPremiumPage =
                if (mPremiumPage!! * PREMIUM_PAGE_SIZE < mPremiumAdsPageCount) mPremiumPage!! + 1 else null
        }
    }

    /**
     * Same scheme as processPremium on the top counter. With P = 2, T = 3: tops 4, 5, 6, banner 7,
     * jump by P + 25 = 27 to 34, so the next tops are 35, 36, 37 and their banner is 38.
     */
    private fun processTop(topAdsPage: TopAdsPage) {
        topAdsPage.results?.let { liteAdsList ->
            val ads = java.util.ArrayList<LiteAd>()
            mTopAdsPageCount = topAdsPage.count
            mLoadedTops += liteAdsList.size
            for (top in liteAdsList) {
                top.listId = listingIdentifier
                top.isTop = true
                top.order = mInsertionTopOrder.incrementAndGet()
                top.isHidden = top.order > mInsertionOrder.get()
                top.isNewAd = newAds.contains(top.id)
                top.internalKey = buildInternalKey(
                    top.listId,
                    CategoryType.TOP,
                    top.id,
                    top.order
                )
                ads.add(top)

                if (ads.size % (mMaxTopInRotation + 1) == mMaxTopInRotation) {
                    val bannerView = createNativePlaceHolder(
                        CategoryType.TOP_ADS,
                        mInsertionTopOrder.incrementAndGet()
                    )
                    bannerView.isHidden = bannerView.order > mInsertionOrder.get()
                    ads.add(bannerView)
                    mInsertionTopOrder.addAndGet(
                        (
                            mMaxPremiumInRotation + ADS_PAGE_INDEX_DELTA + 1
                            ).toLong()
                    )
                }
            }
            if (ads.isNotEmpty()) {
                Advertises.liteUpdateAds(ads, false, categoryInteractor)
            }
        }

        // Runs even when the response had no results, so the flag is still recomputed from the
        // totals.
        shouldLoadMoreTop = (mAdsPage + 1) * mMaxTopInRotation > mLoadedTops && mTopPage != null

        if (shouldLoadMoreTop) {
            mTopPage =
                if (mTopPage!! * TOP_PAGE_SIZE < mTopAdsPageCount) mTopPage!! + 1 else null
        }
    }

    /**
     * Returns true when another page can be requested: false for maps and when the server reports
     * no next page.
     */
    private fun processAdverts(aIsMap: Boolean, liteAdsPage: LiteAdsPage): Boolean {
        if (!isSavedSearch) {
            // The server's order for this page becomes the model's order and is published, unless
            // this is a saved-search listing.
            orderType = liteAdsPage.orderType
            adsOrderSubject.onNext(orderType)
        }

        val ads = mutableListOf<LiteAd>()

        for (liteAd in liteAdsPage.results) {
            liteAd.listId = listingIdentifier
            liteAd.order = mInsertionOrder.incrementAndGet()
            liteAd.isNewAd = newAds.contains(liteAd.id)
            liteAd.internalKey = buildInternalKey(liteAd.listId, CategoryType.NORMAL, liteAd.id, liteAd.order)
            ads.add(liteAd)
            // After every five ads a NORMAL_ADS placeholder takes the next order, so a 20-ad page
            // becomes 24 entries.
            if (ads.size % 6 == 5) {
                ads.add(createNativePlaceHolder(CategoryType.NORMAL_ADS, mInsertionOrder.incrementAndGet()))
            }

            // After each 24 entries the cursor skips P + 1 + T + 1 orders, leaving room for the
            // next block of premiums and tops. With P = 2, T = 3 and the cursor at 31, it moves to
            // 38 and the next ordinary ad gets 39.
            if (ads.isNotEmpty() && ads.size % ADS_PAGE_INDEX_DELTA == 0) {
                mInsertionOrder.addAndGet(
                    (
                        mMaxPremiumInRotation + 1 + mMaxTopInRotation + 1
                        ).toLong()
                )
            }
        }

        if (ads.isNotEmpty()) {
            Advertises.liteUpdateAds(ads, false, categoryInteractor)
            // Called with the order just below the new cursor once the page is stored.
            Advertises.updateTopsToVisibleInListing(mInsertionOrder.get() - 1)
        }

        return !(aIsMap || liteAdsPage.next == null)
    }

    /**
     * Stores the page's child categories under this listing, replacing the old ones, and records
     * the total ad count.
     */
    private fun updateChildCategories(aLiteAdsPage: LiteAdsPage): LiteAdsPage {
        val categories = aLiteAdsPage.childCategories
        if (categories != null) {
            for (childCategory in categories) {
                childCategory.listId = listingIdentifier
                // The key is the listing id followed directly by the category id, e.g. "list" + 15
                // gives "list15".
                childCategory.compositeKey = listingIdentifier + childCategory.id
            }
            Advertises.replaceChildCategories(listingIdentifier, categories)
        }
        mCachedAdsCount = aLiteAdsPage.count
        return aLiteAdsPage
    }

    /**
     * Builds a banner slot that sits among the ads; its premium or top flag follows the banner
     * type, and raised is set to the current time.
     */
    private fun createNativePlaceHolder(aCategory: CategoryType, aOrder: Long): LiteAd {
        val liteAd = LiteAd()
        // The id is derived from the order, so placeholders with different orders get different
        // ids.
        liteAd.id = aOrder.toInt() + 2000000000
        liteAd.listId = listingIdentifier
        liteAd.order = aOrder
        liteAd.raised = Date()
        liteAd.category = aCategory.id
        liteAd.isPremium = aCategory === CategoryType.PREMIUM_ADS
        liteAd.isTop = aCategory === CategoryType.TOP_ADS
        liteAd.internalKey = buildInternalKey(liteAd.listId, aCategory, liteAd.id, liteAd.order)
        return liteAd
    }


    /**
     * Keeps child categories but drops the ads and resets the counters before reloading page one
     * in the new order. The saved search is always requested again, because it depends on the
     * order.
     */
    override fun onFilterOrderSelected(orderType: LiteAdOrderType) {
        if (mRealm!!.isClosed()) {
            return
        }

        refreshData(false)
        if (this.orderType != orderType) {
            mCachedAdsCount = null
        }

        loadMoreAdsWithOrder(orderType, true)
    }

    /**
     * Clearing mDisposable cancels in-flight loads and saved-search calls before the rows are
     * deleted, so a late response cannot write into the emptied listing.
     */
    private fun refreshData(isClearAllData: Boolean) {
        mDisposable.clear()
        mSubscribe?.dispose()

        // Deletes all ads of this listing, hidden ones and placeholders included; child categories
        // go only when isClearAllData is true.
        mRealm!!.executeTransaction { realm: Realm ->
            realm.where(LiteAd::class.java)
                .equalTo("listId", listingIdentifier)
                .findAll()
                .deleteAllFromRealm()
            if (isClearAllData) {
                realm.where(ChildCategory::class.java)
                    .equalTo("listId", listingIdentifier)
                    .findAll()
                    .deleteAllFromRealm()
            }
        }

        // Every counter returns to its constructor value, so the next load starts at page 1 with
        // the same order layout.
        mCachedAdsCount = null
        shouldLoadMoreTop = true
        shouldLoadMorePremium = true
        mAdsPage = 1
        mTopPage = 1
        mPremiumPage = 1
        mLoadedTops = 0
        mLoadedPremiums = 0
        mInsertionPremiumOrder.set(0)
        mInsertionTopOrder.set((mMaxPremiumInRotation + 1).toLong())
        mInsertionOrder.set((mMaxTopInRotation + 1 + mMaxPremiumInRotation + 1).toLong())
    }

    companion object {
        private const val LIST_LOADING_LITE_MODE = "light"
        private const val ADS_PAGE_SIZE = 20
        private const val MAP_PAGE_SIZE = 100
        private const val PAGES = 5

        /**
         * Ordinary entries per block: 20 ads plus 4 placeholders.
         */
        private const val ADS_PAGE_INDEX_DELTA = 24

        private const val KEY_ADS_PAGE = "key_ads_page"
        private const val KEY_TOP_PAGE = "key_top_page"
        private const val KEY_PREMIUM_PAGE = "key_premium_page"
        private const val KEY_LOADED_TOP = "key_loaded_top"
        private const val KEY_LOADED_PREMIUM = "key_loaded_premium"
        private const val KEY_INSERTION_ODER = "key_insertion_oder"
        private const val KEY_TOP_INSERTION_ODER = "key_top_insertion_oder"
        private const val KEY_PREMIUM_INSERTION_ODER = "key_premium_insertion_oder"
        private const val KEY_LOAD_MORE_TOP = "key_load_more_top"
        private const val KEY_LOAD_MORE_PREMIUM = "key_load_more_premium"
        private const val KEY_TOP_ADS_COUNT = "key_top_ads_count"
        private const val KEY_PREMIUM_ADS_COUNT = "key_premium_ads_count"

        /**
         * True when the filter has any criterion beyond a plain listing: a price bound, a search
         * text, a map region, extra query parameters, only-category mode or selected cities.
         */
        private fun canSubscribeOnSearch(aAdFilter: AdFilter): Boolean {
            return aAdFilter.minPrice != null || aAdFilter.maxPrice != null ||
                !TextUtils.isEmpty(aAdFilter.searchString) || aAdFilter.mapRegion != null ||
                !aAdFilter.queryParams.isEmpty() ||
                aAdFilter.isOnlyCategory || aAdFilter.cities.isNotEmpty()
        }

        /**
         * Key format is listId.id.tag.order; including the order lets the same ad appear in more
         * than one place in a listing under different keys.
         */
        private fun buildInternalKey(
            identifier: String, type: CategoryType, aId: Int,
            order: Long = 0
        ): String {
            return identifier + "." + aId + "." + type.tag + "." + order
        }
    }
}
