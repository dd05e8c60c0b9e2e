/*
 * Marks two seeded adverts as favourites before the app starts, opens the Favorites tab, unmarks
 * one from its row and checks that it leaves the list and the stored favourites while the other
 * stays. StartApp.waitFor is given its limit in milliseconds.
 */
package tj.somon.somontj.ui.favorites

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tj.somon.somontj.R
import tj.somon.somontj.StartApp
import tj.somon.somontj.Ui.views
import tj.somon.somontj.TestWork
import tj.somon.somontj.favorite.Favorites

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class FavoriteFlowFragmentTest {
    private val server = TestWork.backend()

    @After
    fun tearDown() = server.stop()

    /**
     * first throws if no shown TextView has exactly this text.
     */
    private fun shown(activity: Activity, text: String) =
        views(activity.window.decorView).first { it.isShown && it is TextView && it.text.toString() == text }

    @Test
    fun theFavouritesTabListsTheMarkedAdvertsAndUnmarkingOneRemovesIt() {
        Favorites.addFavorite(false, 1001, 1003)
        val activity = StartApp.launch(server.baseUrl())
        assertTrue(StartApp.waitFor(activity, { "Transport" in StartApp.visibleTexts(it) }, 20_000))
        shown(activity, "Favorites").performClick()
        assertTrue(StartApp.waitFor(activity, { StartApp.visibleTexts(it).containsAll(listOf("Toyota Camry 2015", "Lada Niva")) }, 20_000))

        var row = shown(activity, "Lada Niva")
        // Climbs from the title to the row that is a direct child of the RecyclerView, so the
        // checkbox is looked up inside that row alone; it depends on the title lying inside a
        // RecyclerView.
        while (row.parent !is RecyclerView) row = row.parent as View
        row.findViewById<View>(R.id.chkFavorite)!!.performClick()
        assertTrue(StartApp.waitFor(activity, { "Lada Niva" !in StartApp.visibleTexts(it) }, 10_000))
        assertFalse(Favorites.isFavorite(1003))
        assertTrue("Toyota Camry 2015" in StartApp.visibleTexts(activity))
    }
}
