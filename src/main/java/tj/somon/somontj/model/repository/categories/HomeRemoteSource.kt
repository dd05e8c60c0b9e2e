package tj.somon.somontj.model.repository.categories

import tj.somon.somontj.model.data.server.response.HomePageRemote

/** Where the main page comes from. */
interface HomeRemoteSource {
    suspend fun mainPage(): HomePageRemote
}
