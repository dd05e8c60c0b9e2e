/*
 * Follows a saved search through the app with a signed-in user: the Transport listing's search is
 * saved with its switch, found under Favorites in the saved searches tab, opened to its listing,
 * left with back, and deleted through a confirmation dialog. Each step waits with until on what
 * the screen shows before the next tap, since results arrive from the server asynchronously.
 */
package tj.somon.somontj.ui.favorites.search

import android.app.AlertDialog
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import tj.somon.somontj.R
import tj.somon.somontj.StartApp
import tj.somon.somontj.TestWork
import tj.somon.somontj.Ui.click
import tj.somon.somontj.Ui.startApp
import tj.somon.somontj.Ui.tap
import tj.somon.somontj.Ui.until
import tj.somon.somontj.Ui.views

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class SavedSearchFragmentTest {
    @Test
    fun theListingsSearchIsSavedListedOpenedAndDeleted() {
        // The phone passed here gives a signed-in user, which saving a search is tested with.
        val server = TestWork.backend("+992900000001")
        val activity = startApp().get()
        val root = activity.window.decorView
        val texts = { StartApp.visibleTexts(activity) }
        // Takes the first visible view with the id; used only after an until has seen it shown.
        val shown = { id: Int -> views(root).first { it.id == id && it.isShown } }
        click(root, "Transport")
        until("listing") { "Toyota Camry 2015" in texts() }
        until("save switch") { views(root).any { it.id == R.id.swFavoriteSearch && it.isShown } }
        tap(shown(R.id.swFavoriteSearch))
        until("saved") { (shown(R.id.swFavoriteSearch) as CompoundButton).run { isEnabled && isChecked } }

        click(root, "Favorites")
        until("searches tab") { "Saved searches" in texts() }
        // A tab takes taps in its own performClick, with no listener set.
        (views(root).first { it.isShown && (it as? TextView)?.text?.toString() == "Saved searches" }.parent as View).performClick()
        until("saved search row") { views(root).any { it.id == R.id.tvShowResult && it.isShown } }
        tap(shown(R.id.tvShowResult))
        until("its listing") { texts().containsAll(listOf("Saved search", "Toyota Camry 2015")) }
        // Back returns from the saved search's listing to the tab that holds its row.
        activity.onBackPressed()

        until("row again") { views(root).any { it.id == R.id.ibRemove && it.isShown } }
        tap(shown(R.id.ibRemove))
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        until("deleted") { views(root).none { it.id == R.id.tvShowResult && it.isShown } }
        server.stop()
    }
}
