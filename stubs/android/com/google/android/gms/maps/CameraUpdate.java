// Stand-in for part of Google Maps (com.google.android.gms.maps), written from the app's callers. The served
// play-services-maps classes that need Google Play services (map, fragment, camera updates, markers) are
// replaced by this plain map: it draws nothing, but keeps the camera, markers and listeners the code sets
// and tells camera moves. The served models (LatLng, LatLngBounds, MarkerOptions...) are used as they are.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/** A camera move: to a point (keeping or setting the zoom), or to fit bounds in the view. */
public final class CameraUpdate {
    private final LatLng target;
    private final Float zoom;
    private final LatLngBounds bounds;
    private final int paddingPx;

    CameraUpdate(LatLng target, Float zoom, LatLngBounds bounds, int paddingPx) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.paddingPx = paddingPx;
    }

    CameraPosition apply(CameraPosition current, float widthDp, float heightDp, float density) {
        if (bounds == null) {
            return new CameraPosition(target, zoom != null ? zoom : current.zoom, current.tilt, current.bearing);
        }
        double north = GoogleMap.mercatorY(bounds.northeast.latitude);
        double south = GoogleMap.mercatorY(bounds.southwest.latitude);
        double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
        if (lngSpan < 0) lngSpan += 360;
        float padding = paddingPx / density;
        double zoomX = log2((widthDp - 2 * padding) / (GoogleMap.TILE_DP * lngSpan / 360));
        double zoomY = log2((heightDp - 2 * padding) / (GoogleMap.TILE_DP * (north - south) / (2 * Math.PI)));
        float fitZoom = (float) Math.max(GoogleMap.MIN_ZOOM, Math.min(GoogleMap.MAX_ZOOM, Math.min(zoomX, zoomY)));
        LatLng center = new LatLng(GoogleMap.latitudeOf((north + south) / 2), bounds.getCenter().longitude);
        return new CameraPosition(center, fitZoom, current.tilt, current.bearing);
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
