package tj.somon.somontj.presentation.main

import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import moxy.InjectViewState

import timber.log.Timber

import tj.somon.somontj.Application
import tj.somon.somontj.model.interactor.city.CityInteractor
import tj.somon.somontj.model.interactor.currency.CurrencyInteractor
import tj.somon.somontj.model.interactor.translate.TranslateInteractor
import tj.somon.somontj.model.system.SchedulersProvider
import tj.somon.somontj.presentation.global.BasePresenter

/**
 * Presenter of the main flow: when the flow first shows, it refreshes the data every tab reads
 * (currencies, cities, translations). A failed refresh is logged; the stored data stays in use.
 */
@InjectViewState
class MainPresenter : BasePresenter<MainView>() {

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var currencyInteractor: CurrencyInteractor

    @Inject
    lateinit var cityInteractor: CityInteractor

    @Inject
    lateinit var translateInteractor: TranslateInteractor

    init {
        Application.getInstance().componentHolder.appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        connect(currencyInteractor.updateCurrency()
            .mergeWith(cityInteractor.loadCities())
            .mergeWith(translateInteractor.loadTranslate())
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribeBy(onError = { Timber.e(it) }))
    }
}
