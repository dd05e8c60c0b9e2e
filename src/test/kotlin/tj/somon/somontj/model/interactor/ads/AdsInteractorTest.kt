/*
 * Checks that AdsInteractor.advCount, backed by RemoteLiteAdsRepositoryImpl and the backend,
 * returns how many adverts a filter matches.
 */
package tj.somon.somontj.model.interactor.ads

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tj.somon.somontj.TestWork
import tj.somon.somontj.domain.advert.repository.RemoteLiteAdsRepositoryImpl
import tj.somon.somontj.model.system.AppSchedulers
import tj.somon.somontj.ui.filter.AdFilter

@RunWith(RobolectricTestRunner::class)
class AdsInteractorTest {
    private val server = TestWork.backend()

    @After
    fun tearDown() = server.stop()

    @Test
    fun countsTheAdvertsTheFilterFinds() {
        val interactor = AdsInteractor(RemoteLiteAdsRepositoryImpl(), AppSchedulers())

        assertEquals(4, runBlocking { interactor.advCount(AdFilter.Builder().withCategory(1).build()) })
        // With no category the count is 6, against 4 for category 1, which shows the category is
        // really applied as a filter.
        assertEquals(6, runBlocking { interactor.advCount(AdFilter.Builder().build()) })
    }
}
