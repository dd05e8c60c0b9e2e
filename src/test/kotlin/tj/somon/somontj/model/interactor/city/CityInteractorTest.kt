/*
 * Loads the backend's cities through CityInteractor and checks that gPointName names a map point
 * after the nearest loaded city. It uses one point near each of two cities.
 */
package tj.somon.somontj.model.interactor.city

import com.google.android.gms.maps.model.LatLng
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tj.somon.somontj.TestWork
import tj.somon.somontj.model.repository.city.CityRepository
import tj.somon.somontj.model.system.AppSchedulers
import tj.somon.somontj.retrofit.Requests

@RunWith(RobolectricTestRunner::class)
class CityInteractorTest {
    private val server = TestWork.backend()

    @After
    fun tearDown() = server.stop()

    @Test
    fun aMapPointIsNamedAfterTheNearestLoadedCity() {
        val interactor = CityInteractor(CityRepository(Requests.getApiService(), AppSchedulers()))
        // blockingAwait makes sure the cities are loaded before any point is named.
        interactor.loadCities().blockingAwait()

        assertEquals(listOf("Khujand"), interactor.gPointName(LatLng(40.3, 69.5)).map { it.name })
        assertEquals(listOf("Dushanbe"), interactor.gPointName(LatLng(38.5, 68.7)).map { it.name })
    }
}
