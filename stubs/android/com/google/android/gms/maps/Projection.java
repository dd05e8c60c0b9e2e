// Stand-in for part of Google Maps (com.google.android.gms.maps), written from the app's callers. The served
// play-services-maps classes that need Google Play services (map, fragment, camera updates, markers) are
// replaced by this plain map: it draws nothing, but keeps the camera, markers and listeners the code sets
// and tells camera moves. The served models (LatLng, LatLngBounds, MarkerOptions...) are used as they are.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

/** What the camera shows, worked out from its position, its zoom and the map view's size. */
public final class Projection {
    private final VisibleRegion visibleRegion;

    Projection(LatLng target, float zoom, float widthDp, float heightDp) {
        double worldDp = GoogleMap.TILE_DP * Math.pow(2, zoom);
        double halfLng = widthDp / 2 / worldDp * 360;
        double y = GoogleMap.mercatorY(target.latitude);
        double halfY = heightDp / 2 / worldDp * 2 * Math.PI;
        double north = GoogleMap.latitudeOf(y + halfY);
        double south = GoogleMap.latitudeOf(y - halfY);
        double west = halfLng >= 180 ? -180 : wrap(target.longitude - halfLng);
        double east = halfLng >= 180 ? 180 : wrap(target.longitude + halfLng);
        LatLngBounds bounds = new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
        visibleRegion = new VisibleRegion(new LatLng(south, west), new LatLng(south, east),
                new LatLng(north, west), new LatLng(north, east), bounds);
    }

    public VisibleRegion getVisibleRegion() {
        return visibleRegion;
    }

    private static double wrap(double longitude) {
        return ((longitude + 180) % 360 + 360) % 360 - 180;
    }
}
