// Stand-in for the Mapbox Maps SDK (com.mapbox), written from the app's callers. A map renders nothing here:
// this one keeps the camera, style and callbacks the code sets, and tells camera changes and idle.
package com.mapbox.maps

import java.util.Locale

/** A map style, and the language its labels are shown in. */
class Style internal constructor(val styleUri: String) {
    var labelsLocale: Locale? = null
        internal set
}
