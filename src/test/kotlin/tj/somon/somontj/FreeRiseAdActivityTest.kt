/*
 * Runs the free-rise screen against the backend that TestWork starts. Each test first sets advert
 * 1003's last rise time in the server's table, copies that advert into the local store through the
 * app's own request, and then builds the screen with the advert's id as an extra. The first test
 * taps apply until the rise layout hides, then checks that the server holds a new rise time. The
 * second checks the countdown text the screen shows. Each test starts Firebase before the backend
 * and stops the backend at its end.
 */
package tj.somon.somontj

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import java.time.Instant
import java.time.temporal.ChronoUnit
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import tj.somon.somontj.realm.Advertises
import tj.somon.somontj.retrofit.Requests
import tj.somon.somontj.utils.AppSettings

@RunWith(RobolectricTestRunner::class)
class FreeRiseAdActivityTest {
    @Test
    fun theOwnerRaisesHisAdvertOnceTheFreePeriodIsOver() {
        TestWork.firebase()
        val server = TestWork.backend("+992900000001")
        AppSettings.setProfileId(1)
        // The advert was last raised long ago, so a free rise is due.
        @Suppress("UNCHECKED_CAST")
        val ads = TestWork.table(server, "ads")
        // The map holds the server's live rows, so this seed is what the app fetches, and the
        // later read sees what the server wrote.
        ads.getValue(1003).addProperty("raised", "2020-01-01T00:00:00Z")
        // The screen reads the advert from the local store, so it has to be stored before the
        // activity is built.
        Advertises.createOrUpdateAd(JSONObject(Requests.getAdvert(1003).execute().body()!!.string()))

        val intent = Intent(TestWork.context, FreeRiseAdActivity::class.java).putExtra("com.syverix.pin.EXTRA_AD_ITEM_ID", 1003)
        val controller = Robolectric.buildActivity(FreeRiseAdActivity::class.java, intent).setup()
        val activity = controller.get()
        val apply = activity.findViewById<Button>(R.id.applyButton)
        val before = activity.findViewById<View>(R.id.riseLayout)
        // Each round lasts about 50 ms, with at most 200 rounds. Apply is clicked only once it has
        // a listener and is clickable, which it is not before the screen has loaded.
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (apply.hasOnClickListeners() && apply.isClickable) apply.performClick()
            if (before.visibility == View.INVISIBLE) return@repeat
            Thread.sleep(50)
        }
        assertEquals(View.INVISIBLE, before.visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.afterRiseLayout).visibility)
        // The server must have stored a rise time other than the seeded one.
        assertNotEquals("2020-01-01T00:00:00Z", ads.getValue(1003).get("raised").asString)
        // The screen is destroyed while the server is still up, then the server stops.
        controller.destroy()
        server.stop()
    }

    @Test
    fun theNextFreeRiseADayAndAnHourAwayReadsSo() {
        TestWork.firebase()
        val server = TestWork.backend("+992900000001")
        AppSettings.setProfileId(1)
        // Raised so that the next free rise, the free period of 7 days later, is 25 hours and a minute away.
        TestWork.table(server, "ads").getValue(1003).addProperty("raised",
            Instant.now().minus(7, ChronoUnit.DAYS).plus(25, ChronoUnit.HOURS).plusSeconds(60).toString())
        // The stored advert carries the seeded rise time that the countdown is measured from.
        Advertises.createOrUpdateAd(JSONObject(Requests.getAdvert(1003).execute().body()!!.string()))
        // The app's start learns the server's clock.
        Ui.startApp().pause()

        val intent = Intent(TestWork.context, FreeRiseAdActivity::class.java).putExtra("com.syverix.pin.EXTRA_AD_ITEM_ID", 1003)
        val controller = Robolectric.buildActivity(FreeRiseAdActivity::class.java, intent).setup()
        // The extra minute keeps the time left above 25 hours while the test itself takes time.
        assertEquals("in 1 day 1 hour", controller.get().findViewById<TextView>(R.id.riseDate).text.toString())
        controller.destroy()
        server.stop()
    }
}
