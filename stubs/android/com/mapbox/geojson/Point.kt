// Stand-in for the Mapbox Maps SDK (com.mapbox), written from the app's callers. A map renders nothing here:
// this one keeps the camera, style and callbacks the code sets, and tells camera changes and idle.
package com.mapbox.geojson

/** A position, longitude first. */
class Point private constructor(private val longitude: Double, private val latitude: Double) {
    fun longitude(): Double = longitude

    fun latitude(): Double = latitude

    override fun equals(other: Any?): Boolean =
        other is Point && other.longitude == longitude && other.latitude == latitude

    override fun hashCode(): Int = 31 * longitude.hashCode() + latitude.hashCode()

    override fun toString(): String = "Point(longitude=$longitude, latitude=$latitude)"

    companion object {
        @JvmStatic
        fun fromLngLat(longitude: Double, latitude: Double): Point = Point(longitude, latitude)
    }
}
