// Stand-in for the Mapbox Maps SDK (com.mapbox), written from the app's callers. A map renders nothing here:
// this one keeps the camera, style and callbacks the code sets, and tells camera changes and idle.
package com.mapbox.maps.extension.compose.animation.viewport

import androidx.compose.runtime.saveable.Saver
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.CameraState

/** The camera a map shows, kept across recreation. */
class MapViewportState(initialCameraState: CameraState? = null) {
    var cameraState: CameraState? = initialCameraState
        internal set

    /** Sets the camera this state holds (what [cameraOptions] leaves null stays); a map takes it when it first shows. */
    fun setCameraOptions(cameraOptions: CameraOptions) {
        val current = cameraState
        cameraState = CameraState(
            cameraOptions.center ?: current?.center ?: Point.fromLngLat(0.0, 0.0),
            cameraOptions.zoom ?: current?.zoom ?: 0.0,
        )
    }

    companion object {
        val Saver: Saver<MapViewportState, List<Double>> = Saver(
            save = { state -> state.cameraState?.let { listOf(it.center.longitude(), it.center.latitude(), it.zoom) } },
            restore = { saved -> MapViewportState(CameraState(Point.fromLngLat(saved[0], saved[1]), saved[2])) },
        )
    }
}
