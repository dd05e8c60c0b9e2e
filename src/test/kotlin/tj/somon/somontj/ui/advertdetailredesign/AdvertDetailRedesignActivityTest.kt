/*
 * Tests the redesigned advert screen in Robolectric against a local backend. Each test points the
 * app at the backend, opens the screen for an advert id through a plain host activity, and waits
 * for Compose text to appear. One test expects the error title for an id the backend does not
 * know. The other scrolls to the description, taps Call and checks the dial intent. Every activity
 * opened is recorded so stop can close them before the backend goes down.
 */
package tj.somon.somontj.ui.advertdetailredesign

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.BackendServer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import tj.somon.somontj.R
import tj.somon.somontj.utils.AppSettings
import tj.somon.somontj.Ui

@RunWith(AndroidJUnit4::class)
class AdvertDetailRedesignActivityTest {

    @get:Rule
    val compose = Ui.composeRule()

    /**
     * A fresh backend starts for each test, since JUnit builds a new instance of the class for
     * every test method.
     */
    private val server = BackendServer().start()
    private val screens = mutableListOf<ActivityController<*>>()

    /** Closes the test's screens before the backend stops, as AdActivityTest does. */
    @After
    fun stop() {
        // Reversed so the screen opened last, the advert screen, closes before its host activity.
        screens.asReversed().forEach { it.close() }
        server.stop()
    }

    /**
     * Matches on a substring, so the text may sit inside a longer node text.
     */
    private fun waitForText(text: String) = Ui.waitForText(compose, text, substring = true)

    private fun openAdvert(id: Int): AdvertDetailRedesignActivity {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Stores the backend's URL but keeps the API version already chosen, so only the host
        // changes.
        AppSettings.storeServer(context, server.baseUrl(), AppSettings.getChosenApiVersion(context))
        // The client is acquired and closed at once. The !! makes the test fail here if no
        // provider answers to this authority.
        context.contentResolver.acquireContentProviderClient("tj.somon.somontj.resources.AndroidContextProvider")!!.close()
        // A bare activity serves as the context for building the intent and is closed with the
        // others.
        val host = Robolectric.buildActivity(Activity::class.java).setup().also { screens += it }.get()
        val intent = AdvertDetailRedesignActivity.createIntent(host, id, false, AdvertDetailRemoteConfigType.NEW_DESIGN_VARIANT_B)
        return Robolectric.buildActivity(AdvertDetailRedesignActivity::class.java, intent).setup().also { screens += it }.get()
    }

    @Test
    fun anAdvertTheServerDoesNotKnowShowsTheErrorScreen() {
        val activity = openAdvert(999)
        waitForText(activity.getString(R.string.common_error_title))
    }

    @Test
    fun theBlocksShowTheAdvertAndTheCallButtonDialsTheSeller() {
        val activity = openAdvert(1001)

        waitForText("Toyota Camry 2015")
        // The description may lie below the fold, so the first scrollable container is scrolled
        // until that text is composed.
        compose.onAllNodes(hasScrollAction()).onFirst().performScrollToNode(hasText("One owner, full service history."))
        compose.onAllNodesWithText("Call").onFirst().performClick()

        var dial: Intent? = null
        // The dial may start after the tap. Each check advances the main looper by 100 ms and
        // takes the next started intent, giving up after 10 seconds.
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            dial = shadowOf(activity).nextStartedActivity
            dial != null
        }
        assertEquals(Intent.ACTION_DIAL, dial!!.action)
        // The whole URI is compared, so the number must arrive with its tel scheme and plus sign
        // intact.
        assertEquals("tel:+992900000002", dial!!.data.toString())
    }
}
