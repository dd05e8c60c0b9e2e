/*
 * Drives LineListingFragment directly: it sets a reflective ListingUICallback, hands the fragment
 * two LiteAds through show(), then measures and lays out the RecyclerView by hand so each row has
 * a view holder. The rows' titles are read back in adapter order. After the looper clock moves
 * past the tap guard, tapping the second row should report that advert through the callback. The
 * callback only needs to be set before the tap, but here it is set right after the fragment's view
 * is committed.
 */
package tj.somon.somontj.ui.listing

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import io.realm.RealmList
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import tj.somon.somontj.R
import tj.somon.somontj.model.LiteAd
import tj.somon.somontj.ui.base.AdChanges

@RunWith(RobolectricTestRunner::class)
class LineListingFragmentTest {
    /**
     * Builds an EXACTLY MeasureSpec, so measure() gives the list exactly this many pixels.
     */
    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    @Test
    fun drawsARowPerAdvertAndOpensTheOneTapped() {
        var opened: LiteAd? = null
        // A dynamic Proxy implements ListingUICallback without writing each method: every call
        // returns null, and only onItemClicked records its first argument.
        val callback = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ListingUICallback::class.java)) { _, method, args ->
            if (method.name == "onItemClicked") opened = args[0] as LiteAd
            null
        } as ListingUICallback
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = LineListingFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.setListingUICallback(callback)

        // Ids run 1001 and 1002 with order 0 and 1; each advert gets an empty images list and a
        // fixed raised time, so binding can read them.
        val ads = listOf("Toyota Camry 2015", "Lada Niva").mapIndexed { index, adTitle ->
            LiteAd().apply { id = 1001 + index; title = adTitle; order = index.toLong(); internalKey = "listing-$index"; images = RealmList(); raised = java.util.Date(0) }
        }
        fragment.show(AdChanges().apply { mAds = ads }, null, "Asia/Dushanbe", null)
        ShadowLooper.idleMainLooper()

        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // 1000×4000 px is tall enough for both rows to get view holders, and
        // findViewHolderForAdapterPosition then returns a view for each.
        list.measure(exactly(1000), exactly(4000)); list.layout(0, 0, 1000, 4000)
        // Positions without a holder are dropped, and the filter keeps only rows that have a
        // tvTitle, so other view types don't count.
        val rows = (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
            .filter { it.findViewById<TextView>(R.id.tvTitle) != null }
        assertEquals(listOf("Toyota Camry 2015", "Lada Niva"), rows.map { it.findViewById<TextView>(R.id.tvTitle).text.toString() })

        // Taps within two seconds of the last accepted one are dropped, counting from the clock's start.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        rows[1].performClick()
        // The second row's id is 1001 + 1 = 1002.
        assertEquals(1002, opened!!.id)
    }
}
