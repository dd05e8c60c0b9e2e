/*
 * Tests ListingPresenter with no UI: a reflective ListingView records each AdChanges passed to
 * showList, and openMotorcycles builds the presenter for category 12. Before attaching the view,
 * it loads the category tree and sets the time zone, then waits until a non-empty list has been
 * shown. shownTitles always reads the latest non-empty list, so the assertions follow reloads. The
 * tests cover the first listing, a reload in the cheapest order, and a switch of category made in
 * the filters while the map is selected.
 */
package tj.somon.somontj.ui.listing

import androidx.test.core.app.ApplicationProvider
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
import tj.somon.somontj.TestWork
import tj.somon.somontj.Ui

@RunWith(RobolectricTestRunner::class)
class ListingPresenterTest {
    private val server = TestWork.backend()

    @After
    fun tearDown() = server.stop()

    private val shown = mutableListOf<AdChanges>()

    /**
     * Empty AdChanges are skipped; last() throws if no list has adverts yet, so callers wait
     * first.
     */
    private fun shownTitles() = shown.last { it.mAds.isNotEmpty() }.mAds.map { it.title }

    // Moxy holds its views weakly: the test keeps its view for as long as it runs.
    private val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ListingView::class.java)) { proxy, method, args ->
        when (method.name) {
            "showList" -> shown += args[0] as AdChanges
            "hashCode" -> return@newProxyInstance System.identityHashCode(proxy)
            "equals" -> return@newProxyInstance proxy === args[0]
        }
        null
    } as ListingView

    private fun openMotorcycles(): ListingPresenter {
        val presenter = ListingPresenter(FlowRouter(Router()), AdFilter.Builder().withCategory(12).build(),
            false, -1, "listing-test", ViewType.LINE, arrayListOf())
        // What the launch leaves behind: the category tree in the local store and the server's time zone.
        presenter.mCategoryInteractor.getFullTree().blockingAwait()
        AppSettings.setTimezone(ApplicationProvider.getApplicationContext(), "Asia/Dushanbe")
        presenter.attachView(view)
        Ui.until("the listing's adverts") { shown.any { it.mAds.isNotEmpty() } }
        return presenter
    }

    @Test
    fun showsTheAdvertsOfTheFilteredCategory() {
        openMotorcycles()
        assertEquals(listOf("Honda CB500"), shownTitles())
    }

    @Test
    fun theOrderChosenInTheFiltersReloadsTheOpenListingInThatOrder() {
        (TestWork.table(server, "ads") as MutableMap)[1404] = TestWork.table(server, "ads").getValue(1004).deepCopy().apply {
            addProperty("id", 1404)
            addProperty("title", "Minsk M125")
            addProperty("price", 7000)
            addProperty("raised", "2020-01-01T00:00:00Z")
        }
        val presenter = openMotorcycles()
        assertEquals(listOf("Honda CB500", "Minsk M125"), shownTitles())

        // The filters screen hands back the listing's filter with only its order changed.
        presenter.onFilterChanged(AdFilter.Builder().withCategory(12).withOrder("cheapest").build())
        // Polls until a later showList carries the reordered titles, because the reload is
        // asynchronous.
        Ui.until("the adverts in the cheapest order") { shownTitles() == listOf("Minsk M125", "Honda CB500") }
    }

    @Test
    fun aCategoryWithoutTheMapChosenInTheFiltersWhileTheMapIsShownListsItsAdverts() {
        val presenter = openMotorcycles()
        // Category 21 holds the apartments; the wait shows the presenter has switched to it before
        // the map is chosen.
        presenter.onFilterChanged(AdFilter.Builder().withCategory(21).build())
        Ui.until("the apartments") { "2-room apartment in the centre" in shownTitles() }
        presenter.onMapSelected()

        // Motorcycles have no map: the listing goes back to lines and lists them.
        presenter.onFilterChanged(AdFilter.Builder().withCategory(12).build())
        Ui.until("the motorcycles") { shownTitles() == listOf("Honda CB500") }
    }
}
