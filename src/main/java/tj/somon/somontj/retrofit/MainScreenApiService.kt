/*
 * Retrofit service that loads the home page data from main_page/ as a suspend call.
 */
package tj.somon.somontj.retrofit

import retrofit2.http.GET
import tj.somon.somontj.model.data.server.response.HomePageRemote

interface MainScreenApiService {
    @GET("main_page/")
    suspend fun mainPage(): HomePageRemote
}
