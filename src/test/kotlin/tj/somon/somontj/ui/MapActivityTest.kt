package tj.somon.somontj.ui

import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import tj.somon.somontj.R
import tj.somon.somontj.ui.detail.AdActivity
import tj.somon.somontj.utils.AppSettings

@RunWith(RobolectricTestRunner::class)
class MapActivityTest {
    private val server = BackendServer().start()

    @After
    fun stop() = server.stop()

    @Test
    fun theAdvertsPlaceOpensOnTheMapCentredOnItsPoint() {
        AppSettings.storeServer(ApplicationProvider.getApplicationContext(), server.baseUrl(), "v1.4")
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "tj.somon.somontj.firebaseinitprovider")
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val ad = Robolectric.buildActivity(AdActivity::class.java, AdActivity.getStartIntent(host, 1002, false)).setup().get()
        val title = ad.findViewById<TextView>(R.id.adTitle)
        repeat(100) { if (title.text.isEmpty()) { Thread.sleep(50); ShadowLooper.idleMainLooper() } }

        ad.findViewById<android.view.View>(R.id.cityContainer).performClick()
        val map = Robolectric.buildActivity(MapActivity::class.java, shadowOf(ad).nextStartedActivity).setup().get()
        var googleMap: GoogleMap? = null
        (map.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { googleMap = it }
        ShadowLooper.idleMainLooper()

        assertEquals("Opel Astra 2008", map.title)
        assertEquals(40.28, googleMap!!.cameraPosition.target.latitude, 1e-6)
        assertEquals(69.63, googleMap!!.cameraPosition.target.longitude, 1e-6)
    }
}
