/*
 * Opens an advert's detail screen against a local backend, taps its city row, and builds the map
 * activity from the intent that the tap started. The test then asks the map fragment for its
 * GoogleMap and checks the title, the camera target at the advert's coordinates, and the default
 * zoom from resources. The main looper is idled throughout because loading and map callbacks are
 * posted rather than run inline.
 */
package tj.somon.somontj.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tj.somon.somontj.R
import tj.somon.somontj.TestWork
import tj.somon.somontj.ui.detail.AdActivity

@RunWith(RobolectricTestRunner::class)
class MapActivityTest {
    private val server = TestWork.backend()

    @After
    fun tearDown() = server.stop()

    @Test
    fun theAdvertsPlaceOpensOnTheMapCentredOnItsCoordinates() {
        // Android starts the manifest's providers (Firebase's among them) with the app; Robolectric on first use.
        TestWork.context.contentResolver.acquireContentProviderClient("tj.somon.somontj.firebaseinitprovider")!!.close()
        // A plain host activity only serves as the context for building the detail screen's start
        // intent.
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val advert = Robolectric.buildActivity(AdActivity::class.java, AdActivity.getStartIntent(host, 1001, false)).setup().get()
        val title = advert.findViewById<TextView>(R.id.adTitle)!!
        // Up to 200 rounds of a 50 ms sleep plus 50 ms of looper time, about 20 s in all, wait for
        // the title to be filled from the loaded advert.
        for (attempt in 1..200) {
            if (title.text.isNotEmpty()) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        // The city row is clicked only after the title is set, so the started intent carries the
        // loaded advert.
        advert.findViewById<View>(R.id.cityContainer)!!.performClick()

        val map = Robolectric.buildActivity(MapActivity::class.java, shadowOf(advert).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        var googleMap: GoogleMap? = null
        (map.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { googleMap = it }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Toyota Camry 2015", map.title)
        val target = googleMap!!.cameraPosition.target
        assertEquals(38.57, target.latitude, 1e-6)
        assertEquals(68.79, target.longitude, 1e-6)
        // The zoom must equal the default_zoom integer resource within 0.01.
        assertEquals(map.resources.getInteger(R.integer.default_zoom).toFloat(), googleMap!!.cameraPosition.zoom, 0.01f)
    }
}
