/*
 * Shows a Mapbox map inside a ConstraintLayout, with optional overlay content and map controls,
 * and tells the caller when the camera has settled somewhere new. Camera change events are
 * collected into remembered state holding the camera options and center. A MapEffect keyed on
 * those options computes the visible coordinate bounds. The idle callback reads all three and
 * decides whether to call onMapIdle. The first camera comes from a builder that by default centers
 * on coordinates read from dimension resources, and the one-time map setup runs in the first
 * MapEffect.
 */
package com.syverix.presentation.newbuilding.map.components

import android.util.TypedValue
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import com.syverix.pin.R
import com.syverix.themes.mapBoxStyle
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraChanged
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.CoordinateBounds
import com.mapbox.maps.MapIdleCallback
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.compose.MapEffect
import com.mapbox.maps.extension.compose.MapState
import com.mapbox.maps.extension.compose.MapboxMap
import com.mapbox.maps.extension.compose.MapboxMapScope
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState
import com.mapbox.maps.extension.compose.style.MapStyle
import com.mapbox.maps.extension.localization.localizeLabels
import com.mapbox.maps.plugin.PuckBearing
import com.mapbox.maps.plugin.locationcomponent.createDefault2DPuck
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.toCameraOptions
import com.aldenex.Dimens
import com.aldenex.core.extensions.orDefault
import java.util.Locale
import tj.somon.somontj.extension.distanceTo

