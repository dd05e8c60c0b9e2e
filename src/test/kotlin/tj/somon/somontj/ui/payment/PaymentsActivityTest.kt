/*
 * Creates two phone top-ups through the backend's HTTP API, for amounts 10 and 11, and confirms
 * only the first. It then opens PaymentsActivity, signed in with the same token. The list shows
 * one pending and one paid row. Trying to cancel the paid row shows a refusal toast, while
 * cancelling the pending row turns it to rejected. Teardown destroys the activity before the
 * server stops.
 */
package tj.somon.somontj.ui.payment

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import tj.somon.somontj.R
import tj.somon.somontj.utils.AppSettings
import tj.somon.somontj.Ui

@RunWith(RobolectricTestRunner::class)
class PaymentsActivityTest {
    private val server = BackendServer().start()
    private var controller: ActivityController<*>? = null

    @After
    fun stop() {
        controller?.destroy()
        server.stop()
    }

    private fun waitUntil(condition: () -> Boolean) = Ui.until("the payments", condition)

    @Test
    fun theHistoryListsTheFillUpsAndCancelsOnlyAPendingOne() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val token = server.backend().tokenFor("+992900000001")
        val client = OkHttpClient()
        // Each POST returns the new transaction's id; pending[0] belongs to amount 10 and
        // pending[1] to amount 11.
        val pending = (10..11).map {
            client.newCall(Request.Builder().url(server.baseUrl() + "phone/amount/").header("Authorization", "Token $token")
                .post(FormBody.Builder().add("phone", "+992900000001").add("amount", "$it").build()).build())
                .execute().use { JSONObject(it.body!!.string()).getString("transaction_id") }
        }
        // Only the first top-up is confirmed, which leaves exactly one paid and one pending
        // transaction.
        server.backend().confirmPayment(pending[0])
        AppSettings.storeServer(context, server.baseUrl(), "v1.4")
        AppSettings.setToken(token)
        // Acquiring a client for this authority makes the provider available before the activity
        // starts; the !! fails the test if the authority is not registered.
        context.contentResolver.acquireContentProviderClient("tj.somon.somontj.firebaseinitprovider")!!.close()
        val activity = Robolectric.buildActivity(PaymentsActivity::class.java).setup().also { controller = it }.get()
        val list = activity.findViewById<RecyclerView>(R.id.rvItems)
        // Status texts of the rows currently laid out, in display order.
        fun statuses() = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvStatus).text.toString() }
        // Taps the row's cancel button, idles so the confirmation dialog is shown, then confirms
        // with the positive button.
        fun cancel(row: Int) {
            list.getChildAt(row).findViewById<View>(R.id.btnCancel).performClick()
            ShadowLooper.idleMainLooper()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // Row 0 holds the pending top-up and row 1 the paid one, which the cancel indexes below
        // rely on.
        waitUntil { statuses() == listOf("pending", "paid") }

        // Cancelling the paid row is refused and leaves both statuses unchanged.
        cancel(1)
        waitUntil { ShadowToast.getTextOfLatestToast()?.contains("Only a pending payment can be cancelled") == true }
        cancel(0)
        // Only the pending row changes; the paid row keeps its status.
        waitUntil { statuses() == listOf("rejected", "paid") }
    }
}
