/*
 * Runs the app against a local backend, taps the profile tab as a guest and checks that the login
 * screen is requested. It then stores a token and profile id and returns RESULT_OK to that
 * request, as a finished login would. The test finds the MenuFragment anywhere in the fragment
 * tree and waits until it shows the seeded user's name. It then taps menu panels at a fixed pace
 * and records the activity each tap starts. The server is started when the test class is built and
 * stopped after the test.
 */
package tj.somon.somontj.ui.menu

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import tj.somon.somontj.R
import tj.somon.somontj.StartApp
import tj.somon.somontj.ui.login.LogInActivity
import tj.somon.somontj.ui.payment.NewPaymentActivity
import tj.somon.somontj.ui.payment.PaymentsActivity
import tj.somon.somontj.ui.personal.PersonalCabinetActivity
import tj.somon.somontj.ui.settings.SettingsActivity
import tj.somon.somontj.utils.AppSettings

@RunWith(RobolectricTestRunner::class)
class MenuFlowFragmentTest {
    /**
     * Started in the field initializer, so every test instance gets its own running server before
     * the test body runs.
     */
    private val server = BackendServer().start()

    @After
    fun stopServer() = server.stop()

    /**
     * Depth-first flattening: each fragment comes before the fragments of its child manager, and
     * an empty list yields an empty list.
     */
    private fun fragments(f: List<Fragment>): List<Fragment> = f + f.flatMap { fragments(it.childFragmentManager.fragments) }

    /**
     * Returns null until a MenuFragment is attached, which lets the waitFor condition poll it
     * safely; the cast requires a FragmentActivity.
     */
    private fun menu(a: Activity) =
        fragments((a as FragmentActivity).supportFragmentManager.fragments).filterIsInstance<MenuFragment>().firstOrNull()

    @Test
    fun theProfileTabAsksAGuestToLogInThenShowsTheMenuWhoseItemsOpenTheirScreens() {
        val activity = StartApp.launch(server.baseUrl())
        assertTrue(StartApp.waitFor(activity, { it.findViewById<ViewGroup?>(R.id.bottomBar) != null }, 20_000))

        (activity.findViewById<ViewGroup>(R.id.bottomBar)).getChildAt(4).performClick()
        val login = shadowOf(activity).nextStartedActivity
        assertEquals(LogInActivity::class.java.name, login.component!!.className)
        // Sign-in state is stored before the result is delivered, so the screen that handles the
        // OK result already finds a token and profile id.
        AppSettings.setToken(server.backend().tokenFor("+992900000001"))
        AppSettings.setProfileId(1)
        shadowOf(activity).receiveResult(login, Activity.RESULT_OK, null)
        assertTrue(StartApp.waitFor(activity, {
            menu(it)?.view?.findViewById<TextView>(R.id.tvUser)?.text?.contains("Alisher") == true
        }, 20_000))
        val view = menu(activity)!!.requireView()
        // Moves the shadow clock forward before the first tap, so earlier clicks do not fall
        // within the listener's interval.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3))

        // Each tap comes 500 ms after the previous one, and mapNotNull drops taps that started
        // nothing. Five taps therefore yield four class names when the repeated My ads tap is
        // ignored.
        val opened = listOf(R.id.pnlMyAds, R.id.pnlMyAds, R.id.pnlSettings, R.id.pnlMyPayments, R.id.pnlFillUpWallet).mapNotNull {
            ShadowSystemClock.advanceBy(Duration.ofMillis(500))
            view.findViewById<android.view.View>(it).performClick()
            shadowOf(activity).nextStartedActivity?.component?.className
        }
        // The second tap on My ads came within the listener's interval and opened nothing.
        assertEquals(listOf(PersonalCabinetActivity::class.java, SettingsActivity::class.java, PaymentsActivity::class.java,
            NewPaymentActivity::class.java).map { it.name }, opened)
        // Confirms that no further start request is left over after the four that were read.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
