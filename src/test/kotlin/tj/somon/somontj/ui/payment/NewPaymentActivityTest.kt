/*
 * Drives NewPaymentActivity against a local backend, signed in with a token the backend issues for
 * a seeded phone. The first test selects a payment type and amount, enters a phone number that is
 * refused and then a valid one, and submits a code. The app reports the payment as unconfirmed
 * until the backend marks the created transaction paid; after that, the next press finishes the
 * screen with RESULT_OK. The second test checks that back still closes the screen after it is
 * recreated. Every wait polls through Ui.until, and teardown destroys the activity before it stops
 * the server.
 */
package tj.somon.somontj.ui.payment

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.android.material.textfield.TextInputLayout
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import tj.somon.somontj.R
import tj.somon.somontj.utils.AppSettings
import tj.somon.somontj.Ui

@RunWith(RobolectricTestRunner::class)
class NewPaymentActivityTest {
    private val server = BackendServer().start()
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * Declared after server, because property initializers run in order and the backend must
     * already be running to issue the token.
     */
    private val token = server.backend().tokenFor("+992900000001")
    /**
     * Kept so that teardown can destroy whichever activity a test built.
     */
    private var controller: ActivityController<*>? = null

    @After
    fun stop() {
        // The activity is destroyed first, so it is not left working against a stopped server.
        controller?.destroy()
        server.stop()
    }

    private fun waitUntil(condition: () -> Boolean) = Ui.until("the payment screen", condition)

    /**
     * Reads the view with the child id from each row the RecyclerView has currently laid out. The
     * size therefore counts bound rows, not items in the adapter.
     */
    private fun rows(activity: Activity, list: Int, child: Int): List<TextView> =
        activity.findViewById<RecyclerView>(list).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it).findViewById(child) } }

    /**
     * Queries the backend over HTTP with the same token, independently of the app, and returns the
     * results array. body!! expects a response body.
     */
    private fun transactions() = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "transactions/")
        .header("Authorization", "Token $token").build()).execute().use { JSONObject(it.body!!.string()).getJSONArray("results") }

    @Test
    fun aPhoneTopUpIsRefusedUntilPaidThenTheScreenClosesWithOk() {
        AppSettings.storeServer(context, server.baseUrl(), "v1.4")
        AppSettings.setToken(token)
        val activity = Robolectric.buildActivity(NewPaymentActivity::class.java).setup().also { controller = it }.get()
        // Waits until all six types are bound before searching the rows by their label.
        waitUntil { rows(activity, R.id.rv_payment_types, R.id.rb_checker).size == 6 }
        rows(activity, R.id.rv_payment_types, R.id.rb_checker).first { it.text == context.getString(R.string.refill_payment_megafon) }.performClick()
        waitUntil { rows(activity, R.id.rv_items, R.id.rb_checker).size == 4 }
        // Picks the second amount row; the transaction created from it later reads "100 TJS".
        rows(activity, R.id.rv_items, R.id.rb_checker)[1].performClick()
        activity.findViewById<View>(R.id.btnNextAction).performClick()

        waitUntil { activity.findViewById<View>(R.id.phone_view) != null }
        val phone = activity.findViewById<View>(R.id.phone_view)
        // Two digits are too short, so the next press shows the phone error instead of advancing.
        phone.findViewById<EditText>(R.id.phone).setText("12")
        activity.findViewById<View>(R.id.btnNextAction).performClick()
        waitUntil { phone.findViewById<TextInputLayout>(R.id.phone_layout).error == "Enter a valid phone number" }
        phone.findViewById<EditText>(R.id.phone).setText("900000001")
        activity.findViewById<View>(R.id.btnNextAction).performClick()

        waitUntil { activity.findViewById<View>(R.id.set_code) != null }
        val code = activity.findViewById<View>(R.id.set_code)
        code.findViewById<EditText>(R.id.etInput).setText("1234")
        activity.findViewById<View>(R.id.btnNextAction).performClick()
        val codeLayout = code.findViewById<TextInputLayout>(R.id.etInputLayout)
        // At this point the backend has not confirmed the transaction, so the code step stays on
        // screen with this error.
        waitUntil { codeLayout.error == "The payment was not confirmed" }

        // Takes the first transaction in the results; this test creates only one.
        val transaction = transactions().getJSONObject(0)
        assertEquals("100 TJS", transaction.getString("total"))
        // Marks the transaction paid on the server, so that pressing next again succeeds.
        server.backend().confirmPayment(transaction.getString("pk"))
        activity.findViewById<View>(R.id.btnNextAction).performClick()
        waitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun backClosesTheScreenAfterItIsRecreated() {
        AppSettings.storeServer(context, server.baseUrl(), "v1.4")
        AppSettings.setToken(token)
        val screen = Robolectric.buildActivity(NewPaymentActivity::class.java).setup().also { controller = it }
        waitUntil { rows(screen.get(), R.id.rv_payment_types, R.id.rb_checker).size == 6 }
        // Recreation replaces the activity instance, so the rows are awaited again on the new
        // instance before back is pressed.
        screen.recreate()
        waitUntil { rows(screen.get(), R.id.rv_payment_types, R.id.rb_checker).size == 6 }
        screen.get().onBackPressed()
        assertTrue(screen.get().isFinishing)
    }
}
