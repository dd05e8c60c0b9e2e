/*
 * Drives the CV form against a local backend. One test sends a CV from a vacancy's detail screen,
 * first with an address the server refuses and then with one it accepts, and expects the form to
 * finish with a toast; the other attaches a file and checks it survives recreation. Each test
 * points AppSettings at the server, signs in with a token for a seeded phone, and starts the
 * Firebase provider before any activity. Robolectric records started activities instead of
 * launching them, so each next screen is built by hand from the recorded intent.
 */
package tj.somon.somontj.ui.detail.cv

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.BackendServer
import com.google.android.material.textfield.TextInputLayout
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import tj.somon.somontj.R
import tj.somon.somontj.ui.detail.AdActivity
import tj.somon.somontj.utils.AppSettings
import tj.somon.somontj.view.EditTextComponent

@RunWith(AndroidJUnit4::class)
class SendCVActivityTest {

    private val server = BackendServer().start()

    @After
    fun stop() = server.stop()

    /**
     * Polls up to 200 times, each time sleeping 50 ms of real time so the server's reply can
     * arrive, then advancing the main looper by 50 ms: about ten seconds at most. On timeout it
     * returns quietly and leaves the next assertion to report it.
     */
    private fun waitFor(done: () -> Boolean) {
        for (attempt in 1..200) {
            if (done()) return
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    @Test
    fun theCvGoesToTheVacancyAndTheFormCloses() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        AppSettings.storeServer(context, server.baseUrl(), AppSettings.getChosenApiVersion(context))
        AppSettings.setToken(server.backend().tokenFor("+992900000001"))
        // Acquiring and closing a client makes Robolectric create the provider, which Android
        // would start with the app.
        context.contentResolver.acquireContentProviderClient("tj.somon.somontj.firebaseinitprovider")!!.close()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val advert = Robolectric.buildActivity(AdActivity::class.java, AdActivity.getStartIntent(host, 1006, false)).setup().get()
        waitFor { advert.findViewById<TextView>(R.id.adTitle).text.isNotEmpty() }
        // The tap only records the form's intent; the next line builds the form from it.
        advert.findViewById<View>(R.id.btnCV).performClick()

        val form = Robolectric.buildActivity(SendCVActivity::class.java, shadowOf(advert).nextStartedActivity).setup().get()
        val email = form.findViewById<EditTextComponent>(R.id.pnlEmail)
        // This address has no "@"; the retry below gives one that does.
        email.setValue("seeker.mail.example")
        form.findViewById<EditTextComponent>(R.id.pnlMessage).setValue("I drive since 2010")
        form.findViewById<View>(R.id.btnSendCV).performClick()
        // The server refuses the address; its message shows under the e-mail field.
        val emailLayout = email.findViewById<TextInputLayout>(R.id.textInputLayout)
        // The error comes from the server's reply, so the test waits for it rather than reading it
        // at once.
        waitFor { !emailLayout.error.isNullOrEmpty() }
        assertEquals("Enter a valid e-mail", emailLayout.error.toString())

        email.setValue("seeker@mail.example")
        form.findViewById<View>(R.id.btnSendCV).performClick()
        // Finishing is the sign of success; the toast text is checked after it.
        waitFor { form.isFinishing }
        assertTrue(form.isFinishing)
        assertEquals(form.getString(R.string.activity_send_cv_has_been_sent), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theAttachedCvStaysAttachedWhenTheFormIsRecreated() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        AppSettings.storeServer(context, server.baseUrl(), AppSettings.getChosenApiVersion(context))
        AppSettings.setToken(server.backend().tokenFor("+992900000001"))
        context.contentResolver.acquireContentProviderClient("tj.somon.somontj.firebaseinitprovider")!!.close()
        // The form is opened directly for advert 1006, with no detail screen; the controller is
        // kept because recreate is called on it.
        val screen = Robolectric.buildActivity(SendCVActivity::class.java, SendCVActivity.getStartIntent(context, 1006)).setup()
        // A real file in the cache directory, so Uri.fromFile gives a file: URI the form can read
        // a name from.
        val cv = File(context.cacheDir, "cv.pdf").apply { writeText("%PDF-1.4") }

        screen.get().findViewById<View>(R.id.btnAttachCv).performClick()
        // The attach button starts a picker for a result; receiveResult then returns the file to
        // the form as the picker would.
        val picker = shadowOf(screen.get()).nextStartedActivityForResult.intent
        shadowOf(screen.get()).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(cv)))
        assertEquals("cv.pdf", screen.get().findViewById<TextView>(R.id.tvAttachCvInfo).text.toString())

        // A rotation recreates the form; the chosen file is still attached.
        screen.recreate()
        // After recreate, screen.get() is the new activity, so this reads the rebuilt view.
        assertEquals("cv.pdf", screen.get().findViewById<TextView>(R.id.tvAttachCvInfo).text.toString())
    }
}
