/*
 * Loads the user's saved searches and turns them into list items or an empty state for the view.
 * It also broadcasts the total new-ad count and handles deleting searches, switching their
 * notifications and opening a search's results. Every server call is observed on the UI scheduler,
 * and on success it reloads the list, so the view always reflects the server after a change.
 * Subscriptions are handed to connect.
 */
package tj.somon.somontj.presentation.favorites.search

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import moxy.InjectViewState

import timber.log.Timber

import tj.somon.somontj.Application
import tj.somon.somontj.Screens
import tj.somon.somontj.domain.favorites.searches.SavedSearchInteractor
import tj.somon.somontj.domain.favorites.searches.SavedSearchModel
import tj.somon.somontj.helper.ErrorHandling
import tj.somon.somontj.model.system.FlowRouter
import tj.somon.somontj.model.system.SchedulersProvider
import tj.somon.somontj.presentation.global.BasePresenter
import tj.somon.somontj.statistic.EventLogger
import tj.somon.somontj.ui.favorites.search.SavedSearchItem
import tj.somon.somontj.ui.filter.AdFilter

@InjectViewState
class SearchPresenter @Inject constructor(
        val router: FlowRouter,
        val savedSearchModel: SavedSearchModel,
        val showSavedSearch: Boolean
) : BasePresenter<SavedSearchView>() {

    init {
        // Fills context, savedSearchInteractor and schedulers, which every method below needs.
        // Using them before this line would throw UninitializedPropertyAccessException.
        Application.getInstance().componentHolder.getAppComponent().inject(this)
    }

    @Inject
    lateinit var context: Context
    @Inject
    lateinit var savedSearchInteractor: SavedSearchInteractor
    @Inject
    lateinit var schedulers: SchedulersProvider

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadSearches()

        // An id of -1 means there is no saved search to open, so a model with id 5 opens its
        // results and one with -1 does not.
        if (showSavedSearch && savedSearchModel.id != -1) {
            showAds(savedSearchModel)
        }
    }

    override fun attachView(view: SavedSearchView?) {
        super.attachView(view)

        EventLogger.logEvent("ShowFavouriteSearches", "Favourites")
        // Runs on every attach, so returning to the screen refreshes the counts.
        loadSearches()
    }

    fun showAds(aSearchModel: SavedSearchModel) {
        val filter: AdFilter = savedSearchInteractor.getFilterByRawQuery(aSearchModel.rawQuery)

        EventLogger.logEvent("ShowFavouriteSearchResultsButton", "Favourites")

        // Passes the new-ad ids as an ArrayList, then reloads so the counts can update after the
        // results are opened.
        router.navigateTo(Screens.SavedListing(filter, ArrayList(aSearchModel.newAds), aSearchModel.id))
        loadSearches()
    }

    fun onDeleteSavedSearch(aId: Int) {
        // Only forwards the request to the view. deleteSavedSearch is what removes the search.
        viewState.onDelete(aId)
    }

    fun deleteSavedSearch(id: Int) {
        val completable = savedSearchInteractor.delete(id).observeOn(schedulers.ui())
        connect(completable.subscribeBy(
                onError = { Timber.e(it) },
                onComplete = {
                    loadSearches()
                }
        ))
    }

    fun refresh() {
        loadSearches()
    }

    fun onViewVisible() {
        loadSearches()
    }

    // Broadcasts the total number of new ads across all saved searches
    private fun updateCounter(results: List<SavedSearchModel>) {
        // newCount values of 2 and 3 send 5. An empty list sends 0.
        var newAds = 0
        for (result in results) {
            newAds += result.newCount
        }
        LocalBroadcastManager.getInstance(context)
                .sendBroadcast(Intent("com.syverix.pin.NEW_AD_ACTION").putExtra("com.syverix.pin.EXTRA_AD_COUNT", newAds))
    }

    private fun loadSearches() {
        val single = savedSearchInteractor.loadFavoriteSearch().observeOn(schedulers.ui())

        // On error the loading indicator is not hidden, because hideLoading runs only on success.
        connect(single.subscribeBy(
                onError = { ErrorHandling.handleHttpError(it) },
                onSuccess = {
                    viewState.hideLoading()
                    updateCounter(it)
                    if (it.isEmpty()) {
                        viewState.showEmpty()
                    } else {
                        val list = ArrayList<SavedSearchItem>()

                        for (con in it) {
                            list.add(SavedSearchItem().withSearch(con))
                        }

                        viewState.showList(list)
                    }
                }
        ))
    }

    fun switchNotification(searchModel: SavedSearchModel) {
        // Sends the opposite of the current flag, so an active push becomes inactive. The reload
        // then shows the server's new value.
        val single = savedSearchInteractor.switchNotification(searchModel.id, !searchModel.isPushActive).observeOn(schedulers.ui())

        connect(single.subscribeBy(
                onError = { ErrorHandling.handleHttpError(it) },
                onSuccess = {
                    Timber.v(it.toString())
                    loadSearches()
                }
        ))
    }
}
