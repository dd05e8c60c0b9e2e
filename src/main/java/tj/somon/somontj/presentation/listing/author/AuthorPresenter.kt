/*
 * Drives the screen that lists one author's ads. It builds an author listing model from the
 * injected services and initializes it when the first view attaches. It then subscribes to the
 * model's ad changes and loading states and passes them on to the view. Saved state comes in
 * through initialize and restoreState before attach and goes out through saveState. Taps, refresh,
 * paging, favorites and phone statistics go to the model, the favorites store, the flow router or
 * the advert interactor.
 */
package tj.somon.somontj.presentation.listing.author

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import moxy.InjectViewState
import timber.log.Timber
import tj.somon.somontj.Application
import tj.somon.somontj.domain.my.advert.interactor.AdvertInteractor
import tj.somon.somontj.favorite.Favorites
import tj.somon.somontj.model.LiteAd
import tj.somon.somontj.model.ViewType
import tj.somon.somontj.model.interactor.category.CategoryInteractor
import tj.somon.somontj.model.system.FlowRouter
import tj.somon.somontj.presentation.global.BasePresenter
import tj.somon.somontj.retrofit.ApiService
import tj.somon.somontj.retrofit.request.AdCounter
import tj.somon.somontj.ui.base.ModelState
import tj.somon.somontj.ui.filter.AdFilter
import tj.somon.somontj.ui.listing.AdListMVP
import tj.somon.somontj.ui.listing.AuthorData
import tj.somon.somontj.ui.listing.AuthorListingModel
import tj.somon.somontj.ui.listing.ListingViewState

/**
 * The caller supplies the router, the author and the listing identifier; the other services are
 * field-injected in init.
 */
