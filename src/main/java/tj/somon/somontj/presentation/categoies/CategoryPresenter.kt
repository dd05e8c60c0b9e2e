/*
 * Drives the category screen: on first attach it refreshes stored States from settings, with
 * retries, and updates currencies, and on every attach it pushes the city-filter state and search
 * hint and reloads the list. The list comes from CategoryInteractor, keeps only categories with
 * adverts, may end with one promo entry built from settings, and reaches the view as a single list
 * on the UI scheduler.
 */
package tj.somon.somontj.presentation.categoies

import android.text.TextUtils
import android.util.TimingLogger
import io.reactivex.Maybe
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import moxy.InjectViewState
import ru.terrakok.gitlabclient.model.system.message.SystemMessage
import ru.terrakok.gitlabclient.model.system.message.SystemMessageNotifier
import ru.terrakok.gitlabclient.model.system.message.SystemMessageType
import timber.log.Timber
import tj.somon.somontj.Application
import tj.somon.somontj.R
import tj.somon.somontj.domain.settings.interactor.SettingsInteractor
import tj.somon.somontj.helper.ErrorHandling
import tj.somon.somontj.model.interactor.category.CategoryInteractor
import tj.somon.somontj.model.interactor.currency.CurrencyInteractor
import tj.somon.somontj.model.system.PrefManager
import tj.somon.somontj.model.system.ResourceManager
import tj.somon.somontj.model.system.SchedulersProvider
import tj.somon.somontj.presentation.global.BasePresenter
import tj.somon.somontj.realm.Cities
import tj.somon.somontj.realm.States
import tj.somon.somontj.retrofit.response.ApiSetting
import tj.somon.somontj.ui.categories.CategoryViewModel
import tj.somon.somontj.utils.RxUtils

@InjectViewState
class CategoryPresenter @Inject constructor() : BasePresenter<CategoriesView>() {

    @Inject lateinit var categoryInteractor: CategoryInteractor
    @Inject lateinit var prefManager: PrefManager
    @Inject lateinit var currencyInteractor: CurrencyInteractor
    @Inject lateinit var settingsInteractor: SettingsInteractor
    @Inject lateinit var schedulers: SchedulersProvider
    @Inject lateinit var resourceManager: ResourceManager
    @Inject lateinit var systemMessageNotifier: SystemMessageNotifier

    init {
        // Injection runs in init, so the lateinit fields are set before Moxy calls
        // onFirstViewAttach.
        Application.getInstance().componentHolder.appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Failures are resubscribed through RxUtils.retryCount with 25 and 200 milliseconds before
        // reaching the HTTP error handler; the result updates States only and is never shown.
        connect(settingsInteractor.settings()
            .observeOn(schedulers.io())
            .toObservable()
            .retryWhen { attempts -> RxUtils.retryCount(attempts, 25, 200, TimeUnit.MILLISECONDS) }
            .subscribe(
                { States.updateFrom(it) },
                { ErrorHandling.handleHttpError(it) }
            )
        )

        updateCurrencySettings()
    }

    /**
     * This runs on every attach, so the filter flag, hint and list are rebuilt whenever the view
     * returns.
     */
    public override fun attachView(view: CategoriesView) {
        super.attachView(view)
        refreshFilter()
    }

    private fun updateCurrencySettings() {
        connect(currencyInteractor.updateCurrency()
            .subscribeBy(
                onError = { ErrorHandling.handleHttpError(it) },
                onComplete = { Timber.v("Currency has been updated") }
            ))
    }

    /**
     * The country-wide hint is used both when no city is saved and when Cities.toWordy gives an
     * empty title; otherwise the title fills the searchIn format.
     */
    private fun searchHint() {
        val savedCities = prefManager.selectedCities
        if (savedCities.isEmpty()) {
            viewState.showSearchHint(resourceManager.getString(R.string.searchInСountry))
        } else {
            val cityTitle = Cities.toWordy(savedCities)

            if (TextUtils.isEmpty(cityTitle))
                viewState.showSearchHint(resourceManager.getString(R.string.searchInСountry))
            else
                viewState.showSearchHint(String.format(resourceManager.getString(R.string.searchIn), cityTitle))
        }

        viewState.setSearchString(null)
    }

    private fun loadCategories() {
        val logger = TimingLogger("CategoryLoad", "Start")

        // Optional Megafon promo entry, appended after the regular categories
        val megafon = settingsInteractor.settings()
            .flatMapMaybe { if (it.megafon == null) Maybe.empty() else Maybe.just(it.megafon) }
            .map {
                // The promo entry uses -345 as both id and root parent id, with title, url and
                // image taken from settings.
                CategoryViewModel(
                    Category(-345,
                        it.title,
                        path = it.url,
                        image = it.img,
                        rootParentId = -345
                    )
                )
            }

        connect(categoryInteractor.getCategories(false, false, true)
            .doOnSubscribe { viewState.showLoading(true) }
            .filter { it.advertsCount != 0 }
            .map(::CategoryViewModel)
            .concatWith(megafon)
            .toList()
            .observeOn(schedulers.ui())
            .doFinally { viewState.showLoading(false) }
            .subscribe(
                {
                    // The list is empty only when every category was filtered out and no promo was
                    // present.
                    if (it.isEmpty()) {
                        viewState.showEmpty()
                    } else {
                        viewState.showList(it)
                    }

                    logger.dumpToLog()
                },
                {
                    Timber.e(it)
                    // The retry UI leads to onRetryClicked, which runs this same load again.
                    viewState.showRetry()
                    ErrorHandling.handleHttpError(it)
                    val errorString = resourceManager.getString(R.string.unable_connect_error_try_again)
                    systemMessageNotifier.send(SystemMessage(errorString, SystemMessageType.ALERT))
                }
            )
        )
    }

    private fun refreshFilter() {
        // The filter counts as active whenever at least one city is stored.
        viewState.updateFilterState(!prefManager.selectedCities.isEmpty())
        searchHint()
        loadCategories()
    }

    fun onFilterClicked() {
        viewState.requestFilter()
    }

    fun onClearFilterClick() {
        // Cities are cleared first, so the refresh sees no filter and shows the country-wide hint.
        prefManager.clearCities()
        refreshFilter()
        searchHint()
        loadCategories()
    }

    fun onRetryClicked() {
        loadCategories()
    }
}
