/*
 * Starts the whole app with StartApp.launcher against the test backend. openCategory waits for the
 * first tab's counts, moves the clock forward, settles the layout and taps a category row. The
 * three tests then check the Transport listing and a row's favourite toggle, the Real estate
 * listing's move to the map through the view-type menu, and the first Jobs card's price and title
 * on a small screen. Each launched controller is recorded so tearDown can close the screens,
 * newest first, before it stops the server.
 */
package tj.somon.somontj.ui.listing

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import org.robolectric.annotation.Config
import tj.somon.somontj.R
import tj.somon.somontj.StartApp
import tj.somon.somontj.Ui
import tj.somon.somontj.Ui.views
import tj.somon.somontj.TestWork
import tj.somon.somontj.favorite.Favorites

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ListingFragmentTest {
    /**
     * Each test gets its own backend, because JUnit creates a new instance of the class for every
     * test.
     */
    private val server = TestWork.backend()
    private val screens = mutableListOf<ActivityController<*>>()

    /** Closes the test's screens before the backend stops, as AdActivityTest does. */
    @After
    fun tearDown() {
        // Closes in reverse order of launch, so later screens go before the ones beneath them, and
        // all of it happens before the server stops.
        screens.asReversed().forEach { it.close() }
        server.stop()
    }

    /** The list row (the child of a RecyclerView) that shows the text. */
    private fun row(activity: Activity, text: String): View {
        // Takes the first shown TextView whose whole text matches and throws
        // NoSuchElementException if there is none. The walk then climbs to the view whose direct
        // parent is a RecyclerView; a text outside any list fails the cast once it reaches the
        // root.
        var view: View = views(activity.window.decorView).first { it.isShown && it is TextView && it.text.toString() == text }
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }

    /**
     * Polls for up to 20 000 ms; on failure the message lists every visible text, to show what was
     * on screen instead.
     */
    private fun waitForText(activity: Activity, text: String) =
        assertTrue("'$text' not shown: ${StartApp.visibleTexts(activity)}", StartApp.waitFor(activity, { text in StartApp.visibleTexts(it) }, 20_000))

    /** Starts the app and taps the first tab's category once the counts have arrived: rows are bound again then. */
    private fun openCategory(name: String): Activity {
        val activity = StartApp.launcher(server.baseUrl()).also { screens += it }.get()
        // "4 ads" shows that the counts have arrived, which is when rows are bound again, so a row
        // found earlier could be stale.
        waitForText(activity, "4 ads")
        // Moves the main looper's clock three seconds forward so the tap that follows falls
        // outside a two-second quick-tap window, as in LineListingFragmentTest.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        Ui.settle(activity.window.decorView)
        row(activity, name).performClick()
        return activity
    }

    @Test
    fun aCategoryChosenOnTheFirstTabListsItsAdvertsAndARowTogglesItsFavourite() {
        val activity = openCategory("Transport")

        waitForText(activity, "Toyota Camry 2015")
        val shown = StartApp.visibleTexts(activity)
        assertTrue(shown.containsAll(listOf("Opel Astra 2008", "Lada Niva", "Honda CB500")))
        // "Driver wanted" belongs to Jobs, as the cards test shows, so it must not appear among
        // Transport's adverts.
        assertFalse("Driver wanted" in shown)
        // No search is being saved, so the listing's spinner is not shown above the adverts.
        assertFalse(views(activity.window.decorView).any { it.id == R.id.progress && it.isShown })

        // The row is looked up again after the wait, so the heart belongs to the row as it is now
        // bound.
        val favorite = row(activity, "Lada Niva").findViewById<View>(R.id.cb_favorite)!!
        favorite.performClick()
        // 1003 is Lada Niva's id; the second click must clear the favourite that the first click
        // set.
        assertTrue(Favorites.isFavorite(1003))
        favorite.performClick()
        assertEquals(false, Favorites.isFavorite(1003))
    }

    @Test
    fun aCategoryWhoseViewTypesHoldTheMapOffersItAndShowsItsAdvertsOnIt() {
        val activity = openCategory("Real estate")
        waitForText(activity, "2-room apartment in the centre")
        // The subcategory's chip shows its name and count.
        var chip = views(activity.window.decorView).first { it.isShown && it is TextView && it.text.startsWith("Apartments") }
        // The matched text sits inside the chip, so the walk climbs to the first clickable
        // ancestor and taps that.
        while (!chip.isClickable) chip = chip.parent as View
        Ui.tap(chip)
        waitForText(activity, "2-room apartment in the centre")

        // The view-type button's menu offers the map, which the listing then shows.
        Ui.tap(activity.findViewById<View>(R.id.typeListing))
        // The view-type menu is a PopupWindow; its ListView is found in the application's latest
        // popup.
        val menu = Ui.views(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView).first { it is ListView } as ListView
        // The entry is chosen by its label rather than by position, so the order of the menu
        // doesn't matter; first() throws if the map isn't offered.
        val map = (0 until menu.adapter.count).first { menu.adapter.getItem(it).toString() == activity.getString(R.string.menu_map) }
        menu.performItemClick(null, map, menu.adapter.getItemId(map))
        // The map counts as shown once any visible view has the id rvMapAds, within 10 s.
        assertTrue(StartApp.waitFor(activity, { a -> Ui.views(a.window.decorView).any { it.isShown && it.id == R.id.rvMapAds } }, 10_000))
    }

    /**
     * A method-level qualifier set replaces the class's h2000dp, so this test runs on a 320×640 dp
     * screen.
     */
    @Test
    @Config(qualifiers = "w320dp-h640dp")
    fun inCardsViewTheFirstCardShowsItsPriceAndTitleOnASmallScreen() {
        val activity = openCategory("Jobs")
        waitForText(activity, "Driver wanted")

        // The view-type button's menu switches the listing to cards.
        Ui.tap(activity.findViewById<View>(R.id.typeListing))
        val menu = Ui.views(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView).first { it is ListView } as ListView
        val cards = (0 until menu.adapter.count).first { menu.adapter.getItem(it).toString() == activity.getString(R.string.menu_cards) }
        menu.performItemClick(null, cards, menu.adapter.getItemId(cards))
        // The first card once its photo (here the author's logo, or the card placeholder without one) has arrived.
        val card = {
            Ui.views(activity.window.decorView).filter { it.isShown && it.parent is RecyclerView }
                .map { (it.parent as RecyclerView).getChildViewHolder(it) }.filterIsInstance<CardLiteAdViewModel.LiteAdViewHolder>()
                .minByOrNull { it.bindingAdapterPosition }?.itemView
        }
        // A thumbnail drawable marks the card's image as bound, since the layout can still change
        // until it is.
        assertTrue(StartApp.waitFor(activity, { card()?.findViewById<ImageView>(R.id.ivThumbnail)?.drawable != null }, 10_000))
        Ui.settle(activity.window.decorView)

        // Both values are in pixels: getLocationOnScreen gives the view's top edge, which must lie
        // above the display's bottom for the text to start on screen.
        val screen = activity.resources.displayMetrics.heightPixels
        for (id in listOf(R.id.tvPrice, R.id.tvTitle)) {
            val view = card()!!.findViewById<TextView>(id)
            val at = IntArray(2).also { view.getLocationOnScreen(it) }
            assertTrue("'${view.text}' is not shown", view.isShown)
            assertTrue("'${view.text}' starts at ${at[1]} px, below the $screen px screen", at[1] < screen)
        }
    }
}
