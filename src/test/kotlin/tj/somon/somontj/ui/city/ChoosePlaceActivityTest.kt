/*
 * Tests the place chooser against a local backend. It waits for the city rows, lays out the list,
 * checks the names in order, taps one and checks the activity's result.
 */
package tj.somon.somontj.ui.city

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.common.collect.HashMultimap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tj.somon.somontj.R
import tj.somon.somontj.utils.AppSettings
import tj.somon.somontj.Ui

@RunWith(RobolectricTestRunner::class)
class ChoosePlaceActivityTest {
    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    @Test
    fun listsTheStoredCitiesAndReturnsTheOneTapped() {
        val server = BackendServer().start()
        AppSettings.storeServer(ApplicationProvider.getApplicationContext(), server.baseUrl(), "v1.4")
        val intent = ChoosePlaceActivity.getStartIntent(ApplicationProvider.getApplicationContext(),
            false, true, false, false, false, false, true, null, false, false)
        val activity = Robolectric.buildActivity(ChoosePlaceActivity::class.java, intent).setup().get()

        val list = activity.findViewById<RecyclerView>(R.id.rvCities)
        Ui.until("the places") { list.adapter!!.itemCount > 0 }
        // The backend stops once the rows are in, so the rest of the test runs without it.
        server.stop()
        list.measure(exactly(1000), exactly(2000)); list.layout(0, 0, 1000, 2000)
        // After layout, every row that fits in the 2000 px tall list has a view holder. The !!
        // fails if any row falls outside it.
        val rows = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(listOf("Dushanbe", "Khujand", "Bokhtar"), rows.map { it.findViewById<TextView>(R.id.tvName).text.toString() })

        // rows[1] is Khujand. The expected result maps key 2 to
        // ChoosePlaceActivity.ALL_DISTRICTS_ID in a HashMultimap, compared by equals with the
        // serialized extra.
        rows[1].performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(HashMultimap.create<Int, Int>().apply { put(2, ChoosePlaceActivity.ALL_DISTRICTS_ID) },
            shadowOf(activity).resultIntent.getSerializableExtra(ChoosePlaceActivity.RESULT_EXTRA_SELECTION))
    }
}
