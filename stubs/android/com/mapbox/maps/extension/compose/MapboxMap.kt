// Stand-in for the Mapbox Maps SDK (com.mapbox), written from the app's callers. A map renders nothing here:
// this one keeps the camera, style and callbacks the code sets, and tells camera changes and idle.
package com.mapbox.maps.extension.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.mapbox.maps.CameraChanged
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState
import com.mapbox.maps.toCameraOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

internal val LocalMapView = staticCompositionLocalOf<MapView?> { null }

/** The receiver of a map's content. */
class MapboxMapScope internal constructor()

/** A map's state: the camera changes it goes through (the latest is kept for a new collector). */
class MapState {
    internal val events = MutableSharedFlow<CameraChanged>(replay = 1, extraBufferCapacity = 64)
    val cameraChangedEvents: Flow<CameraChanged> = events

    companion object {
        val Saver: Saver<MapState, Boolean> = Saver(save = { true }, restore = { MapState() })
    }
}

/**
 * A map in an empty view. When it first shows, the camera of [mapViewportState] (or the default
 * one) is set on the map; every camera change goes to [mapState] and back into the viewport state.
 * The ornament slots draw nothing.
 */
@Composable
fun MapboxMap(
    modifier: Modifier = Modifier,
    compass: @Composable () -> Unit = {},
    scaleBar: @Composable () -> Unit = {},
    logo: @Composable () -> Unit = {},
    attribution: @Composable () -> Unit = {},
    mapViewportState: MapViewportState = remember { MapViewportState() },
    mapState: MapState = remember { MapState() },
    style: @Composable () -> Unit = {},
    content: (@Composable MapboxMapScope.() -> Unit)? = null,
) {
    val context = LocalContext.current
    val mapView = remember { MapView(context) }
    val scope = remember { MapboxMapScope() }
    AndroidView(factory = { mapView }, modifier = modifier)
    DisposableEffect(mapView, mapState, mapViewportState) {
        val listener: (CameraChanged) -> Unit = { event ->
            mapViewportState.cameraState = event.cameraState
            mapState.events.tryEmit(event)
        }
        mapView.mapboxMap.cameraListeners += listener
        onDispose { mapView.mapboxMap.cameraListeners -= listener }
    }
    CompositionLocalProvider(LocalMapView provides mapView) {
        style()
        content?.invoke(scope)
    }
    LaunchedEffect(mapView) {
        mapView.mapboxMap.setCamera(mapViewportState.cameraState?.toCameraOptions() ?: CameraOptions.Builder().build())
    }
}

/** Runs [block] with the map's view whenever [key1] changes. */
@Composable
fun MapEffect(key1: Any?, block: suspend CoroutineScope.(MapView) -> Unit) {
    val mapView = LocalMapView.current ?: return
    LaunchedEffect(key1) { block(mapView) }
}
