// Stand-in for the Mapbox Maps SDK (com.mapbox), written from the app's callers. A map renders nothing here:
// this one keeps the camera, style and callbacks the code sets, and tells camera changes and idle.
package com.mapbox.maps.extension.localization

import com.mapbox.maps.Style
import java.util.Locale

/** Shows the style's labels in the locale's language. */
fun Style.localizeLabels(locale: Locale) {
    labelsLocale = locale
}
