// Stand-in for the Mapbox Maps SDK (com.mapbox), written from the app's callers. A map renders nothing here:
// this one keeps the camera, style and callbacks the code sets, and tells camera changes and idle.
package com.mapbox.maps

import com.mapbox.geojson.Point

/** A camera to move to; what is null stays as it is. */
class CameraOptions private constructor(val center: Point?, val zoom: Double?) {
    class Builder {
        private var center: Point? = null
        private var zoom: Double? = null

        fun center(center: Point?): Builder = apply { this.center = center }

        fun zoom(zoom: Double?): Builder = apply { this.zoom = zoom }

        fun build(): CameraOptions = CameraOptions(center, zoom)
    }
}

/** Where the camera is. */
class CameraState(val center: Point, val zoom: Double)

/** The camera moved. */
class CameraChanged(val cameraState: CameraState)

fun CameraState.toCameraOptions(): CameraOptions = CameraOptions.Builder().center(center).zoom(zoom).build()

/** The area between two corners. */
class CoordinateBounds(val southwest: Point, val northeast: Point) {
    override fun toString(): String = "CoordinateBounds(southwest=$southwest, northeast=$northeast)"
}

fun interface MapIdleCallback {
    fun run()
}

fun interface MapLoadedCallback {
    fun run()
}
