/*
 * Drives SelectCategoryPresenter for category 1 through a proxy view that records showList and
 * onSelectCategory. After the category tree is loaded into the local store, it checks the listed
 * subcategories and the id chosen when a leaf is tapped.
 */
package tj.somon.somontj.presentation.categoies.select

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
import tj.somon.somontj.ui.categories.CategoryViewModel
import tj.somon.somontj.utils.AppSettings
import tj.somon.somontj.Ui

@RunWith(RobolectricTestRunner::class)
class SelectCategoryPresenterTest {
    private val server = BackendServer().start().also {
        AppSettings.storeServer(ApplicationProvider.getApplicationContext(), it.baseUrl(), "v1.4")
    }

    @After
    fun tearDown() = server.stop()

    private fun idleUntil(done: () -> Boolean) = Ui.until("the presenter's answer", done)

    @Test
    fun listsTheSubcategoriesAndSelectsTheLeafTapped() {
        var shown: List<CategoryViewModel>? = null
        var selected: Int? = null
        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SelectCategoryView::class.java)) { proxy, method, args ->
            @Suppress("UNCHECKED_CAST")
            when (method.name) {
                "showList" -> shown = args[0] as List<CategoryViewModel>
                "onSelectCategory" -> selected = args[0] as Int
                "hashCode" -> return@newProxyInstance System.identityHashCode(proxy)
                "equals" -> return@newProxyInstance proxy === args[0]
            }
            null
        } as SelectCategoryView

        val presenter = SelectCategoryPresenter(FlowRouter(Router()), 1, false, false)
        // The launch loads the category tree into the local store.
        presenter.categoryInteractor.getFullTree().blockingAwait()
        // Attaching after the tree is stored lets the first showList hold Cars and Motorcycles.
        presenter.attachView(view)
        idleUntil { shown != null }
        assertEquals(listOf("Cars", "Motorcycles"), shown!!.map { it.category.name })

        // Tapping the second entry, Motorcycles, makes the presenter call onSelectCategory with
        // its id 12 instead of listing deeper.
        presenter.showCategory(shown!![1])
        idleUntil { selected != null }
        assertEquals(12, selected)
    }
}
