/*
 * Drives the favourite-ads screen. It injects its dependencies and builds a FavoriteModel from
 * them. Each time a view attaches, it subscribes to the model's ad-change and state streams and
 * turns their emissions into view commands. Ad changes become showList followed by showing or
 * hiding the empty view, and state changes toggle the loading indicator. User actions go to the
 * model, to Favorites or back to the view as navigation, observers are removed from the model on
 * detach, and the model is destroyed with the presenter.
 */
package tj.somon.somontj.presentation.favorites.list

import android.content.Context

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import moxy.InjectViewState

import timber.log.Timber

import tj.somon.somontj.Application
import tj.somon.somontj.favorite.Favorites
import tj.somon.somontj.model.LiteAd
import tj.somon.somontj.model.interactor.category.CategoryInteractor
import tj.somon.somontj.model.system.FlowRouter
import tj.somon.somontj.presentation.global.BasePresenter
import tj.somon.somontj.retrofit.ApiService
import tj.somon.somontj.statistic.EventLogger
import tj.somon.somontj.ui.base.ModelState
import tj.somon.somontj.ui.favorites.FavoriteMVP
import tj.somon.somontj.ui.favorites.FavoriteModel

@InjectViewState
class FavoriteListPresenter(val router: FlowRouter) : BasePresenter<FavoriteListView>() {

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var aCategoryInteractor: CategoryInteractor

    @Inject
    lateinit var context: Context

    private val mModel: FavoriteMVP.Model

    init {
        // Must run before mModel is built, because the FavoriteModel constructor reads the
        // lateinit fields above and would throw if they were not yet injected.
        Application.getInstance().componentHolder.appComponent.inject(this)

        mModel = FavoriteModel(
            context,
            apiService,
            "Favorites",
            aCategoryInteractor
        )
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
    }

    override fun onDestroy() {
        // The model lives as long as the presenter rather than any single view, so it is released
        // only here.
        mModel.destroy()

        super.onDestroy()
    }

    override fun attachView(view: FavoriteListView?) {
        super.attachView(view)

        // Subscriptions are made on every attach, not just the first, because detachView strips
        // the model's observers; the event is likewise logged on every attach.
        onAttach()

        EventLogger.logEvent("ShowFavouriteAds", "Favourites")
    }

    fun onRefresh() {
        mModel.refresh()
    }

    fun onAdItemClicked(aAd: LiteAd) {
        viewState.openAdvertScreen(aAd.id)
    }

    fun onFavoriteClicked(aAd: LiteAd) {
        Favorites.removeFavorite(true, aAd.id)
    }

    fun onScrolledToEnd() {
        // Guards against requesting another page when the model reports there is nothing more to
        // load.
        if (mModel.canLoadMoreAds()) {
            mModel.loadMoreAds()
        }
    }


    override fun destroyView(view: FavoriteListView?) {
        super.destroyView(view)
    }

    override fun detachView(view: FavoriteListView?) {
        super.detachView(view)

        // Pairs with onAttach, so the next attach subscribes again from scratch.
        mModel.removeAllObservers()
    }

    fun onAttach() {
        connect(mModel
                .adChanges()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    Timber.v("FavoritesModel: Realm favorites onSubscribe")
                }
                .subscribeBy(
                        onError = {
                            Timber.e(it)
                        },

                        onNext = { changeSet ->
                            Timber.v(
                                    "FavoritesModel: get ads changes: %d",
                                    changeSet.mAds.size
                            )

                            viewState.showList(changeSet, mModel.timeZone)

                            if (changeSet.mAds.isEmpty()) {
                                // showList runs even for an empty change set, so 0 ads gives
                                // showList then showEmptyView, and 3 ads gives showList then
                                // hideEmptyView.
                                viewState.showEmptyView()
                            } else {
                                viewState.hideEmptyView()
                            }
                        }
                ))

        connect(mModel
                .states()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    Timber.v("FavoritesModel: States onSubscribe")
                }
                .subscribeBy(
                        onError = {
                            Timber.e(it)
                        },

                        onNext = { state: ModelState ->
                            if (state == ModelState.NETWORK_LOADING_STARTED) {
                                // Only NETWORK_LOADING_STARTED shows the indicator; every other
                                // ModelState value hides it.
                                viewState.showLoadingProgress()
                            } else {
                                viewState.hideLoadingProgress()
                            }

                            Timber.v("FavoritesModel: stateChanged=%s", state)
                        }
                ))
    }
}
