/*
 * Serves the home page by suspending until MainScreenApiService.mainPage completes and returning
 * its result unchanged, as the HomeRemoteSource implementation.
 */
package tj.somon.somontj.model.repository.categories

import javax.inject.Inject
import tj.somon.somontj.model.data.server.response.HomePageRemote
import tj.somon.somontj.retrofit.MainScreenApiService

class HomeRemoteRepository @Inject constructor(
    private val apiService: MainScreenApiService
) : HomeRemoteSource {

    override suspend fun mainPage(): HomePageRemote {
        return apiService.mainPage()
    }
}
