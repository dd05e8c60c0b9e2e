/*
 * Tests the redesigned advert detail screen, rendered with Compose, against a local backend.
 * openAdvert points AppSettings at the backend, starts the resources provider by hand, and builds
 * the activity. Each controller it creates is recorded in screens, so stop can close them newest
 * first before the backend stops. The tests cover loading the title, opening the map from the
 * location block, and the complaint dialog closing on back and surviving a rotation.
 */
package tj.somon.somontj.ui.advertdetailredesign

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.Espresso
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.BackendServer
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.syverix.presentation.map.MapboxActivity
import java.time.Duration
import org.junit.After
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import tj.somon.somontj.utils.AppSettings
import tj.somon.somontj.Ui

@RunWith(AndroidJUnit4::class)
class AdvertDetailKmpActivityTest {

    @get:Rule
    val compose = Ui.composeRule()

    private val server = BackendServer().start()
    /**
     * Controllers are kept in start order and stop closes them in reverse, so a screen opened from
     * another closes before it.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    /** Closes the test's screens before the backend stops, as AdActivityTest does. */
    @After
    fun stop() {
        screens.asReversed().forEach { it.close() }
        server.stop()
    }

    private fun openAdvert(id: Int): AdvertDetailKmpActivity {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Only the server URL is replaced; the API version already chosen is kept.
        AppSettings.storeServer(context, server.baseUrl(), AppSettings.getChosenApiVersion(context))
        // Android starts the manifest's providers with the app; Robolectric on first use.
        context.contentResolver.acquireContentProviderClient("tj.somon.somontj.resources.AndroidContextProvider")!!.close()
        val intent = Intent(context, AdvertDetailKmpActivity::class.java).putExtra("extra_advert_id", id)
        return Robolectric.buildActivity(AdvertDetailKmpActivity::class.java, intent).setup().also { screens += it }.get()
    }

    /**
     * Matching is by substring, so the title is also found inside longer text.
     */
    private fun waitForText(text: String) = Ui.waitForText(compose, text, substring = true)

    @Test
    fun theAdvertIsLoadedFromTheChosenServerAndShown() {
        openAdvert(1001)
        waitForText("Toyota Camry 2015")
    }

    @Test
    fun theLocationBlockOpensTheMapOfThePlace() {
        val activity = openAdvert(1001)
        waitForText("Toyota Camry 2015")
        // The first scrollable node is scrolled until the Location text is composed, and only then
        // is it clicked.
        compose.onAllNodes(hasScrollAction()).onFirst().performScrollToNode(hasText("Location"))
        compose.onNodeWithText("Location").performClick()

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(MapboxActivity::class.java.name, intent.component!!.className)
        // The detail screen is paused before the map activity is built, as it would be when
        // covered.
        screens.last().pause()
        val map = Robolectric.buildActivity(MapboxActivity::class.java, intent).setup().also { screens += it }.get()
        assertEquals("Location", map.title)
        // The map opens on the place.
        compose.waitForIdle()
        // Exactly one MapView is expected among the map activity's views.
        val mapView = Ui.views(map.window.decorView).filterIsInstance<MapView>().single()
        // fromLngLat takes longitude first, so the camera must be centred at latitude 38.57 and
        // longitude 68.79.
        assertEquals(Point.fromLngLat(68.79, 38.57), mapView.mapboxMap.cameraState.center)
    }

    @Test
    fun theComplaintDialogClosesOnBackWithoutSending() {
        openComplaintDialog()

        Espresso.pressBack()
        compose.waitForIdle()
        // One back press must remove the dialog's prompt.
        compose.onNodeWithText("Выберите причину жалобы:").assertDoesNotExist()
    }

    @Test
    fun anOpenComplaintDialogOutlivesARotation() {
        openComplaintDialog()

        // The activity is built again; the screen comes back with the same model.
        screens.last().recreate()
        // The prompt is looked up only after the title reappears, so the rebuilt screen has been
        // composed first.
        waitForText("Toyota Camry 2015")
        compose.onNodeWithText("Выберите причину жалобы:").assertExists()
    }

    /** Opens the advert and, from its overflow menu, the complaint dialog. */
    private fun openComplaintDialog() {
        openAdvert(1001)
        waitForText("Toyota Camry 2015")
        // The overflow button is found by its content description; the menu item and the dialog
        // prompt are found by their Russian texts.
        compose.onNodeWithContentDescription("More options").performClick()
        compose.onNodeWithText("Пожаловаться").performClick()
        waitForText("Выберите причину жалобы:")
    }
}
