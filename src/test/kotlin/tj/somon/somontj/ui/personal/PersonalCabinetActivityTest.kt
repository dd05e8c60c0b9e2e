/*
 * Opens the personal cabinet for seeded users on a TestWork backend and checks, by visible text,
 * which of their adverts are listed. The tests follow an advert to its detail screen and its
 * history, and follow the path from the app's profile tab through deleting an advert to the
 * cabinet's Deleted tab. Activities are built by hand from the intents each screen starts, and
 * every controller goes into screens so that teardown closes them in reverse order before the
 * backend stops. Text lookups walk the view tree; texts keeps only views that are shown, while
 * view matches text regardless of visibility.
 */
package tj.somon.somontj.ui.personal

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import tj.somon.somontj.R
import tj.somon.somontj.ui.personal.detail.PersonalAdvertActivity
import tj.somon.somontj.ui.personal.detail.RemoveActivity
import tj.somon.somontj.utils.AppSettings
import tj.somon.somontj.TestWork
import tj.somon.somontj.Ui

@RunWith(RobolectricTestRunner::class)
class PersonalCabinetActivityTest {
    /**
     * Null until open or a test assigns it, which is why teardown uses a safe call.
     */
    private var server: BackendServer? = null
    private val screens = mutableListOf<ActivityController<*>>()

    /** Closes the test's screens before the backend stops, as AdActivityTest does. */
    @After
    fun stopServer() {
        // Closes the most recently opened screens first.
        screens.asReversed().forEach { it.close() }
        server?.stop()
    }

    /**
     * Depth-first list of the text of TextViews that are shown, EditTexts included. Views that are
     * hidden or gone, and their subtrees, add nothing.
     */
    private fun texts(v: View): List<String> = when {
        v is TextView && v.isShown -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Polls up to 200 times, 50 ms apart plus idling, which is about ten seconds. On timeout it
     * returns the last snapshot, so the caller's assertion message shows what was on screen.
     */
    private fun waitForText(activity: android.app.Activity, text: String): List<String> {
        var shown = emptyList<String>()
        repeat(200) {
            ShadowLooper.idleMainLooper()
            shown = texts(activity.window.decorView)
            if (text in shown) return shown
            Thread.sleep(50)
        }
        return shown
    }

    /**
     * Returns the first TextView, depth-first, whose whole text matches, whether it is shown or
     * not; otherwise it returns null.
     */
    private fun view(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { view(v.getChildAt(it), text) }
        else -> null
    }

    /** Opens the cabinet of the seeded user with this phone and profile id. */
    private fun open(phone: String, profileId: Int): PersonalCabinetActivity {
        TestWork.firebase()
        server = TestWork.backend(phone)
        AppSettings.setProfileId(profileId)
        // Recorded so that teardown closes the screen.
        return Robolectric.buildActivity(PersonalCabinetActivity::class.java).setup().also { screens += it }.get()
    }

    @Test
    fun theUsersOwnAdvertsAreListedAndOneOpensWithItsDetailAndHistory() {
        val activity = open("+992900000001", 1)
        val shown = waitForText(activity, "Honda CB500")
        // The shown list is the failure message.
        assertTrue(shown.toString(), "2-room apartment in the centre" in shown && "Honda CB500" in shown)

        Ui.click(activity.window.decorView, "Honda CB500")
        // The click only records the start intent; the advert screen is built from it below.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PersonalAdvertActivity::class.java.name, intent.component!!.className)

        val advert = Robolectric.buildActivity(PersonalAdvertActivity::class.java, intent).setup().also { screens += it }.get()
        waitForText(advert, "Honda CB500")
        Ui.click(advert.window.decorView, "Active")
        // The wait's result is used only as the failure message, and the check reads the texts
        // again.
        assertTrue(waitForText(advert, "Advert posted").toString(), "Advert posted" in texts(advert.window.decorView))
    }

    @Test
    fun anAdvertDeletedOnItsScreenIsListedOnTheDeletedTab() {
        TestWork.firebase()
        server = TestWork.backend("+992900000001")
        AppSettings.setProfileId(1)
        // My ads, on the started app's profile tab, opens the cabinet; the advert's screen opens from its row.
        val app = Ui.startApp().also { screens += it }
        // The fifth child of the bottom bar is the profile tab.
        Ui.tap(app.get().findViewById<ViewGroup>(R.id.bottomBar).getChildAt(4))
        Ui.until("the menu") { app.get().findViewById<View?>(R.id.pnlMyAds)?.isShown == true }
        Ui.tap(app.get().findViewById(R.id.pnlMyAds))
        // next pauses the app before it builds the cabinet.
        val cabinet = next(app, PersonalCabinetActivity::class.java).also { screens += it }
        Ui.until("the advert") { view(cabinet.get().window.decorView, "Honda CB500") != null }
        Ui.click(cabinet.get().window.decorView, "Honda CB500")
        val advert = next(cabinet, PersonalAdvertActivity::class.java).also { screens += it }
        Ui.until("the delete control") { advert.get().findViewById<View?>(R.id.btnPostponedDelete)?.isShown == true }
        Ui.tap(advert.get().findViewById(R.id.btnPostponedDelete))
        val remove = next(advert, RemoveActivity::class.java).also { screens += it }
        Ui.tap(remove.get().findViewById(R.id.btnChangedMindSell))
        Ui.until("the remove screen's close") { remove.get().isFinishing }

        // Back in the cabinet, the Deleted tab.
        remove.pause()
        // The cabinet is resumed with the remove screen paused and the advert screen still paused,
        // as on returning from a closed screen.
        cabinet.resume()
        // getTabAt returns null when there are fewer than seven tabs, and the !! then fails the
        // test.
        cabinet.get().findViewById<TabLayout>(com.syverix.pin.R.id.tablayout).getTabAt(6)!!.select()
        // Only the list fragment whose userVisibleHint is set is searched; first throws if no
        // fragment has it set yet.
        Ui.until("the advert on the Deleted tab") {
            "Honda CB500" in texts(cabinet.get().supportFragmentManager.fragments.filterIsInstance<PersonalAdListFragment>()
                .first { it.userVisibleHint }.requireView())
        }
    }

    /** Builds the screen the activity started last, pausing the activity first as Android does. */
    private fun <A : Activity> next(from: ActivityController<out Activity>, type: Class<A>): ActivityController<A> {
        // Reading nextStartedActivity consumes the recorded intent, so each start can be taken
        // only once.
        val intent = shadowOf(from.get()).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        from.pause()
        return Robolectric.buildActivity(type, intent).setup()
    }

    @Test
    fun anOwnAdvertWithoutPhotosIsListed() {
        // The second seeded user, whose advert has no photos.
        val activity = open("+992900000002", 2)
        val shown = waitForText(activity, "Driver wanted")
        assertTrue(shown.toString(), "Driver wanted" in shown)
    }
}
