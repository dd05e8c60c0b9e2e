package tj.somon.somontj.ui.filter

import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import tj.somon.somontj.R
import tj.somon.somontj.ui.listing.AdListMVP
import tj.somon.somontj.utils.AppSettings

@RunWith(RobolectricTestRunner::class)
class FiltersActivityTest {
    private val server = BackendServer().start().also {
        AppSettings.storeServer(ApplicationProvider.getApplicationContext(), it.baseUrl(), "v1.4")
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun showsHowManyAdvertsTheFilterFinds() {
        // Android starts the manifest's Firebase provider before any activity; Robolectric leaves it to the test.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "tj.somon.somontj.firebaseinitprovider")
        val filter = AdFilter.Builder().withCategory(11).withBusinessType(AdListMVP.BusinessType.ALL).build()
        val activity = Robolectric.buildActivity(FiltersActivity::class.java,
            FiltersActivity.getStartIntent(ApplicationProvider.getApplicationContext(), filter)).setup().get()

        val count = activity.findViewById<TextView>(R.id.adsCount)
        val expected = activity.resources.getQuantityString(R.plurals.adsCount, 3, 3)
        repeat(60) { if (count.text.toString() != expected) { Thread.sleep(50); ShadowLooper.idleMainLooper() } }
        assertEquals(expected, count.text.toString())
    }
}
