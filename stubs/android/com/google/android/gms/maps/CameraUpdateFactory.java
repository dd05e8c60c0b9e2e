// Stand-in for part of Google Maps (com.google.android.gms.maps), written from the app's callers. The served
// play-services-maps classes that need Google Play services (map, fragment, camera updates, markers) are
// replaced by this plain map: it draws nothing, but keeps the camera, markers and listeners the code sets
// and tells camera moves. The served models (LatLng, LatLngBounds, MarkerOptions...) are used as they are.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(latLng, null, null, 0);
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom, null, 0);
    }

    /** Fits the bounds in the map view, keeping the padding (in pixels) clear at each edge. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(null, null, bounds, padding);
    }
}
