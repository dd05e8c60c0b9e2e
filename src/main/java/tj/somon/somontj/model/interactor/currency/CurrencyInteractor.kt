/*
 * Refreshes the stored exchange setting and exposes the raw currency list, both read from the
 * currency repository. updateCurrency only makes a request for a signed-in user with paid services
 * enabled; otherwise it completes at once.
 */
package tj.somon.somontj.model.interactor.currency

import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import tj.somon.somontj.model.data.server.response.CurrencyParams
import tj.somon.somontj.model.repository.currency.CurrencyRepository
import tj.somon.somontj.model.system.PrefManager
import tj.somon.somontj.model.system.SchedulersProvider
import tj.somon.somontj.utils.RxUtils

class CurrencyInteractor
@Inject constructor(
    private val schedulers: SchedulersProvider,
    private val currencyRepository: CurrencyRepository,
    private val prefManager: PrefManager
) {

    // Passes 5 and 200 ms to RxUtils.retryCount for retries. It keeps only entries coded
    // GOOGLE_IAP and saves the first to prefManager.exchange. If none match, nothing is saved and
    // it still completes.
    fun updateCurrency(): Completable {
        if (prefManager.isSingIn && prefManager.isPaidServiceEnabled) {
            return currencyRepository.exchange()
                .subscribeOn(schedulers.io())
                .toObservable()
                .retryWhen { throwable -> RxUtils.retryCount(throwable, 5, 200, TimeUnit.MILLISECONDS) }
                .flatMapIterable { it }
                .filter { currency -> currency.code == "GOOGLE_IAP" }
                .toList()
                .observeOn(schedulers.io())
                .doOnSuccess { currencyParams -> if (currencyParams.isNotEmpty()) prefManager.exchange = currencyParams[0] }
                .ignoreElement()
        } else {
            return Completable.complete()
        }
    }

    // Unlike updateCurrency, this has no sign-in check and no retry, and it delivers results on
    // the ui scheduler.
    fun currency(): Single<List<CurrencyParams>> {
        return currencyRepository.exchange()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
    }
}
