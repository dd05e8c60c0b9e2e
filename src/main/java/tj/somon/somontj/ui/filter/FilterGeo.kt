package tj.somon.somontj.ui.filter

import java.io.Serializable

/** A circle around a point on the map; radius in metres. */
data class LocationArea(
    val latitude: Double,
    val longitude: Double,
    val radius: Int = 0,
) : Serializable

/** An area drawn on the map, as its corner points (latitude, longitude). */
data class MapPolygon(val points: List<Pair<Double, Double>>) : Serializable

/** One city or district picked in the location filter. */
data class SelectedLocation(val id: Int, val name: String) : Serializable

data class LocationFilter(val selectedLocationFilters: List<SelectedLocation> = emptyList()) : Serializable {
    fun isNotEmpty(): Boolean = selectedLocationFilters.isNotEmpty()
}
