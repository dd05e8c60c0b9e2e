package tj.somon.somontj.ui.geopoint

import android.app.Activity
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import tj.somon.somontj.R
import tj.somon.somontj.model.Coordinates
import tj.somon.somontj.Ui

@RunWith(RobolectricTestRunner::class)
class GeoPointMapActivityTest {
    private val screens = mutableListOf<ActivityController<*>>()

    /** Closes the test's screens, as AdActivityTest does: Robolectric may lay out one left open while it sets up the next test. */
    @After
    fun close() = screens.asReversed().forEach { it.close() }

    /** Opens the screen as the ad editor does for an ad with no point yet: the city's centre is the fallback. */
    private fun open(): GeoPointMapActivity {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "tj.somon.somontj.firebaseinitprovider")
        val intent = GeoPointMapActivity.getStartIntent(ApplicationProvider.getApplicationContext(),
            Coordinates(38.5598, 68.7870), "Point", "", null)
        return Robolectric.buildActivity(GeoPointMapActivity::class.java, intent).setup().also { screens += it }.get()
    }

    @Test
    fun thePointStartsAtTheMapsInitialCentre() {
        val activity = open()
        ShadowLooper.idleMainLooper()

        // Once ready the map tells where its camera rests: the fallback centre can be chosen without a drag.
        val choose = activity.findViewById<TextView>(R.id.btnChooseGeoPoint)
        assertTrue(choose.isEnabled)
        choose.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(LatLng(38.5598, 68.7870), shadowOf(activity).resultIntent.getParcelableExtra<LatLng>(GeoPointMapActivity.EXTRA_LAT_LNG))
    }

    @Test
    fun returnsThePointTheMapIsDraggedToWithItsAddress() {
        val activity = open()
        var map: GoogleMap? = null
        (activity.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        ShadowLooper.idleMainLooper()
        val choose = activity.findViewById<TextView>(R.id.btnChooseGeoPoint)

        // The user drags the map twice; the last place it rests on is the point.
        map!!.moveCamera(CameraUpdateFactory.newLatLng(LatLng(40.28, 69.62)))
        ShadowLooper.idleMainLooper()
        map!!.moveCamera(CameraUpdateFactory.newLatLng(LatLng(37.83, 68.78)))
        ShadowLooper.idleMainLooper()
        val address = activity.findViewById<TextView>(R.id.etSearchAddress)
        Ui.until("the address") { address.text.isNotEmpty() }
        assertEquals(activity.getString(R.string.geo_point_unknown_address, 37.83, 68.78), address.text.toString())

        assertTrue(choose.isEnabled)
        choose.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        assertEquals(LatLng(37.83, 68.78), result.getParcelableExtra<LatLng>(GeoPointMapActivity.EXTRA_LAT_LNG))
        assertEquals(address.text.toString(), result.getStringExtra(GeoPointMapActivity.EXTRA_PLACE))
    }
}
