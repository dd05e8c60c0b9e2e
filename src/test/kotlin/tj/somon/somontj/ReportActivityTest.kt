/*
 * Opens an advert's screen from a plain host activity, taps report, and builds the report screen
 * from the intent the advert screen started. It submits an empty complaint and waits for the error
 * under the field. It then submits a filled complaint and waits for the screen to finish. The
 * server starts with each test instance and stops after each test.
 */
package tj.somon.somontj

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.BackendServer
import com.google.android.material.textfield.TextInputLayout
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import tj.somon.somontj.ui.detail.AdActivity
import tj.somon.somontj.utils.AppSettings

@RunWith(AndroidJUnit4::class)
class ReportActivityTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own server.
     */
    private val server = BackendServer().start()

    @After
    fun stop() = server.stop()

    /**
     * Sleeps to let background requests run, then advances the main looper by the same 50 ms.
     * After 200 rounds it returns quietly, so the next assertion reports the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        for (attempt in 1..200) {
            if (done()) return
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    @Test
    fun theComplaintGoesToTheServerAndItsErrorShowsUnderTheField() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Keeps the API version already chosen and only swaps the server's address.
        AppSettings.storeServer(context, server.baseUrl(), AppSettings.getChosenApiVersion(context))
        context.contentResolver.acquireContentProviderClient("tj.somon.somontj.firebaseinitprovider")!!.close()
        // The host supplies the context that getStartIntent needs.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val advert = Robolectric.buildActivity(AdActivity::class.java, AdActivity.getStartIntent(host, 1001, false)).setup().get()
        // The title is filled only once the advert's data has arrived.
        waitFor { advert.findViewById<TextView>(R.id.adTitle).text.isNotEmpty() }
        advert.findViewById<View>(R.id.report).performClick()

        // Builds the report screen from the intent the advert screen recorded, not from a newly
        // made one.
        val report = Robolectric.buildActivity(ReportActivity::class.java, shadowOf(advert).nextStartedActivity).setup().get()
        assertEquals("Toyota Camry 2015", report.findViewById<TextView>(R.id.adTitle).text.toString())
        val field = report.findViewById<TextInputLayout>(R.id.claimEditTextLayout)
        report.findViewById<View>(R.id.button2).performClick()
        // The error arrives after the empty complaint has gone to the server, so the test waits
        // for it.
        waitFor { !field.error.isNullOrEmpty() }
        assertEquals("Describe what is wrong with the advert", field.error.toString())

        report.findViewById<EditText>(R.id.claimEdiText).setText("The price is fake")
        report.findViewById<View>(R.id.button2).performClick()
        // A complaint the server accepts closes the report screen.
        waitFor { report.isFinishing }
        assertTrue(report.isFinishing)
    }
}
