package tj.somon.somontj.ui.personal.detail

import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import tj.somon.somontj.R
import tj.somon.somontj.domain.entity.Control
import tj.somon.somontj.domain.entity.MyAdvert
import tj.somon.somontj.utils.AppSettings
import tj.somon.somontj.Ui
import tj.somon.somontj.TestWork

@RunWith(RobolectricTestRunner::class)
class RemoveActivityTest {
    private val server = BackendServer().start()
    private var controller: ActivityController<*>? = null

    @After
    fun stopServer() {
        controller?.destroy()
        server.stop()
    }

    private fun removable(token: String): Boolean = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder()
        .url(server.baseUrl() + "my/items/1004/").header("Authorization", "Token $token").build())
        .execute().use { org.json.JSONObject(it.body!!.string()).getBoolean("allow_cancel_remove") }

    @Test
    fun changedMindRemovesTheAdOnTheBackend() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        TestWork.firebase()
        AppSettings.storeServer(context, server.baseUrl(), "v1.4")
        val token = server.backend().tokenFor("+992900000001")
        AppSettings.setToken(token)
        AppSettings.setProfileId(1)

        val advert = MyAdvert().apply { id = 1004; title = "Honda CB500" }
        val intent = RemoveActivity.getStartIntent(context, advert, Control(), RemoveActivity.RemoveType.TYPE_REMOVE)
        val activity = Robolectric.buildActivity(RemoveActivity::class.java, intent).setup().also { controller = it }.get()
        ShadowLooper.idleMainLooper()
        activity.findViewById<View>(R.id.btnChangedMindSell).performClick()
        Ui.until("the advert's removal") { removable(token) }
    }
}
