/*
 * Drives CategoryPresenter through a java.lang.reflect.Proxy view that records the list passed to
 * showList. A second test, in the full app, checks the categories tab once the backend is gone.
 * That test opens a listing first, so going back makes the tab load its categories again with no
 * server.
 */
package tj.somon.somontj.presentation.categoies

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import tj.somon.somontj.R
import tj.somon.somontj.ui.categories.CategoryViewModel
import tj.somon.somontj.utils.AppSettings
import tj.somon.somontj.Ui

@RunWith(RobolectricTestRunner::class)
class CategoryPresenterTest {
    private val server = BackendServer().start().also {
        // Points AppSettings at this backend's base URL with API version v1.4 before any request
        // is made.
        AppSettings.storeServer(ApplicationProvider.getApplicationContext(), it.baseUrl(), "v1.4")
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun listsTheTopCategoriesThatHaveAdverts() {
        var shown: List<CategoryViewModel>? = null
        // The proxy answers hashCode and equals by identity, so it can be stored and compared like
        // an ordinary object. Every other method returns null after any recording.
        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CategoriesView::class.java)) { proxy, method, args ->
            when (method.name) {
                "showList" -> @Suppress("UNCHECKED_CAST") run { shown = args[0] as List<CategoryViewModel> }
                "hashCode" -> return@newProxyInstance System.identityHashCode(proxy)
                "equals" -> return@newProxyInstance proxy === args[0]
            }
            null
        } as CategoriesView

        CategoryPresenter().attachView(view)
        Ui.until("the categories") { shown != null }

        // Electronics has no adverts on the backend, and it is left out of the top categories.
        assertEquals(listOf("Transport", "Real estate", "Jobs"), shown!!.map { it.category.name })
    }

    @Test
    fun offlineTheCategoriesTabsRetryShowsTheUnableToConnectMessage() {
        val activity = Ui.startApp().get()
        val root = activity.window.decorView
        // Stopping the backend after the app has loaded makes the tab's later reload fail.
        server.stop()
        // Back from a category's listing, the tab loads its categories again, and fails.
        Ui.click(root, "Transport")
        Ui.until("the listing") { Ui.views(root).any { it.id == R.id.tvStatusAdditional && it.isShown } }
        activity.onBackPressed()
        Ui.until("the tab's Retry") { Ui.views(root).any { it.id == R.id.btnRetry && it.isShown } }
        // Yields the latest dialog only while it is showing. A dialog already open is dismissed
        // through its positive button, so that the one after Retry can be told apart.
        val dialog = { (ShadowDialog.getLatestDialog() as AlertDialog?)?.takeIf { it.isShowing } }
        dialog()?.getButton(AlertDialog.BUTTON_POSITIVE)?.performClick()

        Ui.click(root, activity.getString(R.string.retry))
        Ui.until("the message") { dialog() != null }
        assertEquals(activity.getString(R.string.unable_connect_error_try_again),
            dialog()!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }
}
