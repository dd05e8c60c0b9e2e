/*
 * Receives the main ApiService and the PaymentApiService by injection and keeps both private.
 */
package tj.somon.somontj.model.repository

import javax.inject.Inject
import tj.somon.somontj.retrofit.ApiService
import tj.somon.somontj.retrofit.PaymentApiService

class CommonRepository @Inject constructor(
    private val apiService: ApiService,
    private val paymentApiService: PaymentApiService
)
