/*
 * Checks that a guest's favourite adverts are loaded from a local backend and shown. The backend
 * is started for each test instance, and its URL is stored in AppSettings before the presenter is
 * built. The view is a proxy that captures the AdChanges passed to showList.
 */
package tj.somon.somontj.presentation.favorites.list

import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.terrakok.cicerone.Router
import tj.somon.somontj.favorite.Favorites
import tj.somon.somontj.model.system.FlowRouter
import tj.somon.somontj.ui.base.AdChanges
import tj.somon.somontj.utils.AppSettings
import tj.somon.somontj.Ui

@RunWith(RobolectricTestRunner::class)
class FavoriteListPresenterTest {
    private val server = BackendServer().start().also {
        AppSettings.storeServer(ApplicationProvider.getApplicationContext(), it.baseUrl(), "v1.4")
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun aGuestSeesTheAdvertsMarkedAsFavourite() {
        var shown: AdChanges? = null
        // A proxy handler must not return null for a method with a primitive result, so hashCode
        // and equals are answered by identity; every other call returns null.
        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FavoriteListView::class.java)) { proxy, method, args ->
            when (method.name) {
                "showList" -> shown = args[0] as AdChanges
                "hashCode" -> return@newProxyInstance System.identityHashCode(proxy)
                "equals" -> return@newProxyInstance proxy === args[0]
            }
            null
        } as FavoriteListView

        val presenter = FavoriteListPresenter(FlowRouter(Router()))
        // What the launch leaves behind: the category tree in the local store and the server's time zone.
        presenter.aCategoryInteractor.getFullTree().blockingAwait()
        AppSettings.setTimezone(ApplicationProvider.getApplicationContext(), "Asia/Dushanbe")
        // Adverts 1001 and 1005 are marked as favourites, and the expected titles are those two
        // adverts' titles on the backend.
        Favorites.addFavorite(false, 1001, 1005)
        presenter.attachView(view)
        presenter.onRefresh()
        // The condition only holds once showList has delivered a non-empty list, so the titles are
        // compared after the refresh has answered.
        Ui.until("the favourite adverts") { !shown?.mAds.isNullOrEmpty() }

        assertEquals(setOf("Toyota Camry 2015", "2-room apartment in the centre"), shown!!.mAds.map { it.title }.toSet())
    }
}
