/*
 * Exercises SettingsActivity against a local backend with a signed-in seeded user. The first test
 * loads the profile and the notification switches, gets a refusal for a malformed e-mail, and then
 * saves a corrected e-mail with two switches turned off. It verifies the saved values by reading
 * the user's settings from the server. It then deletes the account, which requires typing the
 * matching phone number, and checks that the old token gets a 401. The second test stops the
 * server and logs out, and checks that RxJava reports no undeliverable errors. Teardown destroys
 * the activity and then stops the server.
 */
package tj.somon.somontj.ui.settings

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.plugins.RxJavaPlugins
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import tj.somon.somontj.R
import tj.somon.somontj.StartApp
import tj.somon.somontj.utils.AppSettings
import tj.somon.somontj.view.EditTextComponent
import tj.somon.somontj.Ui
import tj.somon.somontj.TestWork

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    private val server = BackendServer().start()
    /**
     * Holds whichever activity a test built, so teardown can destroy it.
     */
    private var controller: ActivityController<*>? = null

    @After
    fun stopServer() {
        controller?.destroy()
        server.stop()
    }

    private fun waitUntil(condition: () -> Boolean) = Ui.until("the settings", condition)

    @Test
    fun theProfileAndNotificationsAreSavedAfterABadEmailIsRefusedThenTheAccountIsDeleted() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        TestWork.firebase()
        AppSettings.storeServer(context, server.baseUrl(), "v1.4")
        val token = server.backend().tokenFor("+992900000001")
        AppSettings.setToken(token)
        AppSettings.setLoginPhone(context, "+992900000001")
        // Bypasses the app and returns the HTTP status with the body, so the test can check both
        // the saved values and the later 401.
        fun settings() = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "user/settings/")
            .header("Authorization", "Token $token").build()).execute().use { it.code to it.body!!.string() }

        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().also { controller = it }.get()
        val name = activity.findViewById<EditTextComponent>(R.id.pnlName)
        val email = activity.findViewById<EditTextComponent>(R.id.pnlEmail)
        // The profile must be loaded before editing, or the loaded values could overwrite the
        // edits.
        waitUntil { name.value == "Alisher" }
        // Direct Switch children of the email, messenger and push panels, in that order, so the
        // indices follow the list asserted below.
        val switches = listOf(R.id.pnlEmailSettings, R.id.pnlMessengerSettings, R.id.pnlPushSettings).flatMap { panel ->
            activity.findViewById<LinearLayout>(panel).let { p -> (0 until p.childCount).mapNotNull { p.getChildAt(it) as? Switch } }
        }
        assertEquals(listOf("Messages", "Advert status", "Messages", "Messages", "Saved searches"), switches.map { it.text.toString() })

        name.value = "Alisher N."
        email.value = "alisher.mail.example"
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS) // past the save button's double-tap guard
        activity.findViewById<View>(R.id.btnSave).performClick()
        // The refused e-mail leaves the screen open.
        waitUntil { email.findViewById<TextInputLayout>(R.id.textInputLayout).error == "Enter a valid e-mail" }
        assertFalse(activity.isFinishing)

        email.value = "alisher@mail.example"
        // Turns off the second and third switches; the server then lists exactly two disabled ids.
        switches[1].isChecked = false
        switches[2].isChecked = false
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
        activity.findViewById<View>(R.id.btnSave).performClick()
        // The screen finishes only after a successful save.
        waitUntil { activity.isFinishing }
        val saved = JSONObject(settings().second)
        assertEquals("Alisher N.", saved.getString("name"))
        assertEquals("[2,5]", saved.getJSONArray("disabled_notifications").toString())

        activity.findViewById<View>(R.id.tvDeleteAccount).performClick()
        // Paused before the next screen is built, as Android pauses the starting activity.
        controller!!.pause()
        val remove = Robolectric.buildActivity(RemoveAccountActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val phone = remove.findViewById<EditText>(R.id.phone)
        // Confirm stays disabled until the typed number matches the login phone, so a different
        // number keeps it off.
        assertFalse(remove.findViewById<View>(R.id.btnConfirm).isEnabled)
        phone.setText("900000002")
        assertFalse(remove.findViewById<View>(R.id.btnConfirm).isEnabled)
        phone.setText("900000001")
        remove.findViewById<View>(R.id.btnConfirm).performClick()
        // Polls until the deletion has logged the app out.
        waitUntil { !AppSettings.isLogged() }
        assertEquals("Your account is deleted", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        // The token issued before deletion is now rejected.
        assertEquals(401, settings().first)
    }

    @Test
    fun loggingOutWithNoNetworkLogsOutAndCrashesNothing() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        TestWork.firebase()
        AppSettings.storeServer(context, server.baseUrl(), "v1.4")
        AppSettings.setToken(server.backend().tokenFor("+992900000001"))
        AppSettings.setLoginPhone(context, "+992900000001")
        val crashes = mutableListOf<Throwable>()
        // Collects errors that RxJava reports through its plugin hook instead of letting them
        // crash the test; the finally block clears the handler.
        RxJavaPlugins.setErrorHandler { crashes += it }
        try {
            val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().also { controller = it }.get()
            waitUntil { activity.findViewById<EditTextComponent>(R.id.pnlName).value == "Alisher" }
            server.stop() // the network is gone: the push token's delete request fails
            ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
            // Logging out takes effect at once, before the failing network request completes.
            activity.findViewById<View>(R.id.tvLeaveAccount).performClick()
            assertFalse(AppSettings.isLogged())
            assertTrue(activity.isFinishing)

            // Gives any delayed error up to ten seconds to arrive and returns as soon as one does;
            // the assertion below is the check.
            StartApp.waitFor(activity, { crashes.isNotEmpty() }, 10_000)
            assertEquals(emptyList<Throwable>(), crashes)
        } finally {
            RxJavaPlugins.setErrorHandler(null)
        }
    }
}
