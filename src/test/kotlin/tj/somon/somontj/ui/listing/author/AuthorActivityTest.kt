/*
 * Two Robolectric tests of the seller's listing, each with its own backend and a started app that
 * is paused, as Android does before the next screen. The first opens advert 1001, taps its link to
 * the seller's adverts and builds AuthorActivity from the intent it started. It checks the list
 * and its header, then opens an advert from it. The second opens the seller directly, taps an
 * advert, then recreates the screen and checks that nothing starts on its own.
 */
package tj.somon.somontj.ui.listing.author

import android.widget.TextView
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import tj.somon.somontj.R
import tj.somon.somontj.StartApp
import tj.somon.somontj.TestWork
import tj.somon.somontj.Ui.click
import tj.somon.somontj.Ui.startApp
import tj.somon.somontj.Ui.until
import tj.somon.somontj.ui.detail.AdActivity

@RunWith(RobolectricTestRunner::class)
class AuthorActivityTest {
    @Test
    fun theSellersOtherAdvertsAreListedAndOneOpensItsDetail() {
        val server = TestWork.backend()
        // Android pauses the main flow before it builds the next screen; both share one navigator holder.
        val main = startApp().pause().get()
        // The ad screen is built from the intent the app's own getStartIntent makes, for advert
        // 1001, after the main screen is paused.
        val ad = Robolectric.buildActivity(AdActivity::class.java, AdActivity.getStartIntent(main, 1001, false)).setup().get()
        until("advert") { ad.findViewById<TextView>(R.id.adTitle).text.isNotEmpty() }
        ad.findViewById<TextView>(R.id.tvAllAuthorsAds).performClick()

        // AuthorActivity is built from the intent that the ad screen started, so it carries the
        // same extras a real tap would.
        val author = Robolectric.buildActivity(AuthorActivity::class.java, shadowOf(ad).nextStartedActivity).setup().get()
        val texts = { StartApp.visibleTexts(author) }
        until("the seller's adverts") { texts().containsAll(listOf("Opel Astra 2008", "Driver wanted")) }
        // "3 ads" is the seller's count shown alongside the seller's name.
        assertTrue(texts().containsAll(listOf("Auto Center", "3 ads")))

        // The clock moves three seconds forward before the row is clicked, outside the window in
        // which quick taps are dropped.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        click(author.window.decorView, "Opel Astra 2008")
        // 1002 is Opel Astra's id; -1 would mean the extra is missing.
        assertEquals(1002, shadowOf(author).nextStartedActivity.getIntExtra("com.syverix.pin.EXTRA_AD_ITEM_ID", -1))
        server.stop()
    }

    @Test
    fun comingBackFromAnAdvertOpenedThereShowsTheSellersAdvertsAgain() {
        val server = TestWork.backend()
        val main = startApp().pause().get()
        // Seller 2, named as the listing shows it.
        val screen = Robolectric.buildActivity(AuthorActivity::class.java, AuthorActivity.getStartIntent(main, 2, "Auto Center")).setup()
        val author = screen.get()
        until("the seller's adverts") { "Opel Astra 2008" in StartApp.visibleTexts(author) }
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        click(author.window.decorView, "Opel Astra 2008")
        assertEquals(1002, shadowOf(author).nextStartedActivity.getIntExtra("com.syverix.pin.EXTRA_AD_ITEM_ID", -1))

        // The seller's screen is built again (the phone was turned) and shows its adverts; no advert opens by itself.
        screen.recreate()
        until("the seller's adverts again") { "Opel Astra 2008" in StartApp.visibleTexts(screen.get()) }
        // The earlier nextStartedActivity call took the only started intent off the queue, so null
        // here means the rebuilt screen started nothing.
        assertNull(shadowOf(screen.get()).nextStartedActivity)
        server.stop()
    }
}
