/*
 * Signs in seeded user 1 before each test. It then takes that user's advert 1004 through a removal
 * control and the "Changed my mind" reason on RemoveActivity. The advert's row is read straight
 * from the backend's ads table to check its new status, and the cabinet is opened on a tab to
 * check that the advert is listed there. Every screen is recorded and closed in reverse order
 * before the backend stops.
 */
package tj.somon.somontj.ui.personal.detail

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import tj.somon.somontj.R
import tj.somon.somontj.model.AdItem
import tj.somon.somontj.ui.personal.PersonalAdListFragment
import tj.somon.somontj.ui.personal.PersonalCabinetActivity
import tj.somon.somontj.utils.AppSettings
import tj.somon.somontj.Ui
import tj.somon.somontj.TestWork

@RunWith(RobolectricTestRunner::class)
class RemoveActivityTest {
    private lateinit var server: BackendServer
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun signIn() {
        TestWork.firebase()
        server = TestWork.backend("+992900000001")
        AppSettings.setProfileId(1)
    }

    /** Closes the test's screens before the backend stops, as AdActivityTest does. */
    @After
    fun stopServer() {
        screens.asReversed().forEach { it.close() }
        server.stop()
    }

    private fun texts(v: View): List<String> = when {
        v is TextView && v.isShown -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Reads the current row keyed 1004 from the backend's ads table on every call; getValue throws
     * if the row is missing.
     */
    private fun advert() = TestWork.table(server, "ads").getValue(1004)

    /** From the user's advert screen: taps the control, and on the screen it opens the "changed my mind" reason by its word. */
    private fun closeForChangedMind(control: Int) {
        // Built straight from the advert's start intent, so the cabinet is not needed first.
        val advert = Robolectric.buildActivity(PersonalAdvertActivity::class.java,
            PersonalAdvertActivity.getStartIntent(TestWork.context, 1004)).setup().also { screens += it }
        Ui.until("the advert's controls") { advert.get().findViewById<View?>(control)?.isShown == true }
        Ui.tap(advert.get().findViewById(control))
        // The intent is read before the advert is paused, which matches Android pausing the
        // starting screen.
        val intent = shadowOf(advert.get()).nextStartedActivity
        advert.pause()
        val remove = Robolectric.buildActivity(RemoveActivity::class.java, intent).setup().also { screens += it }
        Ui.click(remove.get().window.decorView, "Changed my mind")
        // Picking the reason alone finishes the remove screen; it is then paused, as a closing
        // screen would be.
        Ui.until("the screen's close") { remove.get().isFinishing }
        remove.pause()
    }

    /** Opens the cabinet on the given tab and returns what its list shows once the advert is among it. */
    private fun cabinetTab(position: Int): List<String> {
        // Builds a fresh cabinet on every call and selects the tab immediately after setup.
        val cabinet = Robolectric.buildActivity(PersonalCabinetActivity::class.java).setup().also { screens += it }.get()
        cabinet.findViewById<TabLayout>(com.syverix.pin.R.id.tablayout).getTabAt(position)!!.select()
        // Recomputed on every call, because the visible list fragment and its rows change while
        // the data loads.
        val list = { texts(cabinet.supportFragmentManager.fragments.filterIsInstance<PersonalAdListFragment>()
            .first { it.userVisibleHint }.requireView()) }
        Ui.until("the advert in the cabinet") { "Honda CB500" in list() }
        // Reads the list again after the wait, so the caller gets the complete list.
        return list()
    }

    @Test
    fun changedMindRemovesTheAdvertWhichTheCabinetListsAsDeleted() {
        closeForChangedMind(R.id.btnPostponedDelete)
        // The stored status is an int and is compared with the model's constant.
        assertEquals(AdItem.DELETED, advert().get("status").asInt)
        val shown = cabinetTab(0)
        // The deleted status label appears among the texts of the first tab.
        assertTrue(shown.toString(), TestWork.context.getString(R.string.status_deleted) in shown)
    }

    @Test
    fun hidingForAReasonHidesTheAdvertWhichTheCabinetListsInTheArchive() {
        closeForChangedMind(R.id.btnHide)
        assertEquals(AdItem.HIDDEN, advert().get("status").asInt)
        // The hide path also stores the chosen reason as a string.
        assertEquals("3", advert().get("closure_reason").asString)
        // The returned texts are unused; the wait inside cabinetTab, which fails if the advert
        // never appears on tab 3, is the check.
        cabinetTab(3)
    }
}
