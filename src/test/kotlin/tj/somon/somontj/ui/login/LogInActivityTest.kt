package tj.somon.somontj.ui.login

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.widget.SwitchCompat
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import tj.somon.somontj.R
import tj.somon.somontj.utils.AppSettings

@RunWith(RobolectricTestRunner::class)
class LogInActivityTest {
    private val server = BackendServer().start()
    private var controller: ActivityController<*>? = null

    @After
    fun stopServer() {
        controller?.destroy()
        server.stop()
    }

    private fun <T : Any> waitFor(get: () -> T?): T {
        repeat(100) {
            ShadowLooper.idleMainLooper()
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun aSeededUserSignsInWithTheSmsCodeAndIsOfferedAPinCode() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1")
                .setProjectId("test").setApiKey("test").build())
        }
        AppSettings.storeServer(context, server.baseUrl(), "v1.4")
        val activity = Robolectric.buildActivity(LogInActivity::class.java).setup().also { controller = it }.get()
        waitFor { activity.findViewById<Spinner>(R.id.spPhonePrefix).adapter }
        activity.findViewById<EditText>(R.id.phoneInput).setText("900000001")
        activity.findViewById<SwitchCompat>(R.id.sTermAgree).isChecked = true
        activity.findViewById<View>(R.id.next).performClick()

        val codeInput = waitFor { activity.findViewById<EditText?>(R.id.codeInput) }
        codeInput.setText(server.backend().lastCode("+992900000001"))
        activity.findViewById<View>(R.id.next).performClick()

        val pinCode = waitFor { shadowOf(activity).nextStartedActivityForResult?.intent }
        assertEquals(PinCodeCreateActivity::class.java.name, pinCode.component!!.className)
        assertEquals(server.backend().tokenFor("+992900000001"), AppSettings.getToken())
    }
}
