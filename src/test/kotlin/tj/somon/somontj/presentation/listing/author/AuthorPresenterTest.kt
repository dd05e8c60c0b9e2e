/*
 * Checks that the author listing shows the author's name and adverts from a local backend. As in
 * the favourites test, the category tree is loaded and the time zone set before attaching. The
 * proxy view records setTitle and showList and answers hashCode and equals by identity, because a
 * proxy handler cannot return null for methods with primitive results.
 */
package tj.somon.somontj.presentation.listing.author

import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.terrakok.cicerone.Router
import tj.somon.somontj.model.system.FlowRouter
import tj.somon.somontj.ui.base.AdChanges
import tj.somon.somontj.ui.listing.AuthorData
import tj.somon.somontj.utils.AppSettings
import tj.somon.somontj.Ui

@RunWith(RobolectricTestRunner::class)
class AuthorPresenterTest {
    private val server = BackendServer().start().also {
        AppSettings.storeServer(ApplicationProvider.getApplicationContext(), it.baseUrl(), "v1.4")
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun listsTheAuthorsAdverts() {
        var title: String? = null
        var shown: AdChanges? = null
        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthorView::class.java)) { proxy, method, args ->
            when (method.name) {
                "setTitle" -> title = args[0] as String
                "showList" -> shown = args[0] as AdChanges
                "hashCode" -> return@newProxyInstance System.identityHashCode(proxy)
                "equals" -> return@newProxyInstance proxy === args[0]
            }
            null
        } as AuthorView

        // Author 2 is expected to own adverts 1001, 1002 and 1006 on the backend, and the expected
        // title is the name passed here.
        val presenter = AuthorPresenter(FlowRouter(Router()), AuthorData(2, "Auto Center"), "author-test")
        // What the launch leaves behind: the category tree in the local store and the server's time zone.
        presenter.mCategoryInteractor.getFullTree().blockingAwait()
        AppSettings.setTimezone(ApplicationProvider.getApplicationContext(), "Asia/Dushanbe")
        presenter.attachView(view)
        // The condition holds only after a non-empty showList, and setTitle is expected to have
        // been called by then.
        Ui.until("the author's adverts") { !shown?.mAds.isNullOrEmpty() }

        assertEquals("Auto Center", title)
        assertEquals(setOf(1001, 1002, 1006), shown!!.mAds.map { it.id }.toSet())
    }
}
