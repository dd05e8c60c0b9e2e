/*
 * Receives the main ApiService by injection and keeps it private.
 */
package tj.somon.somontj.model.repository

import javax.inject.Inject
import tj.somon.somontj.retrofit.ApiService

class ClaimRepository @Inject constructor(
    private val apiService: ApiService
)
