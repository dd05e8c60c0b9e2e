package tj.somon.somontj.presentation.categoies

import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tj.somon.somontj.ui.categories.CategoryViewModel
import tj.somon.somontj.utils.AppSettings
import tj.somon.somontj.Ui

@RunWith(RobolectricTestRunner::class)
class CategoryPresenterTest {
    private val server = BackendServer().start().also {
        AppSettings.storeServer(ApplicationProvider.getApplicationContext(), it.baseUrl(), "v1.4")
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun listsTheTopCategoriesThatHaveAdverts() {
        var shown: List<CategoryViewModel>? = null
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

        assertEquals(listOf("Transport", "Real estate", "Jobs"), shown!!.map { it.category.name })
    }
}
