/*
 * Saves a search on the backend, runs SavedSearchWorker once and checks what it produces. It sends
 * a local broadcast with the count of new adverts and copies the saved searches into Realm. With
 * the main screen open, an advert added to the backend's ads table shows up as a count on the
 * favourites tab.
 */
package tj.somon.somontj.favorite

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.ListenableWorker
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import tj.somon.somontj.R
import tj.somon.somontj.TestWork
import tj.somon.somontj.Ui
import tj.somon.somontj.domain.favorites.searches.RemoteSearchRepository
import tj.somon.somontj.model.SavedSearchRealmModel
import tj.somon.somontj.realm.SafeRealm
import tj.somon.somontj.retrofit.Requests
import tj.somon.somontj.ui.main.FAVORITE_TAB

@RunWith(RobolectricTestRunner::class)
class SavedSearchWorkerTest {
    private val server = TestWork.backend("+992900000001")
    /**
     * Controllers of the activities a test starts; tearDown closes them in reverse order.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    /** Closes the test's screens before the backend stops, as AdActivityTest does. */
    @After
    fun tearDown() {
        screens.asReversed().forEach { it.close() }
        server.stop()
    }

    @Test
    fun checksTheSavedSearchesAndBroadcastsTheNewAdvertCount() {
        RemoteSearchRepository(Requests.getApiService()).saveSearch("rubric=1").blockingAwait()
        // -1 remains if no broadcast arrives and is also the default for a missing extra, so the
        // check for 0 needs a received broadcast with an explicit count.
        var count = -1
        LocalBroadcastManager.getInstance(TestWork.context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                count = intent.getIntExtra(SavedSearchWorker.EXTRA_AD_COUNT, -1)
            }
        }, IntentFilter(SavedSearchWorker.NEW_AD_ACTION))

        val result = TestWork.worker { c, p -> SavedSearchWorker(c, p) }.doWork()
        // Local broadcasts are delivered through the main looper, so idling it runs the receiver
        // before count is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(ListenableWorker.Result.success(), result)
        assertEquals(0, count)
        SafeRealm.get().realm().use { realm ->
            assertEquals(listOf("rubric=1"), realm.where(SavedSearchRealmModel::class.java).findAll().map { it.rawQuery })
        }
    }

    @Test
    fun theCountOfTheSavedSearchesNewAdvertsShowsOnTheFavoritesTab() {
        RemoteSearchRepository(Requests.getApiService()).saveSearch("?rubric=1").blockingAwait()
        val app = Ui.startApp().also { screens += it }
        val ads = TestWork.table(server, "ads") as MutableMap<Int, JsonObject>
        // Copies advert 1001 under the new id 1007 straight into the backend's ads table. This
        // gives the saved search one advert to count, which the tab shows as 1.
        ads[1007] = ads.getValue(1001).deepCopy().apply { addProperty("id", 1007) }

        TestWork.worker { c, p -> SavedSearchWorker(c, p) }.doWork()

        // The tab shows its title and, whole on its own, the count.
        val tab = app.get().findViewById<ViewGroup>(R.id.bottomBar).getChildAt(FAVORITE_TAB)
        Ui.until("count on the tab") {
            // Only shown TextViews are counted, and the list must be exactly the title and then
            // the count, so a count merged into the title's text fails.
            Ui.views(tab).filter { it.isShown && it is TextView }.map { (it as TextView).text.toString() } == listOf("Favorites", "1")
        }
    }
}
