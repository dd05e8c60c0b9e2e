// Stand-in for part of Google Maps (com.google.android.gms.maps), written from the app's callers. The served
// play-services-maps classes that need Google Play services (map, fragment, camera updates, markers) are
// replaced by this plain map: it draws nothing, but keeps the camera, markers and listeners the code sets
// and tells camera moves. The served models (LatLng, LatLngBounds, MarkerOptions...) are used as they are.
package com.google.android.gms.maps.model;

/** A marker on the map: what the code set on it. */
public final class Marker {
    private LatLng position;
    private BitmapDescriptor icon;
    private float zIndex;
    private Object tag;

    public Marker(MarkerOptions options) {
        position = options.getPosition();
        icon = options.getIcon();
        zIndex = options.getZIndex();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
