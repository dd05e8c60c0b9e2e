package tj.somon.somontj.ui.detail

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.BackendServer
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
import tj.somon.somontj.favorite.Favorites
import tj.somon.somontj.ui.chat.ChatMessagesActivity
import tj.somon.somontj.utils.AppSettings

@RunWith(AndroidJUnit4::class)
class AdActivityTest {

    private val server = BackendServer().start()

    @After
    fun stop() = server.stop()

    private fun openAdvert(id: Int): AdActivity {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        AppSettings.storeServer(context, server.baseUrl(), AppSettings.getChosenApiVersion(context))
        // Android starts the manifest's providers (Firebase's among them) with the app; Robolectric on first use.
        context.contentResolver.acquireContentProviderClient("tj.somon.somontj.firebaseinitprovider")!!.close()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val activity = Robolectric.buildActivity(AdActivity::class.java, AdActivity.getStartIntent(host, id, false)).setup().get()
        val title = activity.findViewById<TextView>(R.id.adTitle)
        for (attempt in 1..200) {
            if (title.text.isNotEmpty()) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        return activity
    }

    @Test
    fun theAdvertIsReadFromTheServerAndShown() {
        val activity = openAdvert(1001)
        assertEquals("Toyota Camry 2015", activity.findViewById<TextView>(R.id.adTitle).text.toString())
    }

    @Test
    fun anAdvertsCreditLinkOpensFromItsCreditAction() {
        val activity = openAdvert(1002)
        val credit = activity.findViewById<View>(R.id.btnCredit)
        assertTrue(credit.isShown)
        credit.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://bank.example/credit?advert=1002", opened.data.toString())
    }

    @Test
    fun theAuthorSheetCallsTheSeller() {
        val activity = openAdvert(1001)
        activity.findViewById<View>(R.id.authorBlock).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag(AuthorSheetFragment::class.java.simpleName) as AuthorSheetFragment
        sheet.binding!!.layoutAdButtons.btnCall.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+992900000002", dial.data.toString())
    }

    @Test
    fun videoTechReportShareFavouriteAndMessageWorkFromTheDetail() {
        val activity = openAdvert(1001)
        val started = { shadowOf(activity).nextStartedActivity }
        activity.findViewById<View>(R.id.pnlVideo).performClick()
        assertEquals("https://youtu.be/camry2015", started().getStringExtra("url"))

        activity.findViewById<View>(R.id.fullReport).performClick()
        val report = Robolectric.buildActivity(FullTechReportActivity::class.java, started()).setup().get()
        // Only passed and failed checks count: one of the two passed.
        assertEquals(1, report.viewModel.passedCount.value)
        assertEquals(2, report.viewModel.totalCount.value)

        shadowOf(activity).clickMenuItem(R.id.action_share)
        val shared = started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("adv/1001_cars/"))

        shadowOf(activity).clickMenuItem(R.id.action_favorite)
        assertTrue(Favorites.isFavorite(1001))

        // Chat needs a signed-in user: a guest is told so.
        activity.findViewById<View>(R.id.btnMessage).performClick()
        for (attempt in 1..200) {
            if (ShadowToast.getLatestToast() != null) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertEquals(activity.getString(R.string.need_login_to_chat), ShadowToast.getTextOfLatestToast())

        // Signed in, the buyer's message opens a new chat with the seller about this advert.
        AppSettings.setToken(server.backend().tokenFor("+992900000001"))
        activity.findViewById<View>(R.id.btnMessage).performClick()
        var chat: Intent? = null
        for (attempt in 1..200) {
            chat = started()
            if (chat != null) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertEquals(ChatMessagesActivity::class.java.name, chat!!.component!!.className)
        assertEquals("Toyota Camry 2015", chat.getStringExtra("tj.somon.somontj.ui.chat.AD_TITLE"))
    }
}
