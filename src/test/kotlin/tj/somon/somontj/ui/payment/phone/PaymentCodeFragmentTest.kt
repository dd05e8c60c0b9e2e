package tj.somon.somontj.ui.payment.phone

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.android.material.textfield.TextInputLayout
import okhttp3.FormBody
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
import org.robolectric.shadows.ShadowLooper
import tj.somon.somontj.R
import tj.somon.somontj.utils.AppSettings

@RunWith(RobolectricTestRunner::class)
class PaymentCodeFragmentTest {
    private val server = BackendServer().start()

    @After
    fun stopServer() = server.stop()

    private fun waitUntil(condition: () -> Boolean): Boolean {
        repeat(100) {
            ShadowLooper.idleMainLooper()
            if (condition()) return true
            Thread.sleep(50)
        }
        return false
    }

    @Test
    fun theCodeIsRefusedUntilTheTopUpIsPaidThenTheScreenClosesWithOk() {
        val phone = "+992900000001"
        AppSettings.storeServer(ApplicationProvider.getApplicationContext(), server.baseUrl(), "v1.4")
        val token = server.backend().tokenFor(phone)
        AppSettings.setToken(token)
        val transaction = OkHttpClient().newCall(
            Request.Builder().url(server.baseUrl() + "phone/amount/").header("Authorization", "Token $token")
                .post(FormBody.Builder().add("phone", phone).add("amount", "10").build()).build()
        ).execute().use { JSONObject(it.body!!.string()).getString("transaction_id") }

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, PaymentCodeFragment.newInstance(phone, 10.0, transaction, -1, null, null))
            .commitNow()
        val code = activity.findViewById<View>(R.id.set_code)
        code.findViewById<EditText>(R.id.etInput).setText("1234")
        val codeLayout = code.findViewById<TextInputLayout>(R.id.etInputLayout)

        activity.findViewById<View>(R.id.btnNextAction).performClick()
        assertTrue(waitUntil { codeLayout.error != null })
        assertEquals("The payment was not confirmed", codeLayout.error.toString())

        server.backend().confirmPayment(transaction)
        activity.findViewById<View>(R.id.btnNextAction).performClick()
        assertTrue(waitUntil { activity.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
