/*
 * Opens a full-screen map built from the extras that getInstance writes. onCreate reads them once,
 * derives a zoom from the approximate flag and the radius, and passes the centre and zoom as a
 * CameraOptions builder to AppMaxBoxScreen inside the app theme. The extra keys are private, so
 * callers outside this class can fill them only through getInstance.
 */
package com.syverix.presentation.map

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import com.aldenex.theme.SyverixAppTheme
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.syverix.presentation.newbuilding.map.components.AppMaxBoxScreen
import kotlin.math.log2
import tj.somon.somontj.model.Coordinates

/**
 * Full-screen map of one place: centred on the advert's point, titled with its address. An
 * approximate place is shown zoomed out so that its radius (metres) fits the screen.
 */
class MapboxActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(EXTRA_TITLE)
        // fromLngLat takes longitude first. A missing extra reads as 0.0, so absent coordinates
        // centre the map at latitude 0, longitude 0.
        val center = Point.fromLngLat(intent.getDoubleExtra(EXTRA_LONGITUDE, 0.0), intent.getDoubleExtra(EXTRA_LATITUDE, 0.0))
        val radius = intent.getFloatExtra(EXTRA_RADIUS, 0f)
        // Each zoom level down doubles the shown span, so the zoom drops by log2 of the radius
        // over 100 m. A radius of 400 gives 16 − 2 = 14, 100 keeps 16, and 50 gives 17. An exact
        // place, or a radius of 0 or less, stays at 16, which also keeps log2 away from zero or
        // negative input.
        val zoom = if (intent.getBooleanExtra(EXTRA_APPROXIMATE, false) && radius > 0f) 16.0 - log2(radius / 100.0) else 16.0
        setContent {
            SyverixAppTheme {
                AppMaxBoxScreen(
                    modifier = Modifier.fillMaxSize(),
                    cameraBuilder = CameraOptions.Builder().center(center).zoom(zoom),
                )
            }
        }
    }

    companion object {
        private const val EXTRA_LATITUDE = "extra_latitude"
        private const val EXTRA_LONGITUDE = "extra_longitude"
        private const val EXTRA_TITLE = "extra_title"
        private const val EXTRA_RADIUS = "extra_radius"
        private const val EXTRA_APPROXIMATE = "extra_approximate"

        /**
         * Pairs every value with the key that onCreate reads back.
         */
        fun getInstance(
            context: Context,
            coordinates: Coordinates,
            title: String,
            radius: Float,
            isApproximate: Boolean,
        ): Intent = Intent(context, MapboxActivity::class.java)
            .putExtra(EXTRA_LATITUDE, coordinates.latitude)
            .putExtra(EXTRA_LONGITUDE, coordinates.longitude)
            .putExtra(EXTRA_TITLE, title)
            .putExtra(EXTRA_RADIUS, radius)
            .putExtra(EXTRA_APPROXIMATE, isApproximate)
    }
}