@InjectViewState
class AuthorPresenter(

        var mFlowRouter: FlowRouter,
        val authorData: AuthorData,
        aListingIdentifier: String

) : BasePresenter<AuthorView>() {

    /**
     * Bundle keys used by saveState and restoreState; the listing model also writes into the same
     * bundle.
     */
    private val KEY_VIEW_STATE = "viewState"
    private val KEY_VIEW_TYPE = "type"
    private val KEY_AD_COUNT = "ad_count"

    @Inject
    lateinit var aContext: Context
    @Inject lateinit var advertInteractor: AdvertInteractor
    @Inject lateinit var apiService: ApiService
    @Inject lateinit var mCategoryInteractor: CategoryInteractor

    /**
     * Ad count restored from a saved bundle; it stays null on a fresh start and is passed to the
     * model's initialize.
     */
    private var mInitialAdCount: Int? = null
    /**
     * Listing view state handed over at most once, to the first ad change that is not a first
     * load, and then cleared.
     */
    private var mSavedViewState: ListingViewState? = null
    private var mViewType: ViewType? = null
    /**
     * Set by initialize; stays UNDEFINED until then.
     */
    private var mParentViewType: ViewType = ViewType.UNDEFINED
    private lateinit var mFilter: AdFilter
    private lateinit var mListingModel: AdListMVP.Model

    init {
        // Injection must come first: building the model below reads aContext, apiService and
        // mCategoryInteractor, and reading an unset lateinit throws.
        Application.getInstance().componentHolder.appComponent.inject(this)
        // The filter covers every business type.
        mFilter = AdFilter.Builder()
                .withBusinessType(AdListMVP.BusinessType.ALL)
                .build()
        mListingModel = AuthorListingModel(aContext, apiService, authorData, aListingIdentifier, mCategoryInteractor) as AdListMVP.Model
    }

    /**
     * The model is initialized before anything subscribes, because subscribing to states starts a
     * load at once, and that load should run on a model that already has its filter, ad count and
     * parent view type.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setTitle(authorData.authorName)
        onInitialize()
        onAttach()
    }

    fun onAttach() {

        Timber.v("%s: onAttach", javaClass.simpleName)

        // A first load is an emission with no ads and at least one deletion range; a null range
        // list counts as not first. For example, 0 ads and one range give true, so no saved state
        // is passed. Every emission also updates the title counter and passes the model's time
        // zone and its category, or null when there is none.
        val adChangesConnection = mListingModel.adChanges()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = { Timber.e(it) },
                        onNext = { changes ->
                            val isFirstLoad = changes.mAds.isEmpty() && changes.deletionRanges?.isNotEmpty() == true

                            val savedViewState = if (!isFirstLoad) {
                                // Hands the saved state over once and clears it, so later
                                // emissions do not apply it again.
                                if (mSavedViewState != null) {
                                    Timber.v("%s savedViewState -> EXISTS", "ListingPresenter")
                                    val savedViewState = mSavedViewState
                                    mSavedViewState = null
                                    savedViewState
                                } else {
                                    Timber.v("%s savedViewState -> NEW", "ListingPresenter")
                                    null
                                }
                            } else {
                                null
                            }

                            viewState.updateTitleCounter(mListingModel.getAdsCount())

                            val category = if (mListingModel.category.isPresent) mListingModel.category.get() else null

                            viewState.showList(changes, savedViewState, mListingModel.timeZone, category)
                        }
                )

        connect(adChangesConnection)

        // On subscription, a fresh start loads the next page only when the model allows more,
        // while a saved view state forces a full loadAds. NETWORK_LOADING_STARTED shows the
        // progress indicator and every other state hides it.
        val stateConnection = mListingModel.states()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    if (mSavedViewState == null) {
                        if (mListingModel.canLoadMoreAds()) {
                            mListingModel.loadMoreAds()
                        }
                    } else {
                        mListingModel.loadAds()
                    }
                }
                .subscribe { state ->
                    if (state == ModelState.NETWORK_LOADING_STARTED) {
                        viewState.showLoadingProgress()
                    } else {
                        viewState.hideLoadingProgress()
                    }
                    Timber.v("ListingModel: %s", state)
                }

        connect(stateConnection)
    }

    /**
     * The view always starts in LINE mode, while mViewType keeps the model's initial type for
     * saveState.
     */
    fun onInitialize() {
        Timber.v("%s: onInitialize", javaClass.simpleName)
        mListingModel.initialize(mFilter, mInitialAdCount, mParentViewType)

        val viewTypeList = mListingModel.getAvailableViewTypes()

        mViewType = mListingModel.initialViewType

        viewState.initialize(viewTypeList, ViewType.LINE)
    }

    /**
     * Must run before the first view attaches, or the parent view type and restored ad count will
     * not reach the model in onInitialize; a null bundle keeps the defaults.
     */
    fun initialize(aParentViewType: ViewType, aSavedInstanceState: Bundle?) {
        Timber.v("%s initialize", javaClass.simpleName)
        mParentViewType = aParentViewType
        if (aSavedInstanceState != null) {
            restoreState(aSavedInstanceState)
        }
    }
    
    /**
     * Writes the view state (possibly null), the view type's name or null, and the current ad
     * count, then lets the model add its own entries.
     */
    fun saveState(aState: Bundle) {
        if (viewState != null) aState.putParcelable(KEY_VIEW_STATE, mSavedViewState as Parcelable?)
        aState.putString(KEY_VIEW_TYPE, { mViewType?.name }())
        aState.putInt(KEY_AD_COUNT, mListingModel.getAdsCount())
        mListingModel.saveState(aState)
    }

    /**
     * The parameter shadows the field of the same name, so only mInitialAdCount and the model
     * change here; Bundle.getInt returns 0 when the count key is absent.
     */
    fun restoreState(mSavedViewState: Bundle) {
        mInitialAdCount = mSavedViewState.getInt(KEY_AD_COUNT)
        mListingModel.restoreState(mSavedViewState)
    }

    fun onBackPressed() {
        mFlowRouter.exit()
    }

    fun onRefresh() {
        // Scrolling is reset before the model refreshes.
        viewState.resetScrolling()
        mListingModel.refresh()
    }

    fun onAdItemClicked(aAd: LiteAd) {
        viewState.showAdDetails(aAd, true)
    }


    fun onFavoriteClicked(aAd: LiteAd) {
        val adId = aAd.id
        // The checks run in order: an existing favorite is removed; otherwise the ad is added if
        // allowed; only when neither applies is a login prompt shown for that ad.
        when {
            Favorites.isFavorite(adId) -> Favorites.removeFavorite(false, adId)
            Favorites.canAddFavorite(adId) -> Favorites.addFavorite(false, adId)
            else -> viewState.showLoginWithFavorite(adId)
        }
    }

    fun onScrolledToEnd() {
        // Starts no load once the model reports no more ads.
        if (mListingModel.canLoadMoreAds()) {
            mListingModel.loadMoreAds()
        }
    }

    fun onSendPhoneStatistic(advertId: Int) {
        // Sends a counter holding one advert id; the outcome, either the success flag or the error
        // message, is only logged.
        val advertsConnection = advertInteractor.viewCounts(AdCounter(intArrayOf(advertId)))
                .subscribe(
                        { model -> Timber.d("Send phone statistic complete with status: " + model.isSuccessful)},
                        { throwable -> Timber.d("Send phone statistic complete with error: " + throwable.localizedMessage)}
                )
        connect(advertsConnection)
    }
}
