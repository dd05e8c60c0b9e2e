/*
 * Tests, in Compose under Robolectric, when AppMaxBoxScreen with isNeedHandleBounds reports bounds
 * through onMapIdle. The composable is set on a plain ComponentActivity, and the Compose clock is
 * held so that no frame is drawn. The map's early idle must then report nothing. The clock is
 * released and the camera is moved through the MapView captured by MapEffect. Exactly one report
 * must follow, and its bounds must contain the new center.
 */
package com.syverix.presentation.newbuilding.map.components

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.CoordinateBounds
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.compose.MapEffect
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class AppMaxBoxScreenTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun anIdleBeforeTheBoundsAreKnownIsLeftForTheNextOne() {
        val reported = mutableListOf<CoordinateBounds>()
        var map: MapView? = null
        // No frame is drawn yet, so the map's first idle comes before the bounds of its camera are worked out.
        compose.mainClock.autoAdvance = false
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppMaxBoxScreen(
                isNeedHandleBounds = true,
                onMapIdle = { bounds, _, _ -> reported += bounds },
                mapboxContent = { MapEffect(Unit) { map = it } },
            )
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // With frames held, the 500 ms of idling must bring no report.
        assertTrue(reported.isEmpty())

        // The user moves the map; once the frames are drawn, its next idle tells the bounds around the new center.
        compose.mainClock.autoAdvance = true
        compose.waitForIdle()
        // Point.fromLngLat takes longitude first, so below 68.78 is checked against the bounds'
        // longitudes and 38.56 against their latitudes.
        map!!.mapboxMap.setCamera(CameraOptions.Builder().center(Point.fromLngLat(68.78, 38.56)).zoom(12.0).build())
        compose.waitForIdle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // Exactly one report: the idle that came before the bounds were known is not reported
        // later as well.
        assertEquals(1, reported.size)
        assertTrue(reported[0].southwest.longitude() < 68.78 && 68.78 < reported[0].northeast.longitude())
        assertTrue(reported[0].southwest.latitude() < 38.56 && 38.56 < reported[0].northeast.latitude())
    }
}
