package tj.somon.somontj.ui.listing

import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.terrakok.cicerone.Router
import tj.somon.somontj.model.ViewType
import tj.somon.somontj.ui.base.AdChanges
import tj.somon.somontj.model.system.FlowRouter
import tj.somon.somontj.ui.filter.AdFilter
import tj.somon.somontj.utils.AppSettings
import tj.somon.somontj.Ui

@RunWith(RobolectricTestRunner::class)
class ListingPresenterTest {
    private val server = BackendServer().start().also {
        AppSettings.storeServer(ApplicationProvider.getApplicationContext(), it.baseUrl(), "v1.4")
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun showsTheAdvertsOfTheFilteredCategory() {
        val shown = mutableListOf<AdChanges>()
        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ListingView::class.java)) { proxy, method, args ->
            when (method.name) {
                "showList" -> shown += args[0] as AdChanges
                "hashCode" -> return@newProxyInstance System.identityHashCode(proxy)
                "equals" -> return@newProxyInstance proxy === args[0]
            }
            null
        } as ListingView

        val presenter = ListingPresenter(FlowRouter(Router()), AdFilter.Builder().withCategory(12).build(),
            false, -1, "listing-test", ViewType.LINE, arrayListOf())
        // What the launch leaves behind: the category tree in the local store and the server's time zone.
        presenter.mCategoryInteractor.getFullTree().blockingAwait()
        AppSettings.setTimezone(ApplicationProvider.getApplicationContext(), "Asia/Dushanbe")
        presenter.attachView(view)
        Ui.until("the listing's adverts") { shown.any { it.mAds.isNotEmpty() } }

        assertEquals(listOf("Honda CB500"), shown.last { it.mAds.isNotEmpty() }.mAds.map { it.title })
    }
}
