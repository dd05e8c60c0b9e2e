package tj.somon.somontj.ui.personal

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import tj.somon.somontj.utils.AppSettings

@RunWith(RobolectricTestRunner::class)
class PersonalCabinetActivityTest {
    private val server = BackendServer().start()
    private var controller: ActivityController<*>? = null

    @After
    fun stopServer() {
        controller?.destroy()
        server.stop()
    }

    private fun texts(v: View): List<String> = when {
        v is TextView && v.isShown -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theUsersOwnAdvertsAreListed() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1")
                .setProjectId("test").setApiKey("test").build())
        }
        AppSettings.storeServer(context, server.baseUrl(), "v1.4")
        AppSettings.setToken(server.backend().tokenFor("+992900000001"))
        AppSettings.setProfileId(1)

        val activity = Robolectric.buildActivity(PersonalCabinetActivity::class.java).setup().also { controller = it }.get()
        var shown = emptyList<String>()
        repeat(100) {
            ShadowLooper.idleMainLooper()
            shown = texts(activity.window.decorView)
            if ("Honda CB500" in shown) return@repeat
            Thread.sleep(50)
        }
        assertTrue(shown.toString(), "2-room apartment in the centre" in shown && "Honda CB500" in shown)
    }
}
