/*
 * Tests saved searches against a local backend, with a user's token set when the instance is
 * built. One test stores a search through the presenter's interactor, attaches a proxy view, and
 * compares the shown items' ids with those the store call returned. The other checks that a search
 * string containing an ampersand survives the round trip through the stored raw query.
 */
package tj.somon.somontj.presentation.favorites.search

import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.terrakok.cicerone.Router
import tj.somon.somontj.domain.favorites.searches.SavedSearchModel
import tj.somon.somontj.model.LiteAdOrderType
import tj.somon.somontj.model.system.FlowRouter
import tj.somon.somontj.ui.favorites.search.SavedSearchItem
import tj.somon.somontj.ui.filter.AdFilter
import tj.somon.somontj.utils.AppSettings
import tj.somon.somontj.Ui

@RunWith(RobolectricTestRunner::class)
class SearchPresenterTest {
    private val server = BackendServer().start().also {
        AppSettings.storeServer(ApplicationProvider.getApplicationContext(), it.baseUrl(), "v1.4")
        // The backend issues a token for the given number and it is set before any request, so the
        // searches are stored and listed for that user.
        AppSettings.setToken(it.backend().tokenFor("+992900000001"))
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun listsTheSearchesTheUserSaved() {
        var shown: List<SavedSearchItem>? = null
        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SavedSearchView::class.java)) { proxy, method, args ->
            @Suppress("UNCHECKED_CAST")
            when (method.name) {
                "showList" -> shown = args[0] as List<SavedSearchItem>
                "hashCode" -> return@newProxyInstance System.identityHashCode(proxy)
                "equals" -> return@newProxyInstance proxy === args[0]
            }
            null
        } as SavedSearchView

        val presenter = SearchPresenter(FlowRouter(Router()), SavedSearchModel.EMPTY, false)
        // The search is stored before attachView, so the first list the presenter shows already
        // contains it; blockingGet waits for the request.
        val saved = presenter.savedSearchInteractor
            .storeSearch(AdFilter.Builder().withCategory(11).withSearchString("Camry").build(), LiteAdOrderType.NONE).blockingGet()
        presenter.attachView(view)
        Ui.until("the saved searches") { shown != null }

        // storeSearch answers with a collection of saved searches, whose ids must match the shown
        // items' ids in the same order.
        assertEquals(saved.map { it.id }, shown!!.map { it.searchModel.id })
        // Parsing the single shown item's raw query back into a filter must give the category 11
        // that was stored.
        assertEquals(11, presenter.savedSearchInteractor.getFilterByRawQuery(shown!!.single().searchModel.rawQuery).category)
    }

    @Test
    fun aSearchWithAnAmpersandIsSavedAsTyped() {
        val interactor = SearchPresenter(FlowRouter(Router()), SavedSearchModel.EMPTY, false).savedSearchInteractor
        val saved = interactor.storeSearch(AdFilter.Builder().withSearchString("Dolce & Gabbana").build(), LiteAdOrderType.NONE).blockingGet()

        // If the ampersand were left unescaped in the raw query it would separate parameters, and
        // the string would come back cut at it.
        assertEquals("Dolce & Gabbana", interactor.getFilterByRawQuery(saved.single().rawQuery).searchString)
    }
}
