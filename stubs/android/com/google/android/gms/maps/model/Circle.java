// Stand-in for part of Google Maps (com.google.android.gms.maps), written from the app's callers. The served
// play-services-maps classes that need Google Play services (map, fragment, camera updates, markers) are
// replaced by this plain map: it draws nothing, but keeps the camera, markers and listeners the code sets
// and tells camera moves. The served models (LatLng, LatLngBounds, MarkerOptions...) are used as they are.
package com.google.android.gms.maps.model;

/** A circle on the map. */
public final class Circle {
    private final LatLng center;
    private final double radius;

    public Circle(CircleOptions options) {
        center = options.getCenter();
        radius = options.getRadius();
    }
}
