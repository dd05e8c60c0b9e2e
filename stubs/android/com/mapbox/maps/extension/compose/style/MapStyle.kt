// Stand-in for the Mapbox Maps SDK (com.mapbox), written from the app's callers. A map renders nothing here:
// this one keeps the camera, style and callbacks the code sets, and tells camera changes and idle.
package com.mapbox.maps.extension.compose.style

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import com.mapbox.maps.extension.compose.LocalMapView

/** Sets the style of the map it is placed in. */
@Composable
fun MapStyle(style: String) {
    val mapView = LocalMapView.current
    SideEffect { mapView?.mapboxMap?.loadStyle(style) }
}
