/*
 * Builds a MainScreenApiService client with RetrofitApiClient and checks what
 * HomeRemoteRepository.mainPage returns. The rubrics come with their advert counts in the
 * backend's order, and the page also holds the latest adverts.
 */
package tj.somon.somontj.model.repository.categories

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tj.somon.somontj.TestWork
import tj.somon.somontj.di.TokenProvider
import tj.somon.somontj.retrofit.MainScreenApiService
import tj.somon.somontj.retrofit.RetrofitApiClient

@RunWith(RobolectricTestRunner::class)
class HomeRemoteRepositoryTest {
    private val server = TestWork.backend()

    @After
    fun tearDown() = server.stop()

    @Test
    fun mainPageHoldsTheRubricsAndTheLatestAdverts() {
        val api = RetrofitApiClient().createService(MainScreenApiService::class.java, object : TokenProvider {
            override fun getToken(): String = ""
        })

        val page = runBlocking { HomeRemoteRepository(api).mainPage() }

        assertEquals(listOf("Transport" to 4, "Real estate" to 1, "Electronics" to 0, "Jobs" to 1), page.rubrics.map { it.name to it.advertsCount })
        // Ids 1006, 1005 and 1004 in that order put the latest adverts first, and the first of
        // them belongs to category 31.
        assertEquals(listOf(1006L, 1005L, 1004L), page.adverts.take(3).map { it.id })
        assertEquals(31L, page.adverts.first().categoryId)
    }
}
