// Stand-in for the Mapbox Maps SDK (com.mapbox), written from the app's callers. A map renders nothing here:
// this one keeps the camera, style and callbacks the code sets, and tells camera changes and idle.
package com.mapbox.maps.plugin.locationcomponent

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.PuckBearing
import java.util.WeakHashMap

/** How the user's location is drawn. */
open class LocationPuck

class LocationPuck2D(val showBearing: Boolean) : LocationPuck()

fun createDefault2DPuck(withBearing: Boolean = false): LocationPuck2D = LocationPuck2D(withBearing)

class LocationComponentSettings {
    var enabled: Boolean = false
    var locationPuck: LocationPuck = LocationPuck2D(false)
    var puckBearing: PuckBearing = PuckBearing.HEADING
    var puckBearingEnabled: Boolean = false
}

/** The user's location on one map; this map shows none, it keeps the settings. */
class LocationComponentPlugin internal constructor() {
    val settings = LocationComponentSettings()

    fun updateSettings(block: LocationComponentSettings.() -> Unit) {
        settings.block()
    }
}

private val plugins = WeakHashMap<MapView, LocationComponentPlugin>()

val MapView.location: LocationComponentPlugin
    get() = plugins.getOrPut(this) { LocationComponentPlugin() }
