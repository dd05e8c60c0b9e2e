// Stand-in for the Mapbox Maps SDK (com.mapbox), written from the app's callers. A map renders nothing here:
// this one keeps the camera, style and callbacks the code sets, and tells camera changes and idle.
package com.mapbox.maps

import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import com.mapbox.geojson.Point
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.tan

/**
 * The map of a [MapView]. Loading and every camera change are told to the camera listeners at once,
 * then, once the map would have drawn, to the loaded (first time) and idle callbacks.
 */
class MapboxMap internal constructor(private val mapView: MapView) {
    private val mainHandler = Handler(Looper.getMainLooper())
    private val loadedCallbacks = mutableListOf<MapLoadedCallback>()
    private val idleCallbacks = mutableListOf<MapIdleCallback>()
    internal val cameraListeners = mutableListOf<(CameraChanged) -> Unit>()
    private var style: Style? = null
    private var loaded = false

    var cameraState: CameraState = CameraState(Point.fromLngLat(0.0, 0.0), 0.0)
        private set

    fun subscribeMapLoaded(callback: MapLoadedCallback) {
        loadedCallbacks += callback
    }

    fun subscribeMapIdle(callback: MapIdleCallback) {
        idleCallbacks += callback
    }

    /** Hands over the style once one is set. */
    fun getStyle(onStyleLoaded: (Style) -> Unit) {
        style?.let(onStyleLoaded)
    }

    internal fun loadStyle(styleUri: String) {
        if (style?.styleUri != styleUri) style = Style(styleUri)
    }

    fun setCamera(options: CameraOptions) {
        cameraState = CameraState(options.center ?: cameraState.center, options.zoom ?: cameraState.zoom)
        val event = CameraChanged(cameraState)
        cameraListeners.toList().forEach { it(event) }
        mainHandler.postDelayed({
            if (!loaded) {
                loaded = true
                loadedCallbacks.toList().forEach { it.run() }
            }
            idleCallbacks.toList().forEach { it.run() }
        }, RENDER_DELAY_MS)
    }

    /** The area the camera shows in this map view (Web Mercator, 512 dp wide at zoom 0). */
    fun coordinateBoundsForCamera(camera: CameraOptions): CoordinateBounds {
        val center = camera.center ?: cameraState.center
        val zoom = camera.zoom ?: cameraState.zoom
        val metrics: DisplayMetrics = mapView.resources.displayMetrics
        val widthDp = (if (mapView.width > 0) mapView.width else metrics.widthPixels) / metrics.density
        val heightDp = (if (mapView.height > 0) mapView.height else metrics.heightPixels) / metrics.density
        val worldDp = TILE_DP * 2.0.pow(zoom)
        val halfLng = (widthDp / 2 / worldDp * 360).coerceAtMost(180.0)
        val y = mercatorY(center.latitude())
        val halfY = heightDp / 2 / worldDp * 2 * PI
        return CoordinateBounds(
            Point.fromLngLat(center.longitude() - halfLng, latitudeOf(y - halfY)),
            Point.fromLngLat(center.longitude() + halfLng, latitudeOf(y + halfY)),
        )
    }

    private fun mercatorY(latitude: Double): Double {
        val lat = Math.toRadians(latitude.coerceIn(-MAX_LATITUDE, MAX_LATITUDE))
        return ln(tan(PI / 4 + lat / 2))
    }

    private fun latitudeOf(y: Double): Double = Math.toDegrees(2 * atan(exp(y)) - PI / 2)

    private companion object {
        const val TILE_DP = 512.0
        const val MAX_LATITUDE = 85.051128779806
        const val RENDER_DELAY_MS = 100L
    }
}
