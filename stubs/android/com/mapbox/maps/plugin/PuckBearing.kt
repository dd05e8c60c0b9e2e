// Stand-in for the Mapbox Maps SDK (com.mapbox), written from the app's callers. A map renders nothing here:
// this one keeps the camera, style and callbacks the code sets, and tells camera changes and idle.
package com.mapbox.maps.plugin

/** What turns the user's location puck: the device heading or the course of movement. */
enum class PuckBearing {
    HEADING,
    COURSE,
}
