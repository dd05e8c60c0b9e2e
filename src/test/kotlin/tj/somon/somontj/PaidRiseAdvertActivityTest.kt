package tj.somon.somontj

import tj.somon.somontj.Ui.tap
import android.app.Activity
import android.view.View
import java.time.Instant
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import tj.somon.somontj.ui.payment.NewPaymentActivity
import tj.somon.somontj.ui.personal.detail.PersonalAdvertActivity
import tj.somon.somontj.utils.AppSettings

@RunWith(RobolectricTestRunner::class)
class PaidRiseAdvertActivityTest {
    private fun waitUntil(done: () -> Boolean) = Ui.until("the rise screen", done)

    @Test
    fun theOwnerFillsUpHisWalletAndPaysForARiseBeforeTheFreeOne() {
        TestWork.firebase()
        val server = TestWork.backend("+992900000001")
        AppSettings.setProfileId(1)
        // As the server's settings, read at the app's start, leave it.
        AppSettings.setPaidService(TestWork.context, true)
        val owner = TestWork.table(server, "users").getValue(1)
        val advert = TestWork.table(server, "ads").getValue(1003)
        // Raised just now, so the next free rise is days away; a rise costs 5 and the wallet holds 3.
        val raised = Instant.now().minusSeconds(60).toString()
        advert.addProperty("raised", raised)
        owner.addProperty("balance", 3.0)

        // On the owner's advert screen the rise control leads to the paid rise while the free one is not due.
        val mine = Robolectric.buildActivity(PersonalAdvertActivity::class.java,
            PersonalAdvertActivity.getStartIntent(TestWork.context, 1003)).setup()
        // The advert's own page is shown once its data has come.
        waitUntil { mine.get().findViewById<View>(R.id.btnRefresh)?.tag != null }
        val rise = mine.get().findViewById<View>(R.id.btnRefresh)
        tap(rise)
        waitUntil { shadowOf(mine.get()).peekNextStartedActivity() != null }
        val intent = shadowOf(mine.get()).nextStartedActivity
        assertEquals(PaidRiseAdvertActivity::class.java.name, intent.component!!.className)
        mine.pause().stop()

        val controller = Robolectric.buildActivity(PaidRiseAdvertActivity::class.java, intent).setup()
        val activity = controller.get()
        val addBalance = activity.findViewById<View>(R.id.btnAddBalance)
        val pay = activity.findViewById<View>(R.id.btnPay)
        waitUntil { pay.isEnabled }
        assertEquals(View.GONE, pay.visibility)

        // Too little money: the wallet fill-up opens, through the billing stand-in, which leaves it unpaid.
        tap(addBalance)
        // Starts are recorded app-wide: the advert screen's start of this one may still be queued before it.
        var started: ShadowActivity.IntentForResult? = null
        waitUntil {
            started = generateSequence { shadowOf(activity).nextStartedActivityForResult }
                .firstOrNull { it.intent.component!!.className != PaidRiseAdvertActivity::class.java.name }
            started != null
        }
        val payment = started!!
        assertEquals(NewPaymentActivity::class.java.name, payment.intent.component!!.className)
        assertEquals("update", payment.intent.getStringExtra("com.syverix.pin.SLUG"))
        assertEquals(raised, advert.get("raised").asString)

        // The test pays the fill-up; back on the screen the rise is paid from the wallet.
        owner.addProperty("balance", 10.0)
        shadowOf(activity).receiveResult(payment.intent, Activity.RESULT_OK, null)
        waitUntil { pay.visibility == View.VISIBLE }
        pay.performClick()
        val finish = activity.findViewById<View>(R.id.btnFinish)
        waitUntil { finish.visibility == View.VISIBLE }
        assertNotEquals(raised, advert.get("raised").asString)
        assertEquals(5.0, owner.get("balance").asDouble, 0.001)
        controller.destroy()
        mine.destroy()
        server.stop()
    }

    @Test
    fun aRiseTappedOfflineBeforeTheFreeOneTellsOfTheConnection() {
        TestWork.firebase()
        val server = TestWork.backend("+992900000001")
        AppSettings.setProfileId(1)
        // Raised just now: the rise control first asks the server whether a paid rise is offered.
        TestWork.table(server, "ads").getValue(1003).addProperty("raised", Instant.now().minusSeconds(60).toString())
        val mine = Robolectric.buildActivity(PersonalAdvertActivity::class.java,
            PersonalAdvertActivity.getStartIntent(TestWork.context, 1003)).setup()
        waitUntil { mine.get().findViewById<View>(R.id.btnRefresh)?.tag != null }
        server.stop()
        tap(mine.get().findViewById(R.id.btnRefresh))
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertNull(shadowOf(mine.get()).peekNextStartedActivity())
        mine.destroy()
    }
}
