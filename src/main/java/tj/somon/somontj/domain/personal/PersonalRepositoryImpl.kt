/*
 * Dagger builds it through the injectable constructor and hands it the ApiService, which it keeps
 * privately.
 */
package tj.somon.somontj.domain.personal

import javax.inject.Inject
import tj.somon.somontj.retrofit.ApiService

class PersonalRepositoryImpl @Inject constructor(
    private val apiService: ApiService
)
