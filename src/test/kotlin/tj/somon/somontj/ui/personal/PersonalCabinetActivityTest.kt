package tj.somon.somontj.ui.personal

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import org.junit.After
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import tj.somon.somontj.R
import tj.somon.somontj.ui.personal.detail.PersonalAdvertActivity
import tj.somon.somontj.utils.AppSettings
import tj.somon.somontj.TestWork

@RunWith(RobolectricTestRunner::class)
class PersonalCabinetActivityTest {
    private var server: BackendServer? = null
    private var controller: ActivityController<*>? = null
    private var opened: ActivityController<*>? = null

    @After
    fun stopServer() {
        opened?.destroy()
        controller?.destroy()
        server?.stop()
    }

    private fun texts(v: View): List<String> = when {
        v is TextView && v.isShown -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun waitForText(activity: android.app.Activity, text: String): List<String> {
        var shown = emptyList<String>()
        repeat(200) {
            ShadowLooper.idleMainLooper()
            shown = texts(activity.window.decorView)
            if (text in shown) return shown
            Thread.sleep(50)
        }
        return shown
    }

    private fun view(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { view(v.getChildAt(it), text) }
        else -> null
    }

    /** Opens the cabinet of the seeded user with this phone and profile id. */
    private fun open(phone: String, profileId: Int): PersonalCabinetActivity {
        TestWork.firebase()
        server = TestWork.backend(phone)
        AppSettings.setProfileId(profileId)
        return Robolectric.buildActivity(PersonalCabinetActivity::class.java).setup().also { controller = it }.get()
    }

    @Test
    fun theUsersOwnAdvertsAreListedAndOneOpensWithItsDetailAndHistory() {
        val activity = open("+992900000001", 1)
        val shown = waitForText(activity, "Honda CB500")
        assertTrue(shown.toString(), "2-room apartment in the centre" in shown && "Honda CB500" in shown)

        var row = view(activity.window.decorView, "Honda CB500")!!
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PersonalAdvertActivity::class.java.name, intent.component!!.className)

        val advert = Robolectric.buildActivity(PersonalAdvertActivity::class.java, intent).setup().also { opened = it }.get()
        waitForText(advert, "Honda CB500")
        advert.findViewById<View>(R.id.pnlStatus).performClick()
        assertTrue(waitForText(advert, "Advert posted").toString(), "Advert posted" in texts(advert.window.decorView))
    }

    @Test
    fun anOwnAdvertWithoutPhotosIsListed() {
        val activity = open("+992900000002", 2)
        val shown = waitForText(activity, "Driver wanted")
        assertTrue(shown.toString(), "Driver wanted" in shown)
    }
}
