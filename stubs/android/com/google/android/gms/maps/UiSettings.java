// Stand-in for part of Google Maps (com.google.android.gms.maps), written from the app's callers. The served
// play-services-maps classes that need Google Play services (map, fragment, camera updates, markers) are
// replaced by this plain map: it draws nothing, but keeps the camera, markers and listeners the code sets
// and tells camera moves. The served models (LatLng, LatLngBounds, MarkerOptions...) are used as they are.
package com.google.android.gms.maps;

/** Which controls and gestures the map offers. */
public final class UiSettings {
    private boolean zoomControlsEnabled;
    private boolean allGesturesEnabled = true;
    private boolean compassEnabled = true;
    private boolean myLocationButtonEnabled = true;

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        allGesturesEnabled = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
