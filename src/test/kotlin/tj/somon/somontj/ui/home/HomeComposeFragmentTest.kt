/*
 * Runs HomeComposeFragment in a bare FragmentActivity against the backend that TestWork starts for
 * each test, and finds the feed's Compose nodes through a rule that sets no content of its own.
 * The first test stops the server before the fragment is added, so the first load fails and the
 * Retry row shows. It then restarts the server on the same port, retries, and checks the feed and
 * the screen that a tapped advert opens. The second test checks that an advert's favourite node is
 * redrawn after a tap. The tall screen qualifier gives the feed room, so the lookups by text have
 * more rows to find.
 */
package tj.somon.somontj.ui.home

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import java.net.URI
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tj.somon.somontj.TestWork
import tj.somon.somontj.ui.detail.AdActivity
import tj.somon.somontj.Ui

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h2400dp")
class HomeComposeFragmentTest {
    /**
     * An empty compose rule only searches the compositions that exist, which here is the one the
     * fragment builds in its own view.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * TestWork.backend() runs once per test, because JUnit makes a new instance of the class for
     * each test method, and tearDown stops it afterwards.
     */
    private val server = TestWork.backend()

    @After
    fun tearDown() = server.stop()

    private fun waitForText(text: String) = Ui.waitForText(compose, text)

    @Test
    fun aFailedLoadOffersRetryThenTheFeedListsTheServersAdvertsAndOpensTheOneTapped() {
        // The server is down at first: the feed shows its problem row; once the server is back, retry loads it.
        val port = URI(server.baseUrl()).port
        // The server stops before the activity is built, so the fragment's first request fails and
        // the Retry row shows.
        server.stop()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, HomeComposeFragment()).commitNow()
        waitForText("Retry")
        // Restarts on the remembered port; Retry only succeeds against this same address.
        server.start(port)
        compose.onNodeWithText("Retry").performClick()

        waitForText("Driver wanted")
        listOf("Transport", "Real estate", "Recommended for you", "Toyota Camry 2015", "Honda CB500")
            .forEach { compose.onNodeWithText(it).assertExists() }
        compose.onNodeWithText("Retry").assertDoesNotExist()

        compose.onNodeWithText("Lada Niva").performClick()
        // Idling the main looper lets the click's startActivity run before nextStartedActivity is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(AdActivity::class.java.name, opened.component!!.className)
        // 1003 is the id of the tapped "Lada Niva" in the backend's data; -1 is the default and
        // would show the extra was missing.
        assertEquals(1003, opened.getIntExtra(AdActivity.EXTRA_AD_ITEM_ID, -1))
    }

    @Test
    fun tappingAnAdvertsHeartRedrawsItMarked() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, HomeComposeFragment()).commitNow()
        waitForText("Lada Niva")
        // The tag is built from the advert's id; [0] takes the first node carrying it, and the
        // same handle is checked again after the click.
        val heart = compose.onAllNodesWithTag("favorite_1003")[0]
        heart.assertTextEquals("\u2661").performClick()
        heart.assertTextEquals("\u2665")
    }
}
