package tj.somon.somontj.ui.advertdetailredesign

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.BackendServer
import java.time.Duration
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import tj.somon.somontj.utils.AppSettings

@RunWith(AndroidJUnit4::class)
class AdvertDetailKmpActivityTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = BackendServer().start()

    @After
    fun stop() = server.stop()

    @Test
    fun theAdvertIsLoadedFromTheChosenServerAndShown() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        AppSettings.storeServer(context, server.baseUrl(), AppSettings.getChosenApiVersion(context))
        // Android starts the manifest's providers with the app; Robolectric on first use.
        context.contentResolver.acquireContentProviderClient("tj.somon.somontj.resources.AndroidContextProvider")!!.close()
        val intent = Intent(context, AdvertDetailKmpActivity::class.java).putExtra("extra_advert_id", 1001)
        Robolectric.buildActivity(AdvertDetailKmpActivity::class.java, intent).setup()

        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            compose.onAllNodesWithText("Toyota Camry 2015", substring = true).fetchSemanticsNodes().isNotEmpty()
        }
    }
}
