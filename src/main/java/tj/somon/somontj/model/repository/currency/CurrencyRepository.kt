/*
 * Hands the server's currency exchange parameters straight through from ApiService as a Single,
 * adding no scheduling or caching.
 */
package tj.somon.somontj.model.repository.currency

import io.reactivex.Single
import javax.inject.Inject
import tj.somon.somontj.model.data.server.response.CurrencyParams
import tj.somon.somontj.retrofit.ApiService

class CurrencyRepository @Inject constructor(
    private val api: ApiService
) {

    fun exchange(): Single<List<CurrencyParams>> {
        return api.currencyRx()
    }
}