@Composable
fun AppMaxBoxScreen(
    modifier: Modifier = Modifier,
    mapModifier: Modifier = Modifier,
    mapControlModifier: Modifier = Modifier,
    mapStyle: String = "mapbox://styles/mapbox/streets-v12",
    language: String? = null,
    isNeedHandleBounds: Boolean = false,
    cameraBuilder: CameraOptions.Builder = getDefaultCountryCameraBuilder(),
    onMapLoaded: (() -> Unit)? = null,
    onMapIdle: ((CoordinateBounds, Boolean, Boolean) -> Unit)? = null,
    onCameraChanged: ((event: CameraChanged) -> Unit)? = null,
    onMapTypeClickAction: (() -> Unit)? = null,
    onMyLocationClickAction: ((Boolean) -> Unit)? = null,
    buttonsVisibility: MapboxButtonsVisibility = MapboxButtonsVisibility(),
    constraintSet: ConstraintSet = MapboxConstraintDefaults.defaultConstraintSet,
    topContent: (@Composable () -> Unit)? = null,
    mapboxContent: (@Composable MapboxMapScope.() -> Unit)? = null,
) {
    val mapViewportState = rememberSaveable(saver = MapViewportState.Saver) {
        MapViewportState()
    }

    // The apply block only runs when the state is first created, not when it is restored from
    // saved state, so a restored camera is not reset to cameraBuilder.
    val mapState = rememberSaveable(saver = MapState.Saver) {
        MapState().apply {
            mapViewportState.setCameraOptions(cameraBuilder.build())
        }
    }

    val cameraChangedValue = remember {
        mutableStateOf<CameraOptions?>(null)
    }

    val cameraCenter = remember { mutableStateOf<Point?>(null) }

    val cameraBoundsValue = remember { mutableStateOf<CoordinateBounds?>(null) }

    // Keeps the latest camera options and center in state so the idle callback and the bounds
    // effect can read them without touching the map.
    LaunchedEffect(mapState) {
        mapState.cameraChangedEvents.collect {
            cameraChangedValue.value = it.cameraState.toCameraOptions()
            cameraCenter.value = it.cameraState.center
            onCameraChanged?.invoke(it)
        }
    }

    val handleCameraIdleState = remember {
        mutableStateOf(false)
    }

    // Copies the parameter into state because the remembered idle callback would otherwise keep
    // the value it captured when it was created.
    LaunchedEffect(isNeedHandleBounds) {
        handleCameraIdleState.value = isNeedHandleBounds
    }

    val mapStyleName = mapBoxStyle(
        MaterialTheme.colorScheme,
        mapStyle,
    )

    val lastCenter = remember { mutableStateOf<Point?>(null) }
    val lastZoom = remember { mutableStateOf<Double?>(null) }
    // Rebuilt only when onMapIdle changes, and reads everything else through state objects so the
    // values stay current.
    val onIdle = remember(onMapIdle) {
        MapIdleCallback {
            val cameraChanged = cameraChangedValue.value
            val center = cameraCenter.value
            val bounds = cameraBoundsValue.value

            // Idle events are ignored until handling is enabled and at least one camera change has
            // produced a center and bounds.
            if (handleCameraIdleState.value && cameraChanged != null && center != null && bounds != null) {
                val lastValue = lastCenter.value
                // With no previous center the distance defaults to 100, which is above the
                // threshold of 10, so the first qualifying idle always reports a move.
                val moved = lastValue?.distanceTo(center).orDefault(100f)
                val zoomChanged = lastZoom.value != cameraChanged.zoom
                // For example, a move of 4 at the same zoom is skipped, while a move of 15 reports
                // moved = true and zoomChanged = false.
                if (moved > 10f || lastZoom.value != cameraChanged.zoom) {
                    // The last center and zoom are saved only when a report is sent. Small moves
                    // are therefore measured from the last reported center and add up until they
                    // pass the threshold.
                    lastCenter.value = center
                    lastZoom.value = cameraChanged.zoom
                    onMapIdle?.invoke(
                        bounds,
                        moved > 10f,
                        zoomChanged,
                    )
                }
            }
        }
    }

    ConstraintLayout(
        constraintSet = constraintSet,
        modifier = modifier,
    ) {
        MapboxMap(
            modifier = mapModifier.fillMaxSize(),
            compass = {},
            scaleBar = {},
            logo = {},
            attribution = {},
            mapViewportState = mapViewportState,
            mapState = mapState,
            style = {
                MapStyle(style = mapStyleName)
            },
            content = {
                MapEffect(Unit) { mapView ->
                    initUserLocationLayer(mapView)
                    // The map-loaded and idle subscriptions and the puck setup run once, because
                    // this effect is keyed on Unit.
                    mapView.mapboxMap.subscribeMapLoaded { onMapLoaded?.invoke() }
                    mapView.mapboxMap.subscribeMapIdle(onIdle)
                    language?.let {
                        // Labels are localized only when a language is given, using that code as
                        // the Locale.
                        mapView.mapboxMap.getStyle { style -> style.localizeLabels(Locale(it)) }
                    }
                }
                MapEffect(cameraChangedValue.value) { mapView ->
                    cameraChangedValue.value?.let {
                        cameraBoundsValue.value = mapView.mapboxMap.coordinateBoundsForCamera(it)
                    }
                }
                mapboxContent?.invoke(this)
            },
        )
        topContent?.invoke()
        // The controls get the layout id that the constraint set uses to position them, and they
        // share the viewport state so they can move the camera.
        if (buttonsVisibility.controlsIsVisible) {
            MapControls(
                mapControlModifier
                    .layoutId(".control_button_constraint")
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .padding(
                        Dimens.size4x,
                        Dimens.size5x,
                    ),
                mapViewportState,
                { onMapTypeClickAction?.invoke() },
                { onMyLocationClickAction?.invoke(it) },
                buttonsVisibility,
            )
        }
    }
}

@Composable
fun getDefaultCountryCameraBuilder(): CameraOptions.Builder {
    val resources = LocalContext.current.resources
    val value = TypedValue()
    // The same TypedValue is reused for both reads. resolveRefs is true, so referenced resources
    // are followed to their final value before the float is read.
    resources.getValue(R.dimen.country_center_lat, value, true)
    val latDimen = value.float.toDouble()
    resources.getValue(R.dimen.country_center_lng, value, true)
    val lngDimen = value.float.toDouble()
    // Point.fromLngLat takes longitude first, so the values read above are passed in reverse
    // order.
    return CameraOptions.Builder().center(
        Point.fromLngLat(
            lngDimen,
            latDimen,
        ),
    )
}

/**
 * Turns on the location puck with a bearing taken from the course of movement.
 */
private fun initUserLocationLayer(mapView: MapView) {
    val locationComponentPlugin = mapView.location
    locationComponentPlugin.updateSettings {
        locationPuck = createDefault2DPuck(true)
        enabled = true
        puckBearing = PuckBearing.COURSE
        puckBearingEnabled = true
    }
}
