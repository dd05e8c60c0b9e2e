package tj.somon.somontj.ui.settings

import android.widget.EditText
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
import org.robolectric.shadows.ShadowLooper
import tj.somon.somontj.R
import tj.somon.somontj.utils.AppSettings
import tj.somon.somontj.view.EditTextComponent

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    private val server = BackendServer().start()
    private var controller: ActivityController<*>? = null

    @After
    fun stopServer() {
        controller?.destroy()
        server.stop()
    }

    private fun waitUntil(condition: () -> Boolean) {
        repeat(100) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun theProfileIsShownAndAChangedNameIsSaved() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1")
                .setProjectId("test").setApiKey("test").build())
        }
        AppSettings.storeServer(context, server.baseUrl(), "v1.4")
        val token = server.backend().tokenFor("+992900000001")
        AppSettings.setToken(token)

        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().also { controller = it }.get()
        val name = activity.findViewById<EditTextComponent>(R.id.pnlName)
        waitUntil { name.value == "Alisher" }
        assertEquals("alisher@mail.example", activity.findViewById<EditTextComponent>(R.id.pnlEmail).value)

        name.value = "Alisher N."
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS) // past the save button's double-tap guard
        activity.findViewById<android.view.View>(R.id.btnSave).performClick()
        waitUntil { activity.isFinishing }
        val profile = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(server.baseUrl() + "profile/")
            .header("Authorization", "Token $token").build()).execute().use { org.json.JSONObject(it.body!!.string()) }
        assertEquals("Alisher N.", profile.getString("name"))
    }
}
